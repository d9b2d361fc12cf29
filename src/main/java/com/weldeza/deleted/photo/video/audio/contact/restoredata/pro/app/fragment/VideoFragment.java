/*
 * Shows the video files in a restore folder as a two-column grid, newest first, and swaps in an
 * empty-state view when none are found. onCreateView binds the layout, takes the host activity's
 * screen view model and resolves the folder. onResume then rebuilds the list and adapter each time
 * the fragment becomes visible. A tap on a video goes through the host activity's interstitial ad,
 * with a callback that carries the tapped file.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.fragment;

import app.listeners.VideoPreviewAdCallback;
import app.listeners.VideoFragmentRefresher;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MyFilesActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.MediaAdapter;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.MediaAdapter.MediaClickListener;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding.FragmentPhotoBinding;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactEntity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Common;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Utils;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public final class VideoFragment extends Fragment implements MediaClickListener {
    public FragmentPhotoBinding binding;
    public Activity activity;
    public MediaAdapter mediaAdapter;
    public File restoreFolder;
    public List<File> mediaFiles;
    public ScreenViewModel screenViewModel;

    /**
     * Both start null. When either is null, loadScreenModel starts a background thread with a
     * VideoFragmentRefresher, and onMediaClick passes whatever values these hold at click time.
     */
    public ScreenDBModel.ActivityDBModel activityDbModel = null;
    public ScreenDBModel.FragmentDBModel fragmentDbModel = null;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = FragmentPhotoBinding.inflate(getLayoutInflater());
        // loadScreenModel and onMediaClick later cast this to MyFilesActivity, so any other host
        // activity throws ClassCastException.
        this.activity = (AppCompatActivity) requireActivity();
        loadScreenModel();
        this.restoreFolder = new File(Utils.getPublicFilePath(getContext(), getString(R.string.restore_folder_path_video)));
        return this.binding.getRoot();
    }

    private void loadVideoFiles() {
        this.mediaFiles = new ArrayList<>();
        this.mediaFiles.clear();
        // A missing folder or a null listing leaves the list empty, but the adapter is still built
        // below, so the empty-state view appears.
        if (this.restoreFolder != null && this.restoreFolder.exists() && this.restoreFolder.listFiles() != null) {
            File[] listFiles = this.restoreFolder.listFiles();
            // Newest first: files modified at times 300, 100 and 200 are listed as 300, 200, 100.
            Arrays.sort(listFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (File file : listFiles) {
                // Keeps a file when it passes the name-prefix check, is not already in the list,
                // is not a directory and Common.isVideoFile accepts its path.
                if (!file.getName().startsWith(ContactEntity.decodeXorString("")) && !this.mediaFiles.contains(file) && !file.isDirectory() && Common.isVideoFile(file.getPath())) {
                    this.mediaFiles.add(file);
                }
            }
        }
        // Each load builds a new adapter and layout manager. Exceptions are printed and swallowed,
        // which can leave the views as the previous load left them.
        try {
            this.mediaAdapter = new MediaAdapter(requireActivity(), this.mediaFiles, this);
            this.binding.recyclerRecover.setLayoutManager(new GridLayoutManager(getContext(), 2));
            this.binding.recyclerRecover.setAdapter(this.mediaAdapter);
            this.mediaAdapter.notifyDataSetChanged();
            updateEmptyState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up files added to the folder while the fragment was off screen.
        loadVideoFiles();
    }

    private void updateEmptyState() {
        // Only the adapter's item count decides which of the two views is visible.
        if (this.mediaAdapter.getItemCount() > 0) {
            this.binding.rvEmpty.setVisibility(View.GONE);
            this.binding.recyclerRecover.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.recyclerRecover.setVisibility(View.GONE);
        this.binding.rvEmpty.setVisibility(View.VISIBLE);
    }

    private void loadScreenModel() {
        this.screenViewModel = ((MyFilesActivity) this.activity).getScreenViewModel();
        if (this.activityDbModel == null || this.fragmentDbModel == null) {
            new Thread(new VideoFragmentRefresher(this)).start();
        }
    }

    /**
     * VideoPreviewAdCallback receives this fragment and the tapped file, so it can act on that
     * file once the ad flow ends.
     */
    @Override
    public void onMediaClick(File file) {
        ((MyFilesActivity) this.activity).showInterstitialAd(this.activityDbModel, this.fragmentDbModel, new VideoPreviewAdCallback(this, file));
    }
}
