/*
 * Binds one row's checkbox to the adapter's checkedItems: each listener keeps a fixed row
 * position, and every check change writes the new state into that slot.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.DuplicateContactsAdapter;

/** Stores the checked state of one duplicate contact row in the adapter. */
public final class DuplicateCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DuplicateContactsAdapter adapter;

    /**
     * Fixed at construction, so a listener still attached after rows shift keeps writing to this
     * original slot.
     */
    public final int position;

    public DuplicateCheckListener(DuplicateContactsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.adapter.checkedItems.set(this.position, isChecked);
    }
}
