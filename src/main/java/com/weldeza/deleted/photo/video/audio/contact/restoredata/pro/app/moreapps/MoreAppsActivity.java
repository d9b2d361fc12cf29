/*
 * Shows other apps in a three-column grid, with a description text read from preferences above it.
 * onCreate inflates the layout, wires the back button, builds the adapter and grid, then creates
 * the view model and observes its app list through an observer given this activity.
 * setupRecyclerView runs before the observer is registered, so the adapter field is already set
 * when the first list arrives.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.moreapps;

import app.listeners.MoreAppsBackClickListener;
import app.listeners.MoreAppsObserver;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding.ActivityMoreAppsBinding;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.AppUtils;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.database.moreapps.MoreAppsViewModel;
import com.tm.adsmanager.preferences.FirebasePreferences;

import java.util.ArrayList;

public final class MoreAppsActivity extends ManagerActivity {
    public ActivityMoreAppsBinding binding;
    public ArrayList<MoreAppsDBModel> apps = new ArrayList<>();
    /**
     * Null until onCreate runs setupRecyclerView.
     */
    public MoreAppsAdapter adapter = null;
    public MoreAppsViewModel viewModel = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityMoreAppsBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.binding.imgBack.setOnClickListener(new MoreAppsBackClickListener(this));
        setupRecyclerView();
        // Calling create on the factory builds the view model directly, without looking one up in
        // the activity's ViewModelStore.
        this.viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(MoreAppsViewModel.class);
        this.binding.txtDescription.setText(FirebasePreferences.getString(this, AppUtils.decodeString("")));
        // With this activity as lifecycle owner, LiveData delivers updates only while it is
        // started and drops the observer when it is destroyed.
        this.viewModel.getAllAppsData().observe(this, new MoreAppsObserver(this));
    }

    private void setupRecyclerView() {
        this.adapter = new MoreAppsAdapter(this);
        // Span count 3 puts three items in each row.
        this.binding.rvMoreApps.setLayoutManager(new GridLayoutManager(this, 3));
        this.binding.rvMoreApps.setAdapter(this.adapter);
    }
}
