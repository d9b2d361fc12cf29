/*
 * Holds an image path and, when the ads manager invokes its interstitial callback, opens the
 * preview screen for that image from the image activity.
 */
package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ImageActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ImagePreviewActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.BitmapUtils;
import com.tm.adsmanager.AdsManager;

public final class ImagePreviewLauncher implements AdsManager.InterstitialAdCallBack {
    public final ImageActivity imageActivity;
    /**
     * Captured at construction and passed unchanged to the preview screen.
     */
    public final String imagePath;

    public ImagePreviewLauncher(ImageActivity imageActivity, String imagePath) {
        this.imageActivity = imageActivity;
        this.imagePath = imagePath;
    }

    @Override
    public void onCallBack() {
        Intent intent = new Intent(imageActivity, ImagePreviewActivity.class);
        // The extra's key comes from BitmapUtils.decodeXorString, so the preview screen must read
        // the path under that same key.
        intent.putExtra(BitmapUtils.decodeXorString(""), imagePath);
        imageActivity.startActivity(intent);
    }
}
