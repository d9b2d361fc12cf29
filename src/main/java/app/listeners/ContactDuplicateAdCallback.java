package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactDuplicateActivity;
import com.tm.adsmanager.AdsManager;

/** Opens the duplicate contacts screen once the interstitial ad is done. */
public final class ContactDuplicateAdCallback implements AdsManager.InterstitialAdCallBack {
    public final InterstitialAdClickListener2 interstitialAdClickListener2;

    public ContactDuplicateAdCallback(InterstitialAdClickListener2 interstitialAdClickListener2) {
        this.interstitialAdClickListener2 = interstitialAdClickListener2;
    }

    @Override
    public void onCallBack() {
        Intent intent = new Intent(this.interstitialAdClickListener2.activity, ContactDuplicateActivity.class);
        this.interstitialAdClickListener2.activity.startActivity(intent);
    }
}
