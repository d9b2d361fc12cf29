/*
 * Interstitial callback built by SettingsIconClickListener for the main screen; it is reached only
 * through that listener, whose activity field supplies both the Context for the Intent and the
 * caller of startActivity.
 */
package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SettingsActivity;
import com.tm.adsmanager.AdsManager;

public final class SettingsAdCallback implements AdsManager.InterstitialAdCallBack {
    public final SettingsIconClickListener listener;

    public SettingsAdCallback(SettingsIconClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCallBack() {
        // AdsManager calls this when the interstitial flow ends; it always opens SettingsActivity
        // from the listener's activity.
        this.listener.activity.startActivity(new Intent(this.listener.activity, SettingsActivity.class));
    }
}
