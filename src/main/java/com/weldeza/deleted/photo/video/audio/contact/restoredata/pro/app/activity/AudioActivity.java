/*
 * Lists audio files found on external storage and offers a restore action, with a banner ad and a
 * full-screen loading dialog. onCreate inflates the layout, may start an AudioActivityRefresher
 * thread, shows the banner with screenModel, shows the dialog, then starts an AudioLoadTask thread
 * and wires the back and restore buttons to helper listeners. scanAudioFiles walks the storage
 * tree without recursion, and setUpAudioList lets outside code build the list view from
 * audioModels. The fields are public, so the helper classes can read and change them. The work
 * runs on separate threads, so audioModels may still be empty when onCreate logs it.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import app.listeners.AudioRestoreClickListener;
import app.listeners.AudioLoadTask;
import app.listeners.AudioActivityRefresher;
import app.listeners.AudioBackClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.Task.RecoverAudioAsyncTask;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.DeleteAudioListAdapter;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding.ActivityAudioBinding;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AudioModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.CacheUtils;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Common;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

public final class AudioActivity extends ManagerActivity {

    public ActivityAudioBinding binding;
    public DeleteAudioListAdapter adapter;
    public ArrayList<AudioModel> audioModels = new ArrayList<>();
    public Dialog progressDialog;
    public RecoverAudioAsyncTask audioTask;
    public ScreenViewModel screenViewModel;

    // Walks external storage and collects files matching the audio extensions and folders
    public ArrayList<AudioModel> scanAudioFiles() {
        ArrayList<AudioModel> data = new ArrayList<>();
        File path = Environment.getExternalStorageDirectory();
        // An explicit stack replaces recursion, so deep folder trees cannot overflow the call
        // stack; files come out in reverse listing order.
        Stack<File> stack = new Stack<File>();
        stack.push(path);
        while (!stack.empty()) {
            File directory = stack.pop();
            if (directory.isDirectory()) {
                // listFiles returns null for folders that cannot be read, and those folders are
                // skipped.
                File[] files = directory.listFiles();
                if (files != null) {
                    for (File file : files) {
                        stack.push(file);
                    }
                }
            } else {
                String fileString = directory.getPath();
                // A file is kept only if it passes both checks: one of the suffixes and one of the
                // path fragments below.
                if (fileString.endsWith(CacheUtils.decodeXorString("")) || fileString.endsWith(Common.decodeString("")) || fileString.endsWith(CacheUtils.decodeXorString(""))) {
                    if (fileString.contains(Common.decodeString("")) || fileString.contains(CacheUtils.decodeXorString("")) || fileString.contains(Common.decodeString(""))) {
                        AudioModel audioModel = new AudioModel(fileString);
                        data.add(audioModel);
                        // Each match is logged as JSON, so a large scan writes one log line per
                        // file.
                        Log.d(CacheUtils.decodeXorString(""), Common.decodeString("") + new Gson().toJson(audioModel));
                    }
                }
            }
        }
        return data;
    }

    public ScreenDBModel.ActivityDBModel screenModel = null;

    /**
     * screenModel starts as null, so on the first call the refresher thread is always started.
     */
    private void initScreenViewModel() {
        screenViewModel = getScreenViewModel();
        if (screenModel == null) {
            Thread thread = new Thread(new AudioActivityRefresher(AudioActivity.this));
            thread.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAudioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initScreenViewModel();
        try {
            // Pauses the UI thread for 100 ms before screenModel is passed to showBannerAd.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        showBannerAd(screenModel, null, findViewById(R.id.ad_banner));
        // Full-screen, transparent and not cancellable by back or an outside touch, so only code
        // can close it.
        progressDialog = new Dialog(AudioActivity.this, R.style.CustomDialog);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setContentView(R.layout.progress_loader);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
        binding.imgBack.setOnClickListener(new AudioBackClickListener(this));
        Thread thread = new Thread(new AudioLoadTask(AudioActivity.this));
        thread.start();
        // These logs run right after the loader thread starts, so they can show an empty list and
        // a size of 0.
        Log.d(CacheUtils.decodeXorString(""), Common.decodeString("") + new Gson().toJson(audioModels));
        Log.d(CacheUtils.decodeXorString(""), Common.decodeString("") + audioModels.size());
        binding.txtRestoreNow.setOnClickListener(new AudioRestoreClickListener(this));
    }

    private void initRecyclerView() {
        // The adapter gets the activity itself, and then the audioModels list as it is at this
        // moment.
        adapter = new DeleteAudioListAdapter(this);
        // A span count of 1 gives a single-column list.
        WrapperGridLayoutManager layoutManager = new WrapperGridLayoutManager(this, 1);
        binding.rvImageList.setLayoutManager(layoutManager);
        binding.rvImageList.setAdapter(adapter);
        adapter.setAudioList(audioModels);
    }

    // Entry point for the helper classes to set up the list
    public static void setUpAudioList(AudioActivity activity) {
        activity.initRecyclerView();
    }
}
