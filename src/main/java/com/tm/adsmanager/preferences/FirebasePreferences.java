/*
 * Reads remote-config values as static helpers over one private SharedPreferences file, and
 * records when a feature ad was last shown.
 */
package com.tm.adsmanager.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The remote-config values of the ad service (texts, links and switches), kept on the device. The backend that
 * fills them is the ad service's; unset values read as "", false and 0.
 */
public class FirebasePreferences {
    /**
     * The readers and the writer below share this file, so a value written here is what the
     * getters return.
     */
    public static final String NAME = "firebase_preferences";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // A key stored with a different type throws ClassCastException, as SharedPreferences does,
        // instead of returning the default.
        return preferences(context).getString(key, "");
    }

    public static boolean getBoolean(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public static long getLong(Context context, String key) {
        return preferences(context).getLong(key, 0L);
    }

    public static void setLastDisplayTimeForFeatureAds(Context context, String time) {
        // The time is stored as given, with no format check. apply writes in the background, so
        // the method returns before the value is on disk.
        preferences(context).edit().putString("lastDisplayTimeForFeatureAds", time).apply();
    }
}
