/*
 * Sends a tap on MainActivity's contact card through an interstitial ad for screenDbModel.
 * ContactActivityAdCallback gets this listener so it can reach the activity afterwards.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MainActivity;

public final class ContactCardClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ContactCardClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showInterstitialAd(activity.screenDbModel, null, new ContactActivityAdCallback(this));
    }
}
