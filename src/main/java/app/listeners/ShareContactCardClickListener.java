/*
 * Click handler on the contact screen that hands its activity row, a null fragment row and a
 * ContactShareAdCallback wrapping this listener to the interstitial step.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactActivity;

public final class ShareContactCardClickListener implements View.OnClickListener {

    public final ContactActivity activity;

    public ShareContactCardClickListener(ContactActivity contactActivity) {
        this.activity = contactActivity;
    }

    @Override
    public void onClick(View view) {
        activity.showInterstitialAd(activity.activityDbModel, null, new ContactShareAdCallback(this));
    }
}
