/*
 * Click handler on the main screen that passes its screen row, no fragment row and a
 * SettingsAdCallback to the interstitial step, which then opens settings.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MainActivity;

public final class SettingsIconClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SettingsIconClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.showInterstitialAd(activity.screenDbModel, null, new SettingsAdCallback(this));
    }
}
