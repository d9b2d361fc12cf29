package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MainActivity;

public final class MainInterstitialListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainInterstitialListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.showInterstitialAd(activity.screenDbModel, null, new MainInterstitialHandler(this));
    }
}
