/*
 * Reloads MyFilesActivity's activityDBModel from the screen view model. It replaces the field only
 * when an entry exists under one decoded name, fetching by a second decoded name, and then logs a
 * timestamp.
 */
package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MyFilesActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactEntity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.VideoModel;

public final class MyFilesActivityRefresher implements Runnable {
    public final MyFilesActivity activity;

    public MyFilesActivityRefresher(MyFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A failed check leaves activityDBModel as it was.
        if (this.activity.screenViewModel.isActivityExist(ContactEntity.decodeXorString(""))) {
            this.activity.activityDBModel = this.activity.screenViewModel.getActivityByName(VideoModel.decodeXorString(""));
        }
        Log.d(ContactEntity.decodeXorString(""), VideoModel.decodeXorString("") + System.currentTimeMillis());
    }
}
