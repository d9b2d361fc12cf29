/*
 * Reloads ContactShareActivity's activityDBModel from its view model. It checks one decoded name,
 * fetches an entry by another decoded name only if the check passes, and then logs a timestamp.
 */
package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactShareActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.CacheUtils;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.ContactHelper;

public final class ContactShareActivityRefresher implements Runnable {
    public final ContactShareActivity activity;

    public ContactShareActivityRefresher(ContactShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A failed check leaves activityDBModel unchanged.
        if (activity.viewModel.isActivityExist(ContactHelper.decodeString(""))) {
            activity.activityDBModel = activity.viewModel.getActivityByName(CacheUtils.decodeXorString(""));
        }
        Log.d(ContactHelper.decodeString(""), CacheUtils.decodeXorString("") + System.currentTimeMillis());
    }
}
