/*
 * Click handler that sends a tap on its view to the contact screen's back handling, so it acts
 * like the system back button.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactActivity;

public final class ContactBackClickListener implements View.OnClickListener {
    public final ContactActivity activity;
    public ContactBackClickListener(ContactActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
