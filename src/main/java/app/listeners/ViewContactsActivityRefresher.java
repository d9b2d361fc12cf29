/*
 * Runnable for the view-contacts screen that refreshes activityDBModel from the screen view model
 * only when the row is reported to exist, then logs a debug line ending in the run's epoch
 * milliseconds; the activity must have screenViewModel set before run is called.
 */
package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ViewContactsActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactEntity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.BitmapUtils;

public final class ViewContactsActivityRefresher implements Runnable {
    public final ViewContactsActivity activity;

    public ViewContactsActivityRefresher(ViewContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.screenViewModel.isActivityExist(BitmapUtils.decodeXorString(""))) {
            this.activity.activityDBModel = this.activity.screenViewModel.getActivityByName(ContactEntity.decodeXorString(""));
        }
        Log.d(BitmapUtils.decodeXorString(""), ContactEntity.decodeXorString("") + System.currentTimeMillis());
    }
}
