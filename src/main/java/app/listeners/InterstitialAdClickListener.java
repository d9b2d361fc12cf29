package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MainActivity;

public final class InterstitialAdClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public InterstitialAdClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showInterstitialAd(activity.screenDbModel, null, new ImageAdCallback(this));
    }
}
