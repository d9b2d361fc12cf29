/*
 * Shows one image, loaded by Glide from a path taken from the launching intent, with a banner ad
 * and back, share and delete controls. onCreate inflates the binding, starts a background Runnable
 * that gets this activity, pauses briefly, then shows the banner with whatever screenDbModel holds
 * at that moment. The listeners each get this activity, so they can reach its public fields such
 * as binding, imagePath and deleteDialog.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import app.listeners.BackPressClickListener;
import app.listeners.DeletePreviewDialogClickListener;
import app.listeners.ImagePreviewActivityRefresher;
import app.listeners.ImagePreviewShareListener;

import android.app.Dialog;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding.ActivityImagePreviewBinding;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.PhotoModel;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

public final class ImagePreviewActivity extends ManagerActivity {
    public ActivityImagePreviewBinding binding;
    
    public Dialog deleteDialog;
    
    /**
     * Starts as null; initScreenViewModel starts the refresher thread only while this is still
     * null.
     */
    public ScreenDBModel.ActivityDBModel screenDbModel = null;
    public ScreenViewModel screenViewModel;
    
    private void initScreenViewModel() {
        screenViewModel = getScreenViewModel();
        if (screenDbModel == null) {
            // Load the screen's ad configuration off the main thread
            Thread thread = new Thread(new ImagePreviewActivityRefresher(this));
            thread.start();
        }
    }
    
    /**
     * Filled in onCreate from the intent extra, or null if that extra is absent; it is public so
     * any listener given this activity can read it.
     */
    public String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImagePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        initScreenViewModel();
        
        // Blocks the main thread for 100 ms so the background thread can run; nothing joins that
        // thread, so screenDbModel may still be null when the banner is shown.
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        
        showBannerAd(screenDbModel, null, findViewById(R.id.ad_banner));
        
        imagePath = getIntent().getStringExtra(PhotoModel.decodeString(""));
        
        Glide.with(this).load(imagePath).into(binding.image);
        
        // Each of these listeners receives this activity rather than the single view it needs.
        binding.imgBack.setOnClickListener(new BackPressClickListener(this));
        binding.imgShare.setOnClickListener(new ImagePreviewShareListener(this));
        binding.imgDelete.setOnClickListener(new DeletePreviewDialogClickListener(this));
    }
}
