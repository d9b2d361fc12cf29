/*
 * Restores photo files by pulling each PhotoModel's path into the shared copy task and sending the
 * finish signal to this listener.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.Task;

import android.content.Context;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.PhotoModel;

import java.util.ArrayList;

/** Restores the ticked photo files into the photo restore folder. */
public final class RecoverPhotosAsyncTask extends RecoverFilesAsyncTask {

    public RecoverPhotosAsyncTask(Context context, ArrayList<PhotoModel> items, OnRestoreListener onRestoreListener) {
        // The parent keeps this same list as paths, so it is filled here before execute reads it
        // in the background.
        super(context, new ArrayList<>(), R.string.restore_folder_path_photo, onRestoreListener::onComplete);
        for (PhotoModel item : items) {
            // Paths are added in model order, which sets both copy order and the numbers shown on
            // the counter.
            paths.add(item.getPathPhoto());
        }
    }

    public interface OnRestoreListener {
        void onComplete();
    }
}
