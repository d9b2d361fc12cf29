/*
 * Refreshes the AudioActivity's screen record. When the view model reports an entry under one
 * decoded name, it replaces activity.screenModel with the entry fetched by a second decoded name,
 * then logs a timestamp.
 */
package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.AudioActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.ViewUtils;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.WebUtils;

public final class AudioActivityRefresher implements Runnable {
    public final AudioActivity activity;

    public AudioActivityRefresher(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // With no matching entry, screenModel keeps its earlier value.
        if (activity.screenViewModel.isActivityExist(ViewUtils.decodeString(""))) {
            activity.screenModel = activity.screenViewModel.getActivityByName(WebUtils.decodeString(""));
        }
        Log.d(ViewUtils.decodeString(""), WebUtils.decodeString("") + System.currentTimeMillis());
    }
}
