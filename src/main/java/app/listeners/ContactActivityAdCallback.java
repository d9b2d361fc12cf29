/*
 * Interstitial ad callback that, once the ad flow calls back, opens the contact screen using the
 * activity held by a card click listener.
 */
package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactActivity;
import com.tm.adsmanager.AdsManager;

public final class ContactActivityAdCallback implements AdsManager.InterstitialAdCallBack {
    public final ContactCardClickListener listener;

    public ContactActivityAdCallback(ContactCardClickListener holder) {
        this.listener = holder;
    }

    @Override
    public void onCallBack() {
        // The listener's activity serves as both the Intent context and the launcher, so it must
        // still be alive when the ad finishes.
        Intent intent = new Intent(this.listener.activity, ContactActivity.class);
        this.listener.activity.startActivity(intent);
    }
}
