/*
 * Click handler for the main screen's video card; it does nothing itself beyond starting the
 * interstitial step, and VideoAdCallback, given this listener, carries out the action once that
 * step ends.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MainActivity;

public final class VideoCardClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public VideoCardClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // The activity's own interstitial id is used with a null second argument; VideoAdCallback
        // receives this listener to reach the activity.
        activity.showInterstitialAd(activity.screenDbModel, null, new VideoAdCallback(this));
    }
}
