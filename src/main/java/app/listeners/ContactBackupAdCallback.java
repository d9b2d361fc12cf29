/*
 * Interstitial ad callback that, once the ad flow calls back, opens ContactBackupActivity from the
 * activity held by the BackupCardClickListener it was built with.
 */
package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactBackupActivity;
import com.tm.adsmanager.AdsManager;

public final class ContactBackupAdCallback implements AdsManager.InterstitialAdCallBack {
    public final BackupCardClickListener host;

    public ContactBackupAdCallback(BackupCardClickListener listener) {
        this.host = listener;
    }

    @Override
    public void onCallBack() {
        this.host.activity.startActivity(new Intent(this.host.activity, ContactBackupActivity.class));
    }
}
