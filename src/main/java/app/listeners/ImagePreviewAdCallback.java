/*
 * Interstitial callback that opens ImagePreviewActivity from the given PhotoFragment, passing the
 * selected file as its path string.
 */
package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.BuildConfig;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ImagePreviewActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.fragment.PhotoFragment;
import com.tm.adsmanager.AdsManager;

import java.io.File;

/**
 * Opens ImagePreviewActivity for the file once the interstitial ad callback fires.
 */
public final class ImagePreviewAdCallback implements AdsManager.InterstitialAdCallBack {

    public final PhotoFragment photoFragment;
    public final File file;

    public ImagePreviewAdCallback(PhotoFragment photoFragment, File file) {
        this.photoFragment = photoFragment;
        this.file = file;
    }

    @Override
    public void onCallBack() {
        // The fragment's context builds the intent and the fragment itself starts it, so the
        // fragment must still be attached when the ad callback fires.
        Intent in = new Intent(photoFragment.getContext(), ImagePreviewActivity.class);
        // The receiving activity must read the path with the same key returned by
        // BuildConfig.decodeString.
        in.putExtra(BuildConfig.decodeString(""), file.getPath());
        photoFragment.startActivity(in);


    }

}
