/*
 * Click listener that hands a tap on its view to the contact backup activity's back handling, so
 * the on-screen button acts like the system back key.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactBackupActivity;

public final class ContactBackupBackClickListener implements View.OnClickListener {
    public final ContactBackupActivity contactBackupActivity;

    public ContactBackupBackClickListener(ContactBackupActivity contactBackupActivity) {
        this.contactBackupActivity = contactBackupActivity;
    }

    @Override
    public void onClick(View view) {
        this.contactBackupActivity.onBackPressed();
    }
}
