package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ImageActivity;

public final class ImageInterstitialClickListener implements View.OnClickListener {
    public final ImageActivity imageActivity;

    public ImageInterstitialClickListener(ImageActivity imageActivity) {
        this.imageActivity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        imageActivity.showInterstitialAdForFeature(imageActivity.activityModel, null, new RecoverResultAdCallback(this));
    }
}
