/*
 * Click listener that asks the held duplicate-contacts activity to begin its duplicate scan on
 * each tap.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactDuplicateActivity;

/**
 * Listener that starts the duplicate scan.
 */
public final class ContactDuplicateStartListener implements View.OnClickListener {
    public final ContactDuplicateActivity activity;

    public ContactDuplicateStartListener(ContactDuplicateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing here blocks repeated taps, so any guard against overlapping scans has to live in
        // the activity.
        activity.startDuplicateScan();
    }
}
