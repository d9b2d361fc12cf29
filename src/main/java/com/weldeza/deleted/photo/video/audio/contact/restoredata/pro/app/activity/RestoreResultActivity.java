/*
 * Shows the result screen after a restore. The recovery kind from the launching intent picks the
 * title and folder path, and the screen shows a count and the public folder path. The done button
 * shows an interstitial ad, then opens MyFilesActivity. The ad record passed to that ad is filled
 * in by a background thread that initViewModel starts.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding.ActivityRestoreResultBinding;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactEntity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Common;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.ContactHelper;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Utils;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

public final class RestoreResultActivity extends ManagerActivity {

    public ActivityRestoreResultBinding binding;
    public ScreenViewModel screenViewModel;
    /**
     * 0 means photo, 1 video and 2 audio; any other value leaves title and folderPath as empty
     * strings.
     */
    public int recoveryType = 0;
    public String title = "", folderPath = "";
    /**
     * Set only on the worker thread, and only when the screen record exists; otherwise it stays
     * null when handed to showInterstitialAd.
     */
    public ScreenDBModel.ActivityDBModel activityDbModel = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRestoreResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Starts the background lookup of activityDbModel; the rest of onCreate does not wait for
        // it.
        initViewModel();

        // A missing extra defaults to 0, so the screen falls back to photo recovery.
        recoveryType = getIntent().getIntExtra(Common.decodeString(""), 0);
        // Separate checks on one int, so at most one matches; for example, 1 sets the video title
        // and video folder.
        if (recoveryType == 0) {
            title = getString(R.string.photo_recovery);
            folderPath = getString(R.string.restore_folder_path_photo);
        }
        if (recoveryType == 1) {
            title = getString(R.string.video_recovery);
            folderPath = getString(R.string.restore_folder_path_video);
        }
        if (recoveryType == 2) {
            title = getString(R.string.audio_recovery);
            folderPath = getString(R.string.restore_folder_path_audio);
        }

        //Show interstitial ad
        binding.txtDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation runs only inside the ad callback, so MyFilesActivity opens once the
                // ad flow calls back.
                showInterstitialAd(activityDbModel, null, new AdsManager.InterstitialAdCallBack() {
                    @Override
                    public void onCallBack() {
                        Intent it = new Intent(getApplicationContext(), MyFilesActivity.class);
                        startActivity(it);
                        finish();
                    }
                });
            }
        });

        // Concatenating with an empty string turns the int count into text, so setText does not
        // treat it as a resource id.
        binding.txtStatus.setText("" + getIntent().getIntExtra(ContactEntity.decodeXorString(""), 0));
        binding.txtPath.setText(Common.decodeString("") + Utils.getPublicFilePath(this, folderPath));
    }

    private void initViewModel() {
        screenViewModel = getScreenViewModel();
        if (activityDbModel == null) {
            // The database check runs off the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (screenViewModel.isActivityExist(Common.decodeString(""))) {
                        activityDbModel = screenViewModel.getActivityByName
                                (ContactHelper.decodeString(""));
                    }
                    Log.d(Common.decodeString(""), ContactHelper.decodeString("") + System.currentTimeMillis());
                }
            }).start();
        }
    }
}
