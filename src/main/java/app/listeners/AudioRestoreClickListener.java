/*
 * Sends the AudioActivity restore tap through showInterstitialAdForFeature with the activity's
 * screenModel. Recovery itself runs in AudioRecoverAdCallback once the ad step calls back.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.AudioActivity;

public final class AudioRestoreClickListener implements View.OnClickListener {

    public final AudioActivity activity;

    public AudioRestoreClickListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showInterstitialAdForFeature(activity.screenModel, null, new AudioRecoverAdCallback(this));
    }
}
