/*
 * Onboarding pager screen. onViewCreated hides the content, then creates the adapter and attaches
 * it to the ViewPager2. It loads and sorts the pages and passes them to the adapter, then shows
 * the content again. Page-change and click listeners that receive this fragment are registered
 * after that, and the title is set for the first page. setupViewPager must run before loadPages
 * because loadPages uses adapter, and loadPages must run before updateTitle(0) because pages is
 * null until then.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding;

import app.listeners.OnBoardingPageComparator;
import app.listeners.OnBoardingReadyClickListener;
import app.listeners.OnBoardingNextClickListener;
import app.listeners.OnBoardingPageChangeListener;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding.FragmentOnBoardingBinding;

import java.util.ArrayList;
import java.util.List;

public final class OnBoardingFragment extends Fragment {

    public List<OnBoardingPageModel> pages;
    public Activity activity;
    public OnBoardingAdapter adapter;
    public FragmentOnBoardingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOnBoardingBinding.inflate(inflater, container, false);
        activity = requireActivity();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The content stays hidden until loadPages has handed the pages to the adapter, and
        // loadPages makes it visible again.
        binding.constraintOnBoarding.setVisibility(View.GONE);
        setupViewPager(binding.onBoardingViewPager);
        loadPages();
        binding.onBoardingViewPager.registerOnPageChangeCallback(new OnBoardingPageChangeListener(this));
        binding.txtNext.setOnClickListener(new OnBoardingNextClickListener(this));
        binding.txtReady.setOnClickListener(new OnBoardingReadyClickListener(this));
        updateTitle(0);
    }

    private void loadPages() {
        // Copying into a new ArrayList means the sort below works on this fragment's own list and
        // not on the one the helper returns.
        List<OnBoardingPageModel> unsortedPages = new ArrayList<>(OnBoardingHelper.getPages());
        // List.sort needs API 24 (N); on older devices the pages stay in the helper's order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            unsortedPages.sort(new OnBoardingPageComparator(this));
        }
        pages = new ArrayList<>(unsortedPages);
        adapter.setPages(pages);
        binding.constraintOnBoarding.setVisibility(View.VISIBLE);
    }

    private void setupViewPager(ViewPager2 viewPager2) {
        adapter = new OnBoardingAdapter(activity);
        viewPager2.setAdapter(adapter);
    }

    /**
     * position must be a valid index into pages, so at least one page is needed for the call with
     * 0 in onViewCreated.
     */
    public void updateTitle(int position) {
        binding.txtTitle.setText(pages.get(position).getDescription());
    }
}
