/*
 * Launches AudioActivity when the ads manager reports its interstitial callback, using the
 * activity held by the wrapped AudioCardClickListener.
 */
package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.AudioActivity;
import com.tm.adsmanager.AdsManager;

/**
 * Opens AudioActivity once the interstitial ad callback fires.
 */
public final class AudioAdCallback implements AdsManager.InterstitialAdCallBack {

    public final AudioCardClickListener listener;

    public AudioAdCallback(AudioCardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallBack() {
        // The activity is read from the listener only when the callback runs, and the intent
        // carries no extras.
        Intent in = new Intent(listener.activity, AudioActivity.class);
        listener.activity.startActivity(in);
    }
}
