/*
 * Click handler that routes a tap to the audio screen's own back handling, so the view acts like
 * the system Back key.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.AudioActivity;

public final class AudioBackClickListener implements View.OnClickListener {
    public final AudioActivity activity;

    public AudioBackClickListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
