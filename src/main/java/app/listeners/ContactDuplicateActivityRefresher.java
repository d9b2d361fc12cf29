/*
 * Reloads ContactDuplicateActivity's activityDbModel from the screen view model. It checks whether
 * an entry exists under one decoded key, fetches an entry by a second decoded name only if it
 * does, and then logs a timestamp.
 */
package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactDuplicateActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumPhoto;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.WebUtils;

public final class ContactDuplicateActivityRefresher implements Runnable {
    public final ContactDuplicateActivity contactDuplicateActivity;

    public ContactDuplicateActivityRefresher(ContactDuplicateActivity contactDuplicateActivity) {
        this.contactDuplicateActivity = contactDuplicateActivity;
    }

    @Override
    public void run() {
        String key = AlbumPhoto.decodeXorString("");
        // When the check fails, activityDbModel keeps its previous value, and the log line still
        // runs.
        if (contactDuplicateActivity.screenViewModel.isActivityExist(key)) {
            contactDuplicateActivity.activityDbModel = contactDuplicateActivity.screenViewModel.getActivityByName(WebUtils.decodeString(""));
        }
        Log.d(AlbumPhoto.decodeXorString(""), WebUtils.decodeString("") + System.currentTimeMillis());
    }
}
