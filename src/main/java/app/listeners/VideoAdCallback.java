/*
 * Interstitial ad callback that opens VideoActivity, starting from the activity held by the click
 * listener, once the ad manager calls back.
 */
package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.VideoActivity;
import com.tm.adsmanager.AdsManager;

public final class VideoAdCallback implements AdsManager.InterstitialAdCallBack {
    public final VideoCardClickListener listener;

    public VideoAdCallback(VideoCardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallBack() {
        // The intent carries no extras or flags, only the target class.
        Intent intent = new Intent(listener.activity, VideoActivity.class);
        listener.activity.startActivity(intent);
    }
}
