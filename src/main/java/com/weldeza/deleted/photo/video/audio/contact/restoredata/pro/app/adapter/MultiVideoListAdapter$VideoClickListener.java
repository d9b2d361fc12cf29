/*
 * Callback that receives the path of a clicked video.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter;

public interface MultiVideoListAdapter$VideoClickListener {
    void onVideoClick(String videoPath);
}
