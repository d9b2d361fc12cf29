/*
 * Lists video files found on external storage in a two-column grid, with ads placed around the
 * list and before previews. onCreate sets the layout and starts VideoActivityRefresher on a
 * background thread if no screen model is loaded yet. It then shows a full-screen loader, wires
 * the back and restore buttons, and starts VideoScanRunnable on a second thread. setupRecyclerView
 * builds the adapter from the videoList field and activityModel and attaches it to the grid;
 * outside code reaches it through callSetupRecyclerView. A tapped video opens an interstitial ad
 * first, with the preview passed on as its callback.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import app.listeners.VideoPreviewCallback;
import app.listeners.VideoSpanSizeLookup;
import app.listeners.VideoBackClickListener;
import app.listeners.VideoScanRunnable;
import app.listeners.VideoActivityRefresher;
import app.listeners.VideoRestoreClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.Task.RecoverVideoAsyncTask;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.MultiVideoListAdapter;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.MultiVideoListAdapter$VideoClickListener;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding.ActivityMultiVideoSelectionBinding;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.VideoModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding.OnBoardingPageModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.MediaUtils;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoActivity extends ManagerActivity implements MultiVideoListAdapter$VideoClickListener {
    /**
     * Holds the list that setupRecyclerView hands to the adapter; scanVideos returns its own new
     * list and leaves this field as it is.
     */
    public ArrayList<VideoModel> videoList = new ArrayList<VideoModel>();
    public ArrayList<VideoModel> videoFile = new ArrayList<VideoModel>();
    public ActivityMultiVideoSelectionBinding binding;
    public RecoverVideoAsyncTask recoverTask;
    public Dialog progressDialog;
    public MultiVideoListAdapter adapter;
    public ScreenViewModel screenViewModel;
    /**
     * Starts as null and is checked in both loadScreenData and setupRecyclerView, so an unset
     * model means no banner and a refresher thread.
     */
    public ScreenDBModel.ActivityDBModel activityModel = null;
    public int pageIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before the click listeners below read
        // binding.imgBack and binding.txtRestoreNow.
        binding = ActivityMultiVideoSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadScreenData();
        progressDialog = new Dialog(this, R.style.CustomDialog);
        // Turning off both back-button and outside-touch cancelling keeps the user from dismissing
        // the loader while the scan runs.
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setContentView(R.layout.progress_loader);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
        binding.imgBack.setOnClickListener(new VideoBackClickListener(this));
        Log.d(OnBoardingPageModel.decodeString(""), MediaUtils.decodeString("") + videoList.size());
        // The scan runs off the main thread so a long storage walk does not freeze the UI behind
        // the loader.
        Thread setupThread = new Thread(new VideoScanRunnable(this));
        setupThread.start();
        // This listener is set after the scan thread starts, so the restore button can be tapped
        // before the scan ends.
        binding.txtRestoreNow.setOnClickListener(new VideoRestoreClickListener(this));
    }

    private void setupRecyclerView() {
        // The adapter receives these pixel offsets from sdp dimension resources. If a
        // JSONException occurs, it is only printed, and the adapter still gets the entries put
        // before the failure.
        JSONObject dimensMaps = new JSONObject();
        try {
            dimensMaps.put(OnBoardingPageModel.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            dimensMaps.put(MediaUtils.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._2sdp));
            dimensMaps.put(OnBoardingPageModel.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            dimensMaps.put(MediaUtils.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._2sdp));
            dimensMaps.put(OnBoardingPageModel.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            dimensMaps.put(MediaUtils.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            dimensMaps.put(OnBoardingPageModel.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            dimensMaps.put(MediaUtils.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Blocks whichever thread called this method for 100 ms before the adapter is built.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // This activity serves as both the context and the click listener, so taps come back to
        // onVideoClick.
        adapter = new MultiVideoListAdapter(this, this, activityModel, null, R.drawable.ad_bg_round, dimensMaps);
        adapter.setVideoList(this.videoList);
        // A banner is shown only when the model is loaded and the list is shorter than its list
        // delta. For example, a delta of 6 with 4 videos gives 4 < 6 and shows the banner, while 6
        // videos shows none.
        if (activityModel != null && videoList.size() < activityModel.getListDelta()) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            showBannerAd(activityModel, null, findViewById(R.id.ad_banner));
        }
        // The grid has two columns, and VideoSpanSizeLookup decides how many of them each item
        // takes.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new VideoSpanSizeLookup(this));
        binding.rvVideolist.setLayoutManager(manager);
        binding.rvVideolist.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void loadScreenData() {
        screenViewModel = getScreenViewModel();
        // The field starts as null, so on first creation the refresher thread always starts.
        if (activityModel == null) {
            Thread launchThread = new Thread(new VideoActivityRefresher(this));
            launchThread.start();
        }
    }

    // Lets outside callers run the private list setup on the given activity.
    public static void callSetupRecyclerView(VideoActivity activity) {
        activity.setupRecyclerView();
    }

    // Walks external storage depth-first and collects the matching video files.
    public ArrayList<VideoModel> scanVideos() {
        ArrayList<VideoModel> videoList = new ArrayList<>();
        File root = Environment.getExternalStorageDirectory();
        // An explicit stack replaces recursion, so deeply nested folders cannot overflow the call
        // stack. Children are popped last-in first-out, so the last listed child is explored
        // first.
        Stack<File> stack = new Stack<>();
        stack.push(root);

        while(!stack.empty()) {
            File file = stack.pop();
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                // listFiles returns null for folders that cannot be read, and those folders are
                // skipped silently.
                if (files != null) {
                    for (File child : files) {
                        stack.push(child);
                    }
                }
            } else {
                String path = file.getPath();
                // A path is kept only if it ends with one of the suffixes AND contains one of the
                // substrings. Meeting just one test is not enough.
                if ((path.endsWith(MediaUtils.decodeString("")) || path.endsWith(OnBoardingPageModel.decodeString("")) || path.endsWith(MediaUtils.decodeString("")) || path.endsWith(OnBoardingPageModel.decodeString(""))) && (path.contains(MediaUtils.decodeString("")) || path.contains(OnBoardingPageModel.decodeString("")) || path.contains(MediaUtils.decodeString("")))) {
                    VideoModel videoModel = new VideoModel(path);
                    videoList.add(videoModel);
                    Log.d(OnBoardingPageModel.decodeString(""), MediaUtils.decodeString("") + new Gson().toJson(videoModel));
                }
            }
        }

        return videoList;
    }

    @Override
    public void onVideoClick(String videoPath) {
        // The preview does not open directly. VideoPreviewCallback carries the path so the preview
        // can continue once the interstitial step is done.
        showInterstitialAd(activityModel, null, new VideoPreviewCallback(this, videoPath));
    }

}
