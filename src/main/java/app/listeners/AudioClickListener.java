package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.AudioActivity;

public final class AudioClickListener implements View.OnClickListener {

    public final AudioActivity activity;

    public AudioClickListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showInterstitialAdForFeature(activity.screenModel, null, new RestoreResultAdCallback(this));
    }
}
