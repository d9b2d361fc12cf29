/*
 * Restores audio files by pulling each AudioModel's path into the shared copy task and sending the
 * finish signal to this listener.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.Task;

import android.content.Context;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AudioModel;

import java.util.ArrayList;

/** Restores the ticked audio files into the audio restore folder. */
public final class RecoverAudioAsyncTask extends RecoverFilesAsyncTask {

    public RecoverAudioAsyncTask(Context context, ArrayList<AudioModel> items, OnRestoreListener onRestoreListener) {
        // The empty list handed to super is the list the parent keeps as paths, so filling it
        // afterwards is what the copy loop will read. It must be full before execute runs.
        super(context, new ArrayList<>(), R.string.restore_folder_path_audio, onRestoreListener::onComplete);
        for (AudioModel item : items) {
            // Entries keep the model order, which is the order they are copied and counted in.
            paths.add(item.getPath());
        }
    }

    public interface OnRestoreListener {
        void onComplete();
    }
}
