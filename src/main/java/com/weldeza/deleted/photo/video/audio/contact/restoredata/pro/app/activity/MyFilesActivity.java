/*
 * Sets up a screen that shows photo, video and audio pages in a ViewPager, with a back button, a
 * banner ad and three tab images. onCreate inflates the binding, may start a background refresher
 * thread, opens a rating dialog when the launch intent asks for it, then wires the pager and the
 * click listeners. The activityDBModel field starts null and is passed to every ad call. The
 * static onXTabClick methods let outside listener classes reach the private highlight methods.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import app.listeners.MyFilesActivityRefresher;
import app.listeners.MyFilesBackClickListener;
import app.listeners.VideoTabAdCallback;
import app.listeners.VideoTabClickListener;
import app.listeners.MyFilesPagerAdapter;
import app.listeners.PhotoTabClickListener;
import app.listeners.AudioTabClickListener;
import app.listeners.PhotoTabAdCallback;
import app.listeners.AudioTabAdCallback;
import app.listeners.MyFilesPageChangeListener;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding.ActivityMyFilesBinding;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.RecoveryAppsContact;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.VideoModel;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

public final class MyFilesActivity extends ManagerActivity {
    public ActivityMyFilesBinding binding;

    /**
     * Starts null. loadScreenModel starts its thread only while this is null, and nothing here
     * waits for that thread before the ad calls read the field.
     */
    public ScreenDBModel.ActivityDBModel activityDBModel = null;
    public ScreenViewModel screenViewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyFilesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadScreenModel();

        Intent intent = getIntent();
        // The dialog opens only when this extra check passes and the boolean read returns true; a
        // missing boolean reads as false.
        if (intent.hasExtra(RecoveryAppsContact.decodeXorString(""))) {
            boolean showRateDialog = intent.getBooleanExtra(VideoModel.decodeXorString(""), false);
            if (showRateDialog) {
                openRatingDialog();
            }
        }
        try {
            // Blocks the current thread for 100 ms before the banner request; an interrupt is
            // printed and setup continues.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        showBannerAd(activityDBModel, null, binding.adBanner);

        binding.imgBack.setOnClickListener(new MyFilesBackClickListener(MyFilesActivity.this));
        setupViewPager(binding.viewpagerRecover);
        // Page 0 is selected before the page-change listener is added, so that listener does not
        // see this initial selection.
        binding.viewpagerRecover.setCurrentItem(0);
        binding.viewpagerRecover.addOnPageChangeListener(new MyFilesPageChangeListener(MyFilesActivity.this));

        binding.imgBgPhoto.setOnClickListener(new PhotoTabClickListener(this));
        binding.imgBgVideo.setOnClickListener(new VideoTabClickListener(this));
        binding.imgBgAudio.setOnClickListener(new AudioTabClickListener(this));



    }


    /**
     * Creates one adapter and hands it to the photo, video and audio interstitial callbacks before
     * attaching it to the pager, so all three callbacks share the instance the pager shows.
     */
    private void setupViewPager(ViewPager viewPager) {
        MyFilesPagerAdapter adapter = new MyFilesPagerAdapter(getSupportFragmentManager());

        showInterstitialAd(activityDBModel, null, new PhotoTabAdCallback(this, adapter));

        showInterstitialAd(activityDBModel, null, new VideoTabAdCallback(this, adapter));
        showInterstitialAd(activityDBModel, null, new AudioTabAdCallback(this, adapter));
        viewPager.setAdapter(adapter);

    }


    /**
     * Stores the screen view model first, then starts a new thread for the refresher only when
     * activityDBModel is null; the thread is never joined.
     */
    private void loadScreenModel(){
        screenViewModel = getScreenViewModel();
        if (activityDBModel == null) {
            Thread thread = new Thread(new MyFilesActivityRefresher(MyFilesActivity.this));
            thread.start();
        }
    }

    /**
     * Each highlight method gives one tab image the selected drawable and the other two the
     * unselected one, so one tab looks selected after any call.
     */
    private void highlightAudioTab() {
        binding.imgBgAudio.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_selected));
        binding.imgBgVideo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_unselect));
        binding.imgBgPhoto.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_unselect));
    }

    /**
     * Listener objects hold only the activity reference, so this static wrapper gives them access
     * to the private highlight method.
     */
    public static void onAudioTabClick(MyFilesActivity act) {
        act.highlightAudioTab();
    }

    private void highlightPhotoTab() {
        binding.imgBgPhoto.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_selected));
        binding.imgBgVideo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_unselect));
        binding.imgBgAudio.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_unselect));
    }

    public static void onPhotoTabClick(MyFilesActivity act) {
        act.highlightPhotoTab();
    }

    public static void onVideoTabClick(MyFilesActivity act) {
        act.highlightVideoTab();
    }

    private void highlightVideoTab() {
        binding.imgBgVideo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_selected));
        binding.imgBgPhoto.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_unselect));
        binding.imgBgAudio.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_unselect));
    }
}
