/*
 * Click handler on the video screen that goes through showInterstitialAdForFeature rather than
 * showInterstitialAd, passing the activity row, no fragment row and a VideoRecoverAdCallback
 * holding this listener.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.VideoActivity;

public final class VideoRestoreClickListener implements View.OnClickListener {
    public final VideoActivity videoActivity;

    public VideoRestoreClickListener(VideoActivity videoActivity) {
        this.videoActivity = videoActivity;
    }

    @Override
    public final void onClick(View v) {
        // Show interstitial ad for the feature with callback
        videoActivity.showInterstitialAdForFeature(videoActivity.activityModel, null, new VideoRecoverAdCallback(this));
    }
}
