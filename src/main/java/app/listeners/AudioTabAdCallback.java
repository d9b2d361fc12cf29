/*
 * After an interstitial ad step, appends an AudioFragment page to the My Files pager under a
 * decoded title.
 */
package app.listeners;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MyFilesActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.fragment.AudioFragment;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumAudio;
import com.tm.adsmanager.AdsManager;

public final class AudioTabAdCallback implements AdsManager.InterstitialAdCallBack {
    public final MyFilesActivity activity;
    public final MyFilesPagerAdapter pagerAdapter;

    public AudioTabAdCallback(MyFilesActivity activity, MyFilesPagerAdapter pagerAdapter) {
        this.activity = activity;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onCallBack() {
        // addFragment appends, so this page lands after any pages already added.
        // AudioTabClickListener jumps to index 2, which shows this page only when exactly two
        // pages come before it.
        pagerAdapter.addFragment(new AudioFragment(), AlbumAudio.decodeXorString(""));
    }
}
