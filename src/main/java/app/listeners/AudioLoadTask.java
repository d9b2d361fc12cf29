/*
 * Runnable that fills the activity's audio list from a scan, then posts a follow-up task to the UI
 * thread.
 */
package app.listeners;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.AudioActivity;

public final class AudioLoadTask implements Runnable {
    public final AudioActivity activity;

    public AudioLoadTask(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The list is stored before the UI task is posted, so that task reads the new result.
        activity.audioModels = activity.scanAudioFiles();

        activity.runOnUiThread(new ShowEmptyStateTask(this));
    }
}
