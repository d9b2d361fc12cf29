/*
 * Lists image files from a public restore folder in a two-column grid and reloads them each time
 * the fragment resumes. onCreateView inflates the binding, keeps the host activity, gets the
 * screen view model and resolves the folder. onResume then calls loadPhotos, which reads, sorts
 * and filters the folder, builds a new adapter and switches between the grid and the empty view. A
 * tapped photo is passed to the host's interstitial ad call inside an ImagePreviewAdCallback. The
 * host must be a MyFilesActivity, because two methods cast the activity to it.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.fragment;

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
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding.FragmentPhotoBinding;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.AppUtils;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Common;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Utils;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import app.listeners.PhotoFragmentRefresher;
import app.listeners.ImagePreviewAdCallback;

public final class PhotoFragment
        extends Fragment
        implements MediaAdapter.MediaClickListener {
    public Activity activity;
    public File photoFolder;
    public FragmentPhotoBinding binding;
    public MediaAdapter adapter;
    public List<File> mediaFiles;
    public ScreenViewModel screenViewModel;

    // Screen database models
    public ScreenDBModel.FragmentDBModel fragmentDbModel=null;
    /**
     * Both models start null, and loadScreenModel starts a thread only while either is still null;
     * onMediaClick passes whatever values they hold when the tap happens.
     */
    public ScreenDBModel.ActivityDBModel activityDbModel=null;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentPhotoBinding.inflate(getLayoutInflater());
        // This must be set before loadScreenModel, which casts this field to MyFilesActivity.
        activity = (AppCompatActivity) requireActivity();

        // Initialize the screenViewModel
        loadScreenModel();

        photoFolder = new File(Utils.getPublicFilePath(getContext(), getString(R.string.restore_folder_path_photo)));
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading here shows files that were added to the folder while the fragment was not
        // visible.
        loadPhotos();
    }

    private void loadPhotos() {
        // Clear the list
        mediaFiles = new ArrayList<>();
        mediaFiles.clear();

        File folder = photoFolder;
        // listFiles returns null when the path is not a readable directory, and this check stops
        // that null from reaching the sort.
        if (folder != null && folder.exists() && folder.listFiles() != null) {
            File[] files = folder.listFiles();
            // Newest first: files last modified at times 10 and 20 end up in the order 20, 10.
            Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (File file : files) {
                if (!file.getName().startsWith(AppUtils.decodeString("")) && !mediaFiles.contains(file)) {
                    // Directories are skipped, and a file is kept only if Common.isImageFile
                    // accepts its path.
                    if (!file.isDirectory() && Common.isImageFile(file.getPath())) {
                        mediaFiles.add(file);
                    }
                }
            }
        }
        // Each load builds a new adapter and layout manager. If anything throws here, such as
        // requireActivity when the fragment is detached, the error is printed and the grid keeps
        // its old contents.
        try {
            adapter = new MediaAdapter(requireActivity(), mediaFiles, this);
            binding.recyclerRecover.setLayoutManager(new GridLayoutManager(getContext(), 2));
            binding.recyclerRecover.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            updateEmptyView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateEmptyView() {
        // The adapter's item count decides whether the grid or the empty view is shown.
        if (adapter.getItemCount() > 0) {
            binding.rvEmpty.setVisibility(View.GONE);
            binding.recyclerRecover.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerRecover.setVisibility(View.GONE);
            binding.rvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMediaClick(File file) {
        ((MyFilesActivity) activity).showInterstitialAd(activityDbModel, fragmentDbModel, new ImagePreviewAdCallback(this, file));
    }

    private void loadScreenModel() {
        screenViewModel = ((MyFilesActivity) activity).getScreenViewModel();
        if (activityDbModel==null || fragmentDbModel==null) {
            // run the checker on a background thread
            Thread thread=new Thread(new PhotoFragmentRefresher(this));
            thread.start();
        }
    }

}
