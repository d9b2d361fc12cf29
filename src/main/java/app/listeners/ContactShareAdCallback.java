/*
 * Bridges the ad manager's interstitial callback to navigation: onCallBack builds an explicit
 * Intent for the contact share screen, with the wrapped listener's activity as Context, and starts
 * it there.
 */
package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactShareActivity;
import com.tm.adsmanager.AdsManager;

/** Opens the contact share screen once the interstitial ad is done. */
public final class ContactShareAdCallback implements AdsManager.InterstitialAdCallBack {
    public final ShareContactCardClickListener listener;

    public ContactShareAdCallback(ShareContactCardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallBack() {
        // The activity is looked up on each call, so the screen opens from whatever activity the
        // listener holds when the callback fires.
        Intent intent = new Intent(this.listener.activity, ContactShareActivity.class);
        this.listener.activity.startActivity(intent);
    }
}
