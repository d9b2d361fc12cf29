/*
 * A Runnable that refreshes the activityModel field of a ContactRecoverActivity from its screen
 * view model and then logs the current time in milliseconds.
 */
package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.BuildConfig;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactRecoverActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.PhotoModel;

public final class ContactRecoverActivityRefresher implements Runnable {
    public final ContactRecoverActivity activity;

    public ContactRecoverActivityRefresher(ContactRecoverActivity recoverActivity) {
        this.activity = recoverActivity;
    }

    @Override
    public void run() {
        // The lookup runs only after the existence check succeeds; otherwise activityModel keeps
        // whatever value it had before this run.
        if (this.activity.screenViewModel.isActivityExist(BuildConfig.decodeString(""))) {
            this.activity.activityModel = this.activity.screenViewModel.getActivityByName(PhotoModel.decodeString(""));
        }
        Log.d(BuildConfig.decodeString(""), PhotoModel.decodeString("") + System.currentTimeMillis());
    }
}
