/*
 * Sends a tap on MainActivity's image card through an interstitial ad for screenDbModel.
 * ImageAdCallback gets this listener so it can reach the activity afterwards.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MainActivity;

public final class ImageCardClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ImageCardClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showInterstitialAd(activity.screenDbModel, null, new ImageAdCallback(this));
    }
}
