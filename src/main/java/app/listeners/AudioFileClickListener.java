/*
 * Click handler tied to one audio file: a tap forwards that file to the adapter's listener through
 * onRecoverClick.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.AdapterRecoverAudio;

import java.io.File;

public final class AudioFileClickListener implements View.OnClickListener {
    public final AdapterRecoverAudio adapter;
    public final File file;

    public AudioFileClickListener(AdapterRecoverAudio adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener field is read at click time, so whichever listener the adapter
        // holds when tapped receives the file.
        adapter.listener.onRecoverClick(file);
    }
}
