/*
 * Bridges the ad manager's interstitial callback to navigation: onCallBack uses the wrapped click
 * listener's activity as the Context for an explicit Intent and starts the duplicate contacts
 * screen from it.
 */
package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactDuplicateActivity;
import com.tm.adsmanager.AdsManager;

/** Opens the duplicate contacts screen once the interstitial ad is done. */
public final class ContactDuplicateAdCallback implements AdsManager.InterstitialAdCallBack {
    /**
     * Its activity field is read each time onCallBack runs, not copied at construction.
     */
    public final DuplicateCardClickListener listener;

    public ContactDuplicateAdCallback(DuplicateCardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallBack() {
        Intent intent = new Intent(this.listener.activity, ContactDuplicateActivity.class);
        this.listener.activity.startActivity(intent);
    }
}
