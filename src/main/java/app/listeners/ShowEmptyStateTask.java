/*
 * Runnable that finishes an audio load: it sets up the activity's audio list, dismisses the
 * progress dialog, and shows the empty-state animation only if the adapter's list is empty. It
 * touches views, so it has to run on the main thread.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.AudioActivity;

public final class ShowEmptyStateTask implements Runnable {
    public final AudioLoadTask task;

    public ShowEmptyStateTask(AudioLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        AudioActivity.setUpAudioList(this.task.activity);
        this.task.activity.progressDialog.dismiss();
        // Checked after setUpAudioList so it sees that call's result; size 0 shows the animation
        // and any other size hides it.
        if (this.task.activity.adapter.audioList.size() == 0) {
            this.task.activity.binding.lottieEmpty.setVisibility(View.VISIBLE);
        } else {
            this.task.activity.binding.lottieEmpty.setVisibility(View.GONE);
        }
    }
}
