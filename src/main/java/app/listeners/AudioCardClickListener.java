/*
 * Sends a tap on MainActivity's audio card through an interstitial ad. AudioAdCallback gets this
 * listener, so it can reach the activity once the ad step calls back.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MainActivity;

public final class AudioCardClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public AudioCardClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Shows the activity's interstitial ad; the callback is given this listener, which holds
        // the activity.
        activity.showInterstitialAd(activity.screenDbModel, null, new AudioAdCallback(this));
    }
}
