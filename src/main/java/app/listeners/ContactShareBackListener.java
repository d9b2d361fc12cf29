/*
 * Routes a click on a view to the contact share screen's back handling, so the view behaves like
 * the system Back action.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactShareActivity;

public final class ContactShareBackListener implements View.OnClickListener {
    public final ContactShareActivity contactShareActivity;

    public ContactShareBackListener(ContactShareActivity contactShareActivity) {
        this.contactShareActivity = contactShareActivity;
    }
    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, and the activity handles the back action itself.
        contactShareActivity.onBackPressed();
    }
}
