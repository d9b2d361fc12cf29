package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactBackupActivity;
import com.tm.adsmanager.AdsManager;

public final class ContactBackupAdCallback implements AdsManager.InterstitialAdCallBack {
    public final ContactAdClickListener host;

    public ContactBackupAdCallback(ContactAdClickListener contactAdClickListener) {
        this.host = contactAdClickListener;
    }

    @Override
    public void onCallBack() {
        this.host.activity.startActivity(new Intent(this.host.activity, ContactBackupActivity.class));
    }
}
