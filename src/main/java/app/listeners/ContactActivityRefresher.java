/*
 * A Runnable that, when run, reloads the activity database model held by a ContactActivity through
 * its screen view model and writes a timestamped debug log.
 */
package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactEntity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Common;

public final class ContactActivityRefresher implements Runnable {
    public final ContactActivity activity;

    public ContactActivityRefresher(ContactActivity contactActivity) {
        this.activity = contactActivity;
    }

    @Override
    public void run() {
        // The fetch is guarded by the existence check, so activityDbModel is left unchanged when
        // the check returns false.
        if (this.activity.screenViewModel.isActivityExist(ContactEntity.decodeXorString(""))) {
            this.activity.activityDbModel = this.activity.screenViewModel.getActivityByName(Common.decodeString(""));
        }
        Log.d(ContactEntity.decodeXorString(""), Common.decodeString("") + System.currentTimeMillis());
    }
}
