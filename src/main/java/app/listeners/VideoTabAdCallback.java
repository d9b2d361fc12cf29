/*
 * Interstitial callback for the my-files screen that, once the ad step ends, hands a newly built
 * VideoFragment and a title from BuildConfig.decodeString to the pager adapter's addFragment.
 */
package app.listeners;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.BuildConfig;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MyFilesActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.fragment.VideoFragment;
import com.tm.adsmanager.AdsManager;

public final class VideoTabAdCallback implements AdsManager.InterstitialAdCallBack {

    public final MyFilesActivity activity;
    public final MyFilesPagerAdapter pagerAdapter;

    public VideoTabAdCallback(MyFilesActivity activity, MyFilesPagerAdapter pagerAdapter) {
        this.activity = activity;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onCallBack() {
        // A new fragment instance is created on every call instead of reusing one.
        pagerAdapter.addFragment(new VideoFragment(), BuildConfig.decodeString(""));
    }
}
