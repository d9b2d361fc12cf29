/*
 * Opens the preview screen for one file after an interstitial ad step: AdsManager calls
 * onCallBack, which starts VideoPreviewActivity from the stored fragment with the file's path as
 * an extra.
 */
package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.VideoPreviewActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.fragment.AudioFragment;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Common;
import com.tm.adsmanager.AdsManager;

import java.io.File;

public final class AudioPreviewCallback implements AdsManager.InterstitialAdCallBack {

    public final AudioFragment fragment;
    public final File file;

    public AudioPreviewCallback(AudioFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public void onCallBack() {
        Intent intent = new Intent(fragment.getContext(), VideoPreviewActivity.class);
        // The key comes from Common.decodeString, so VideoPreviewActivity must read the path under
        // that same key.
        intent.putExtra(Common.decodeString(""), file.getPath());
        fragment.startActivity(intent);
    }
}
