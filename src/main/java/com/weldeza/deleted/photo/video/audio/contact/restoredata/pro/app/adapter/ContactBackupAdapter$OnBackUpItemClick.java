/*
 * Callbacks for a backup row's three actions, each given the row's adapter position.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter;

public interface ContactBackupAdapter$OnBackUpItemClick {
    void onItemClick(int position);

    void onDeleteClick(int position);

    void onShareClick(int position);
}
