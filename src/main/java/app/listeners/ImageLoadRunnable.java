/*
 * Background job for the image screen that stores the found photos on the activity, then continues
 * on the UI thread.
 */
package app.listeners;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ImageActivity;

public final class ImageLoadRunnable implements Runnable {
    public final ImageActivity activity;

    public ImageLoadRunnable(ImageActivity imageActivity) {
        activity = imageActivity;
    }

    @Override
    public void run() {
        activity.photos = activity.findPhotos();
        // Posted only after photos is assigned, so the follow-up runnable sees the new list.
        activity.runOnUiThread(new EmptyStateRunnable(this));
    }
}
