/*
 * Forwards a share tap on a contact backup row to the adapter's clickListener, together with the
 * row position captured at construction.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.ContactBackupAdapter;

public final class ContactBackupShareClickListener implements View.OnClickListener {
    public final ContactBackupAdapter contactBackupAdapter;
    public final int position;

    public ContactBackupShareClickListener(ContactBackupAdapter contactBackupAdapter, int position) {
        this.contactBackupAdapter = contactBackupAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is fixed when the listener is built, so after rows shift it still names the
        // old index until a new listener is bound.
        contactBackupAdapter.clickListener.onShareClick(this.position);
    }
}
