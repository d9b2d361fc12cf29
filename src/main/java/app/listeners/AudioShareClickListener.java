/*
 * Each row gets its own instance bound to one AudioModel. On a tap, that model's path is wrapped
 * in a File and handed to the adapter's shareFile.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.DeleteAudioListAdapter;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AudioModel;

import java.io.File;

/**
 * Shares the row's audio file through the adapter.
 */
public final class AudioShareClickListener implements View.OnClickListener {
    public final DeleteAudioListAdapter adapter;
    public final AudioModel model;

    public AudioShareClickListener(DeleteAudioListAdapter adapter, AudioModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // A null path makes the File constructor throw NullPointerException, and the catch below
        // absorbs that too.
        try {
            adapter.shareFile(new File(model.getPath()));
        } catch (Exception e) {
            // Errors are ignored
        }
    }
}
