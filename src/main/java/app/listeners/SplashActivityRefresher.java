/*
 * Runnable for the splash screen with the same shape as the other refreshers: an existence check
 * on the screen view model guards the fetch into activityDbModel, and every run ends with a debug
 * log stamped with System.currentTimeMillis.
 */
package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.BuildConfig;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SplashActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.MediaUtils;

/**
 * Looks up the current activity once it exists and logs the time of the run.
 */
public final class SplashActivityRefresher implements Runnable {

    public final SplashActivity hostActivity;

    public SplashActivityRefresher(SplashActivity splashActivity) {
        hostActivity = splashActivity;
    }

    @Override
    public void run() {

        // A false check leaves the field as it was, which is null if it was never set.
        if (hostActivity.screenViewModel.isActivityExist(BuildConfig.decodeString(""))) {
            hostActivity.activityDbModel = hostActivity.screenViewModel.getActivityByName(MediaUtils.decodeString(""));
        }
        Log.d(BuildConfig.decodeString(""), MediaUtils.decodeString("") + System.currentTimeMillis());
    }
}
