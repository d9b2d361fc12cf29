package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactShareActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.CacheUtils;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.ContactHelper;

public final class ContactShareCheckTask implements Runnable {
    public final ContactShareActivity activity;

    public ContactShareCheckTask(ContactShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.activityHolder.isActivityExist(ContactHelper.decodeString(""))) {
            activity.contactModel = activity.activityHolder.getActivityByName(CacheUtils.decodeString(""));
        }
        Log.d(ContactHelper.decodeString(""), new StringBuilder().insert(0, CacheUtils.decodeString("")).append(System.currentTimeMillis()).toString());
    }
}
