/*
 * Forwards a click on its view to the held duplicate-contacts activity's back handling, so the
 * button acts like the system back key.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactDuplicateActivity;

/**
 * Listener for back button click.
 */
public final class ContactDuplicateBackListener implements View.OnClickListener {
    /**
     * Set once in the constructor and never checked, so a null activity makes the first click
     * throw.
     */
    public final ContactDuplicateActivity activity;

    public ContactDuplicateBackListener(ContactDuplicateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
