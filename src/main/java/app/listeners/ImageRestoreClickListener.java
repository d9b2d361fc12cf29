/*
 * Sends the ImageActivity restore tap through showInterstitialAdForFeature with the activity's
 * activityModel. Photo recovery itself happens in ImageRecoverAdCallback once the ad step calls
 * back.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ImageActivity;

public final class ImageRestoreClickListener implements View.OnClickListener {
    public final ImageActivity imageActivity;

    public ImageRestoreClickListener(ImageActivity imageActivity) {
        this.imageActivity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        imageActivity.showInterstitialAdForFeature(imageActivity.activityModel, null, new ImageRecoverAdCallback(this));
    }
}
