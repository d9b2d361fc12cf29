/*
 * Last onboarding screen. It inflates its view binding and keeps the host activity. It then
 * connects the get-started button to a GetStartClickListener that receives this fragment, and
 * shows the terms text as HTML with tappable links.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding;

import app.listeners.GetStartClickListener;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding.FragmentGetStartBinding;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.MediaUtils;

public final class GetStartFragment extends Fragment {

    public FragmentGetStartBinding binding;
    public Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGetStartBinding.inflate(inflater, container, false);
        // requireActivity throws IllegalStateException if the fragment is not attached, so
        // activity is never null after this line.
        activity = requireActivity();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnGetStarted.setOnClickListener(new GetStartClickListener(this));
        // Without a LinkMovementMethod, links in the HTML text would be drawn but would not
        // respond to taps.
        binding.txtTerm.setMovementMethod(LinkMovementMethod.getInstance());
        binding.txtTerm.setText(Html.fromHtml(MediaUtils.decodeString("")));
    }
}
