/*
 * Interstitial-ad callback for VideoActivity that opens VideoPreviewActivity with the chosen
 * video's path once the ads manager invokes it.
 */
package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.VideoActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.VideoPreviewActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.BitmapUtils;
import com.tm.adsmanager.AdsManager;

public final class VideoPreviewCallback implements AdsManager.InterstitialAdCallBack {

    public final VideoActivity activity;

    public final String videoPath;

    public VideoPreviewCallback(VideoActivity videoActivity, String videoPath) {
        this.activity = videoActivity;
        this.videoPath = videoPath;
    }

    @Override
    public void onCallBack() {
        // Navigation happens only here, so the preview opens after the ad flow hands control back.
        Intent intent = new Intent(activity, VideoPreviewActivity.class);
        // The extra key comes from BitmapUtils.decodeXorString, so the preview screen must read
        // the path under that same decoded key.
        intent.putExtra(BitmapUtils.decodeXorString(""), videoPath);
        activity.startActivity(intent);
    }
}
