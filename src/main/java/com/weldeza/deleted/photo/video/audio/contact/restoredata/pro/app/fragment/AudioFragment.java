/*
 * Lists the audio files in the app's audio restore folder in a one-column list, or shows an
 * empty-state view when there are none. onCreateView inflates the binding, gets the screen models
 * through the host MyFilesActivity and resolves the folder. onResume then rebuilds the list each
 * time the fragment becomes visible. Tapping an item goes through the host's showInterstitialAd,
 * with an AudioPreviewCallback that carries the tapped file.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.fragment;

import app.listeners.AudioFragmentRefresher;
import app.listeners.AudioPreviewCallback;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MyFilesActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.AdapterRecoverAudio;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.AdapterRecoverAudio$RecoverAudioClickListner;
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

public final class AudioFragment extends Fragment implements AdapterRecoverAudio$RecoverAudioClickListner {

    /**
     * Rebuilt from scratch on every load, and holds only non-directory audio files, newest first.
     */
    public List<File> audioFiles;
    public File restoreFolder;
    public AdapterRecoverAudio adapter;
    public FragmentPhotoBinding binding;
    public Activity activity;
    /**
     * Both models start null. loadScreenModels starts the background refresher when either one is
     * still null.
     */
    public ScreenDBModel.ActivityDBModel activityDbModel = null;
    public ScreenDBModel.FragmentDBModel fragmentDbModel = null;
    public ScreenViewModel screenViewModel;

    /**
     * Needs the binding set in onCreateView, because it uses recyclerRecover and rvEmpty. If the
     * folder is missing or cannot be listed, the list stays empty and the empty view shows.
     */
    private void loadAudioFiles() {
        audioFiles = new ArrayList<>();
        audioFiles.clear();

        if (restoreFolder != null && restoreFolder.exists()) {
            File[] filesArray = restoreFolder.listFiles();
            if (filesArray != null) {
                // Newest files first
                Arrays.sort(filesArray, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
                for (File file : filesArray) {
                    // Skips entries whose name begins with the prefix from decodeXorString, then
                    // directories and anything Common.isAudioFile rejects.
                    if (!file.getName().startsWith(ContactEntity.decodeXorString(""))) {
                        if (!audioFiles.contains(file)) {
                            if (!file.isDirectory()) {
                                String filePath = file.getPath();
                                if (Common.isAudioFile(filePath)) {
                                    audioFiles.add(file);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failure while building the adapter or updating the views is printed and swallowed,
        // so the screen keeps its previous state.
        try {
            adapter = new AdapterRecoverAudio(requireActivity(), audioFiles, this);
            // A span count of 1 makes the grid a single column.
            binding.recyclerRecover.setLayoutManager(new GridLayoutManager(getContext(), 1));
            binding.recyclerRecover.setAdapter(adapter);

            Log.d(Common.decodeString(""), ContactEntity.decodeXorString("") + audioFiles.size());
            adapter.notifyDataSetChanged();

            updateEmptyState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows exactly one of the list and the empty view, based on the adapter's item count. The
     * adapter must already be assigned.
     */
    private void updateEmptyState() {
        if (adapter.getItemCount() > 0) {
            binding.rvEmpty.setVisibility(View.GONE);
            binding.recyclerRecover.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerRecover.setVisibility(View.GONE);
            binding.rvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPhotoBinding.inflate(getLayoutInflater());
        activity = (AppCompatActivity) requireActivity();

        loadScreenModels();

        // The path is resolved once per view creation. loadAudioFiles reads it later from
        // onResume.
        restoreFolder = new File(Utils.getPublicFilePath(getContext(), getString(R.string.restore_folder_path_audio)));
        return binding.getRoot();
    }

    /**
     * Passes the stored screen models as they are, which may still be null because both fields
     * start null.
     */
    @Override
    public void onRecoverClick(File file) {
        ((MyFilesActivity) activity).showInterstitialAd(this.activityDbModel, this.fragmentDbModel, new AudioPreviewCallback(this, file));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up files that were added or removed while the fragment was away.
        loadAudioFiles();
    }

    private void loadScreenModels() {
        // Casts the host to MyFilesActivity, so hosting this fragment in any other activity throws
        // ClassCastException here and in onRecoverClick.
        screenViewModel = ((MyFilesActivity) activity).getScreenViewModel();
        // Screen models are fetched off the main thread when not yet loaded
        if (this.activityDbModel == null || this.fragmentDbModel == null) {
            new Thread(new AudioFragmentRefresher(this)).start();
        }
    }
}
