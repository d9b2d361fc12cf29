/*
 * Sends a tap on ContactActivity's recover card through an interstitial ad for activityDbModel.
 * ContactRecoverAdCallback gets this listener so it can reach the activity afterwards.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactActivity;

public final class RecoverCardClickListener implements View.OnClickListener {
    public final ContactActivity activity;

    public RecoverCardClickListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showInterstitialAd(activity.activityDbModel, null, new ContactRecoverAdCallback(this));
    }
}
