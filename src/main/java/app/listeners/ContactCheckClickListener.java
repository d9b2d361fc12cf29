/*
 * Click handler that flips the checked flag stored in the adapter's checkedItems for one fixed
 * position.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.ContactBackupAdapter;

/**
 * Toggles the item at the given position when clicked.
 */
public final class ContactCheckClickListener implements View.OnClickListener {

    public final ContactBackupAdapter adapter;
    public final int position;

    public ContactCheckClickListener(ContactBackupAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is captured at construction, so it must still match the adapter's data when
        // the click arrives.
        adapter.checkedItems.put(position, !adapter.checkedItems.get(position));
    }

}
