/*
 * Shows a two-column grid of image files found on external storage and lets the user restore or
 * preview them. onCreate shows a blocking progress dialog, starts a background screen-config
 * lookup through loadScreenConfig, and starts a separate loading thread. The listener classes get
 * this activity passed in, so they reach the public fields and initImageGrid; setupImageGrid then
 * binds the shared photos list to a new adapter. The ad calls read activityModel, which stays null
 * until something outside this file assigns it.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import app.listeners.ImageLoadRunnable;
import app.listeners.ImageActivityRefresher;
import app.listeners.ImageBackClickListener;
import app.listeners.ImageGridSpanLookup;
import app.listeners.ImageRestoreClickListener;
import app.listeners.ImagePreviewLauncher;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.intuit.sdp.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.Task.RecoverPhotosAsyncTask;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.DeletePhotoListAdapter;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.DeletePhotoListAdapter$PhotoClickListener;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding.ActivityImageBinding;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.PhotoModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.RecoveryAppsContact;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.ExcelUtitlity;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageActivity extends ManagerActivity implements DeletePhotoListAdapter$PhotoClickListener {

    public RecoverPhotosAsyncTask recoverTask;
    /**
     * Full-screen loader built and shown in onCreate before the loading thread starts.
     */
    public Dialog progressDialog;

    public ActivityImageBinding binding;
    public DeletePhotoListAdapter adapter;

    public ScreenViewModel screenViewModel;
    /**
     * Shared list that setupImageGrid hands to the adapter; it starts empty, so the grid shows
     * nothing until other code fills it.
     */
    public ArrayList<PhotoModel> photos = new ArrayList<>();
    /**
     * Screen configuration for ads; each use here checks for null or passes it as is, so a missing
     * config only skips the banner.
     */
    public ScreenDBModel.ActivityDBModel activityModel = null;

    private void setupImageGrid() {
        // Eight entries pairing decoded keys with pixel offsets from the sdp dimension set, passed
        // to the adapter; a JSON failure is only printed, so the adapter may get a partly filled
        // object.
        JSONObject contactPadding = new JSONObject();
        try {
            contactPadding.put(RecoveryAppsContact.decodeXorString(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            contactPadding.put(ExcelUtitlity.decodeString(""), getResources().getDimensionPixelOffset(R.dimen._2sdp));
            contactPadding.put(RecoveryAppsContact.decodeXorString(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            contactPadding.put(ExcelUtitlity.decodeString(""), getResources().getDimensionPixelOffset(R.dimen._2sdp));
            contactPadding.put(RecoveryAppsContact.decodeXorString(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            contactPadding.put(ExcelUtitlity.decodeString(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            contactPadding.put(RecoveryAppsContact.decodeXorString(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            contactPadding.put(ExcelUtitlity.decodeString(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        adapter = new DeletePhotoListAdapter(this, this, activityModel, null, com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R.drawable.ad_bg_round, contactPadding);
        adapter.setPhotoList(photos);

        // The banner is requested only with a loaded config and fewer photos than its list delta;
        // with a delta of 10, nine photos show the banner and ten do not.
        if (activityModel != null && photos.size() < activityModel.getListDelta()) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            showBannerAd(activityModel,  null, findViewById(com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R.id.ad_banner));
        }

        // Two spans per row, with span sizes decided per item by the lookup class.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new ImageGridSpanLookup(this));
        binding.rvImageList.setLayoutManager(gridLayoutManager);
        binding.rvImageList.setAdapter(adapter);
        // Forces a full redraw so the list passed to setPhotoList appears at once.
        adapter.notifyDataSetChanged();
    }

    // Lets other classes trigger the private grid setup.
    public static void initImageGrid(ImageActivity activity) {
        activity.setupImageGrid();
    }

    // Walks external storage and collects the files whose paths match the filters.
    public ArrayList<PhotoModel> findPhotos() {
        ArrayList<PhotoModel> foundPhotos = new ArrayList<>();
        File root = Environment.getExternalStorageDirectory();
        // An explicit stack walks the tree depth first without recursion, so deep folder trees
        // cannot overflow the call stack.
        Stack<File> dirs = new Stack<File>();
        dirs.push(root);
        while (!dirs.empty()) {
            File file = dirs.pop();
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                // listFiles returns null for folders that cannot be read, and those are skipped
                // without stopping the walk.
                if (children != null) {
                    for (File child : children) {
                        dirs.push(child);
                    }
                }
            } else {
                String path = file.getPath();
                // A file is kept only when its path ends with one of three suffixes and also
                // contains one of three substrings; both tests must pass.
                if (path.endsWith(RecoveryAppsContact.decodeXorString("")) || path.endsWith(ExcelUtitlity.decodeString("")) || path.endsWith(RecoveryAppsContact.decodeXorString(""))) {
                    if (path.contains(ExcelUtitlity.decodeString("")) || path.contains(RecoveryAppsContact.decodeXorString("")) || path.contains(ExcelUtitlity.decodeString(""))) {
                        PhotoModel photoModel = new PhotoModel(path);
                        foundPhotos.add(photoModel);
                        // Each match is logged as Gson JSON, so a large tree produces one log line
                        // per file.
                        Log.d(RecoveryAppsContact.decodeXorString(""), ExcelUtitlity.decodeString("") + new Gson().toJson(photoModel));
                    }
                }
            }
        }
        return foundPhotos;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Runs before the dialog and loader are set up, so the config lookup starts first.
        loadScreenConfig();

        progressDialog = new Dialog(ImageActivity.this, com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R.style.CustomDialog);
        // Neither back nor a tap outside closes the loader, so it stays up until code closes it.
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setContentView(com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R.layout.progress_loader);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
        binding.imgBack.setOnClickListener(new ImageBackClickListener(this));

        // File loading runs off the main thread; the grid must be built from that work through
        // initImageGrid.
        new Thread(new ImageLoadRunnable(this)).start();

        binding.txtRestoreNow.setOnClickListener(new ImageRestoreClickListener(this));
    }
    private void loadScreenConfig() {
        screenViewModel = getScreenViewModel();
        // The field starts as null, so on a fresh creation the refresher thread always starts.
        if (this.activityModel == null) {
            Thread thread = new Thread(new ImageActivityRefresher(this));
            thread.start();
        }
    }

    @Override
    public void onPhotoClick(String path) {
        // Passes the clicked path into the preview launcher and hands that launcher to the
        // interstitial helper together with the current, possibly null, config.
        this.showInterstitialAd(this.activityModel,  null, new ImagePreviewLauncher(this, path));
    }
}
