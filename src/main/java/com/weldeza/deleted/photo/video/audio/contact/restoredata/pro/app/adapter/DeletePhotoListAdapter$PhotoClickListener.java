/*
 * Callback for passing a tapped photo's path to the caller.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter;

public interface DeletePhotoListAdapter$PhotoClickListener {
    void onPhotoClick(String photoPath);
}
