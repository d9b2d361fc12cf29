/*
 * Starts a contact export task each time the share screen's button is clicked.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactShareActivity;

public final class ContactShareClickListener implements View.OnClickListener {
    public final ContactShareActivity activity;

    public ContactShareClickListener(ContactShareActivity contactShareActivity) {
        activity = contactShareActivity;
    }

    @Override
    public void onClick(View view) {
        // A new task object is built on every click and started with an empty String array.
        new ExportContactsTask(activity).execute(new String[0]);
    }
}
