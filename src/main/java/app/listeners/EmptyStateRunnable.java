/*
 * Runs once an ImageLoadRunnable's photo scan finishes: it builds the image grid, closes the
 * progress dialog, and shows the empty-state animation only when no photos were collected.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ImageActivity;

public final class EmptyStateRunnable implements Runnable {

    public final ImageLoadRunnable host;

    @Override
    public void run() {
        // The grid is set up even when the list is empty, so the screen is in a settled state
        // before the dialog closes.
        ImageActivity.initImageGrid(host.activity);
        host.activity.progressDialog.dismiss();
        // Show the empty-state animation only when nothing was found
        if (host.activity.photos.size() == 0) {
            host.activity.binding.lottieEmpty.setVisibility(View.VISIBLE);
            return;
        }
        host.activity.binding.lottieEmpty.setVisibility(View.GONE);
    }

    public EmptyStateRunnable(ImageLoadRunnable host) {
        this.host = host;
    }
}
