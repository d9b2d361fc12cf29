/*
 * Runnable that finishes a video scan on screen: using the scan task's activity, it sets up the
 * video list, closes the progress dialog, then toggles the empty-state animation.
 */
package app.listeners;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.VideoActivity;

public final class VideoEmptyStateUpdater implements Runnable {
    public final VideoScanRunnable task;

    public VideoEmptyStateUpdater(VideoScanRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        VideoActivity.callSetupRecyclerView(task.activity);
        task.activity.progressDialog.dismiss();
        // Show the empty-state animation only when no videos were found
        LottieAnimationView lottieEmpty = task.activity.binding.lottieEmpty;
        // GONE, not INVISIBLE, so the hidden animation takes no layout space.
        lottieEmpty.setVisibility(task.activity.videoList.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
