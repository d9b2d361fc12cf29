/*
 * Refreshes ImageActivity's activityModel from the screen view model. It does so only when an
 * entry exists under one decoded name, fetching by a second decoded name, and then logs a
 * timestamp.
 */
package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.BuildConfig;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ImageActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumPhoto;

public final class ImageActivityRefresher implements Runnable {
    public final ImageActivity activity;

    public ImageActivityRefresher(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Otherwise activityModel keeps its earlier value.
        if (activity.screenViewModel.isActivityExist(AlbumPhoto.decodeXorString(""))) {
            activity.activityModel = activity.screenViewModel.getActivityByName(BuildConfig.decodeString(""));
        }
        Log.d(AlbumPhoto.decodeXorString(""), BuildConfig.decodeString("") + System.currentTimeMillis());
    }
}
