/*
 * Per-item click listener that forwards the File it was built with to the adapter's fileOpener
 * callback.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.MediaAdapter;

import java.io.File;

public final class MediaFileClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    /**
     * Fixed when the listener is created, so each view opens the file it was built with.
     */
    public final File file;

    public MediaFileClickListener(MediaAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        adapter.fileOpener.onMediaClick(file);
    }
}
