/*
 * View model that serves the more_apps table as LiveData, built from AdsDatabase.read on the first
 * getAllAppsData call.
 */
package com.tm.adsmanager.database.moreapps;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tm.adsmanager.database.AdsDatabase;

import java.util.List;

public class MoreAppsViewModel extends AndroidViewModel {
    public static final String TABLE = "more_apps";
    private MutableLiveData<List<MoreAppsDBModel>> allAppsData;

    public MoreAppsViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<MoreAppsDBModel>> getAllAppsData() {
        // The null check makes the read happen once for this view model; the list then stays
        // fixed, since nothing here posts a new value.
        if (allAppsData == null) {
            allAppsData = new MutableLiveData<>(AdsDatabase.read(getApplication(), TABLE, MoreAppsDBModel[].class));
        }
        return allAppsData;
    }
}
