/*
 * Holds a VideoFragment and a video file until the interstitial ad calls back, then opens
 * VideoPreviewActivity for that file.
 */
package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.VideoPreviewActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.fragment.VideoFragment;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumAudio;
import com.tm.adsmanager.AdsManager;

import java.io.File;

/**
 * Opens VideoPreviewActivity for a video file from the interstitial ad callback.
 */
public final class VideoPreviewAdCallback implements AdsManager.InterstitialAdCallBack {

    public final VideoFragment fragment;
    public final File videoFile;

    public VideoPreviewAdCallback(VideoFragment fragment, File videoFile) {
        this.fragment = fragment;
        this.videoFile = videoFile;
    }

    @Override
    public void onCallBack() {
        // The fragment supplies both the context and the launch, so it must be attached when the
        // callback fires, or getContext returns null.
        Intent intent = new Intent(fragment.getContext(), VideoPreviewActivity.class);
        // Only the file's path string travels in the intent, under a decoded extra key.
        intent.putExtra(AlbumAudio.decodeXorString(""), videoFile.getPath());
        fragment.startActivity(intent);
    }
}
