/*
 * Sends a tap on ContactActivity's duplicate card through an interstitial ad for activityDbModel.
 * The flow continues in ContactDuplicateAdCallback, which gets this listener to reach the
 * activity.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactActivity;

public final class DuplicateCardClickListener implements View.OnClickListener {
    public final ContactActivity activity;

    public DuplicateCardClickListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showInterstitialAd(activity.activityDbModel, null, new ContactDuplicateAdCallback(this));
    }
}
