/*
 * Callback that receives the audio file chosen for recovery.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter;

import java.io.File;

public interface AdapterRecoverAudio$RecoverAudioClickListner {
    void onRecoverClick(File file);
}
