/*
 * Shows one video file full screen: the path from the launching intent is drawn as a still image
 * by Glide and also played in a VideoView with media controls. Share and delete taps are handed to
 * listener objects that receive this activity. onCreate inflates the layout, starts a background
 * refresher thread through initScreenViewModel, and only then shows the banner ad from
 * activityDBModel.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import app.listeners.DeleteDialogClickListener;
import app.listeners.VideoPreviewClickListener;
import app.listeners.VideoPreviewActivityRefresher;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding.ActivityVideoPreviewBinding;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactEntity;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

public final class VideoPreviewActivity extends ManagerActivity {

    /**
     * Read from the intent in onCreate and used both as the Glide source and, parsed as a URI, as
     * the video source.
     */
    public String filePath;
    public Dialog deleteDialog;
    public ActivityVideoPreviewBinding previewBinding;
    public ScreenViewModel screenViewModel;
    public ScreenDBModel.ActivityDBModel activityDBModel = null;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        previewBinding = ActivityVideoPreviewBinding.inflate(getLayoutInflater());
        View view = previewBinding.getRoot();
        setContentView(view);


        initScreenViewModel();
        try {
            // Blocks this thread for 100 ms between starting the refresher thread and reading
            // activityDBModel for the banner; an interruption is only printed.
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        showBannerAd(activityDBModel, null, findViewById(R.id.ad_banner));

        filePath = getIntent().getStringExtra(ContactEntity.decodeXorString(""));
        Glide.with(this).load(filePath)
                .into(previewBinding.image);

        previewBinding.videoView.setMediaController(previewBinding.mediaController);
        previewBinding.videoView.setVideoURI(Uri.parse(filePath));
        previewBinding.videoView.start();

        previewBinding.imgShare.setOnClickListener(new VideoPreviewClickListener(this));

        previewBinding.imgDelete.setOnClickListener(new DeleteDialogClickListener(this));
    }

    private void initScreenViewModel() {

        screenViewModel = getScreenViewModel();

        // activityDBModel starts as null, so on a fresh activity the refresher is started here on
        // its own thread.
        if (activityDBModel == null) {
            Thread screenTask = new Thread(new VideoPreviewActivityRefresher(VideoPreviewActivity.this));
            screenTask.start();
        }
    }
}
