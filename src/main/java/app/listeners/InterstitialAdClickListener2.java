package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactActivity;

public final class InterstitialAdClickListener2 implements View.OnClickListener {
    public final ContactActivity activity;

    public InterstitialAdClickListener2(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showInterstitialAd(activity.activityDbModel, null, new ContactDuplicateAdCallback(this));
    }
}
