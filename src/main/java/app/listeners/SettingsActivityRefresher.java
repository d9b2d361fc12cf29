/*
 * Runnable that refreshes the settings screen's cached activity row: when the screen view model
 * reports that the row exists, it fetches it into activityDbModel, then logs a debug line whose
 * message ends in the current epoch time in milliseconds.
 */
package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.BuildConfig;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SettingsActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.CacheUtils;

/**
 * Looks up the current activity once it exists and logs the time of the run.
 */
public final class SettingsActivityRefresher implements Runnable {

    public final SettingsActivity hostActivity;

    public SettingsActivityRefresher(SettingsActivity settingsActivity) {
        hostActivity = settingsActivity;
    }

    @Override
    public void run() {

        // Without a match the field keeps whatever value it held before this run.
        if (hostActivity.screenViewModel.isActivityExist(CacheUtils.decodeXorString(""))) {
            hostActivity.activityDbModel = hostActivity.screenViewModel.getActivityByName(BuildConfig.decodeString(""));
        }

        Log.d(CacheUtils.decodeXorString(""), BuildConfig.decodeString("") + System.currentTimeMillis());
    }
}
