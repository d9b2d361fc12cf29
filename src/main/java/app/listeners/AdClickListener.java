package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactActivity;

public final class AdClickListener implements View.OnClickListener {

    public final ContactActivity activity;

    public AdClickListener(ContactActivity contactActivity) {
        this.activity = contactActivity;
    }

    @Override
    public void onClick(View view) {
        activity.showInterstitialAd(activity.activityDbModel, null, new ContactShareAdCallback(this));
    }
}
