package app.listeners;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.VideoActivity;

/** Scans for videos off the UI thread, then updates the screen on the UI thread. */
public final class VideoScanRunnable implements Runnable {
    public final VideoActivity activity;

    public VideoScanRunnable(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public void run() {
        this.activity.videoList = this.activity.scanVideos();
        this.activity.runOnUiThread(new VideoEmptyStateUpdater(this));
    }
}
