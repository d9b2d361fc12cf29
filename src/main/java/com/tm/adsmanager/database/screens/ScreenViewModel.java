/*
 * Finds a screen's ad configuration by name in one of two stored arrays, one for activities and
 * one for fragments, each fetched from AdsDatabase under its own key. Every lookup calls
 * AdsDatabase.read again and scans the array in order, and the first entry whose name matches
 * wins. The exist checks reuse the lookups, so each one costs a full read and scan.
 */
package com.tm.adsmanager.database.screens;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tm.adsmanager.database.AdsDatabase;

/**
 * Looks up a screen's ad configuration by its name. The calls read the device's store, so callers make them
 * off the main thread.
 */
public class ScreenViewModel extends AndroidViewModel {
    /**
     * Storage key of the activity array. A model that is filed under this key is only ever found
     * by the activity lookups.
     */
    public static final String ACTIVITIES = "screens_activities";
    public static final String FRAGMENTS = "screens_fragments";

    public ScreenViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean isActivityExist(String screenName) {
        return getActivityByName(screenName) != null;
    }

    public ScreenDBModel.ActivityDBModel getActivityByName(String screenName) {
        // The name is the receiver of equals, so a null name throws instead of returning null. A
        // stored model with a null name never matches.
        for (ScreenDBModel.ActivityDBModel model : AdsDatabase.read(getApplication(), ACTIVITIES, ScreenDBModel.ActivityDBModel[].class)) {
            if (screenName.equals(model.getActivityName())) {
                return model;
            }
        }
        // No match gives null, and isActivityExist turns that into false.
        return null;
    }

    public boolean isFragmentExist(String name) {
        return getFragmentByName(name) != null;
    }

    public ScreenDBModel.FragmentDBModel getFragmentByName(String name) {
        // Same scan as getActivityByName, against the fragment array, with the same null rule for
        // the name.
        for (ScreenDBModel.FragmentDBModel model : AdsDatabase.read(getApplication(), FRAGMENTS, ScreenDBModel.FragmentDBModel[].class)) {
            if (name.equals(model.getFragmentName())) {
                return model;
            }
        }
        return null;
    }
}
