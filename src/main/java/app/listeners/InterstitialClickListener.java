package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MainActivity;

public final class InterstitialClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public InterstitialClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.showInterstitialAd(this.activity.screenDbModel, null, new MyFilesAdCallback2(this));
    }
}
