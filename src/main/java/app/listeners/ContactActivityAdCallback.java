package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactActivity;
import com.tm.adsmanager.AdsManager;

public final class ContactActivityAdCallback implements AdsManager.InterstitialAdCallBack {
    public final MainInterstitialClickListener activityHolder;

    public ContactActivityAdCallback(MainInterstitialClickListener holder) {
        this.activityHolder = holder;
    }

    @Override // com.tm.adsmanager.AdsManager.InterstitialAdCallBack
    public void onCallBack() {
        Intent intent = new Intent(this.activityHolder.activity, ContactActivity.class);
        this.activityHolder.activity.startActivity(intent);
    }
}
