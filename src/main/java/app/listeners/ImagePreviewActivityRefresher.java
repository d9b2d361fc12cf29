/*
 * Refreshes ImagePreviewActivity's screenDbModel from the screen view model. It replaces the field
 * only when an entry exists under one decoded name, fetching by a second decoded name, and then
 * logs a timestamp.
 */
package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ImagePreviewActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactEntity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.BitmapUtils;

public final class ImagePreviewActivityRefresher implements Runnable {

    public final ImagePreviewActivity activity;

    public ImagePreviewActivityRefresher(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A failed check leaves screenDbModel unchanged, and the timestamp is logged either way.
        if (activity.screenViewModel.isActivityExist(BitmapUtils.decodeXorString(""))) {
            activity.screenDbModel = activity.screenViewModel.getActivityByName(ContactEntity.decodeXorString(""));
        }
        Log.d(BitmapUtils.decodeXorString(""), ContactEntity.decodeXorString("") + System.currentTimeMillis());
    }
}
