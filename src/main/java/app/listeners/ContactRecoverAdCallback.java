/*
 * Runs when the interstitial ad flow calls back and starts ContactRecoverActivity, using the
 * activity held by the RecoverCardClickListener that created it.
 */
package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactRecoverActivity;
import com.tm.adsmanager.AdsManager;

/**
 * Opens ContactRecoverActivity from the interstitial ad callback.
 */
public final class ContactRecoverAdCallback implements AdsManager.InterstitialAdCallBack {

    public final RecoverCardClickListener host;

    public ContactRecoverAdCallback(RecoverCardClickListener listener) {
        this.host = listener;
    }

    @Override
    public void onCallBack() {
        // The host's activity is both the intent's context and the caller of startActivity.
        host.activity.startActivity(
                new Intent(host.activity,
                        ContactRecoverActivity.class));
    }
}
