/*
 * Forwards a tap on one contact backup row to the adapter's clickListener.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.ContactBackupAdapter;

public final class BackupItemClickListener implements View.OnClickListener {
    /**
     * Row index fixed when the listener is created; it is not read again from the adapter on
     * click.
     */
    public final int position;
    public final ContactBackupAdapter adapter;

    public BackupItemClickListener(ContactBackupAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.clickListener.onItemClick(position);
    }
}
