/*
 * RecyclerView adapter behind the onboarding ViewPager2. It keeps its own copy of the page list,
 * and each position shows only that page's image resource.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding;

import app.listeners.OnBoardingViewHolder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

import java.util.ArrayList;
import java.util.List;

public final class OnBoardingAdapter extends RecyclerView.Adapter<OnBoardingViewHolder> {
    public List<OnBoardingPageModel> pages = new ArrayList<>();
    public Activity activity;

    public OnBoardingAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public OnBoardingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view to the parent itself.
        return new OnBoardingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding_pager, parent, false));
    }

    @Override
    public void onBindViewHolder(OnBoardingViewHolder holder, int position) {
        holder.imageView.setImageResource(pages.get(position).getImageRes());
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    public void setPages(List<OnBoardingPageModel> items) {
        // Copying the list means later changes to the caller's list do not change what the adapter
        // reports.
        pages = new ArrayList<>(items);
        // For three pages this reports positions 0 to 2 as changed.
        notifyItemRangeChanged(0, items.size());
    }
}
