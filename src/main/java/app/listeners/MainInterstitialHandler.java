package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SettingsActivity;
import com.tm.adsmanager.AdsManager;

public final class MainInterstitialHandler implements AdsManager.InterstitialAdCallBack {
    public final MainInterstitialListener listener;

    public MainInterstitialHandler(MainInterstitialListener mainInterstitialListener) {
        this.listener = mainInterstitialListener;
    }

    @Override
    public final void onCallBack() {
        // AdsManager calls this when the interstitial flow ends; it always opens SettingsActivity
        // from the listener's activity.
        this.listener.activity.startActivity(new Intent(this.listener.activity, SettingsActivity.class));
    }
}
