/*
 * Restores video files by pulling each VideoModel's path into the shared copy task and sending the
 * finish signal to this listener.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.Task;

import android.content.Context;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.VideoModel;

import java.util.ArrayList;

/** Restores the ticked video files into the video restore folder. */
public final class RecoverVideoAsyncTask extends RecoverFilesAsyncTask {

    public RecoverVideoAsyncTask(Context context, ArrayList<VideoModel> items, OnRestoreListener onRestoreListener) {
        // The parent keeps this same list as paths, so it is filled here before execute reads it
        // in the background.
        super(context, new ArrayList<>(), R.string.restore_folder_path_video, onRestoreListener::onComplete);
        for (VideoModel item : items) {
            // Paths are added in model order, which sets both copy order and the numbers shown on
            // the counter.
            paths.add(item.getVideoPath());
        }
    }

    public interface OnRestoreListener {
        void onComplete();
    }
}
