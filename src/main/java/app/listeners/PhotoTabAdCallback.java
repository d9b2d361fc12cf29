/*
 * After an interstitial ad step, appends a PhotoFragment page to the My Files pager under a
 * decoded title.
 */
package app.listeners;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MyFilesActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.fragment.PhotoFragment;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumPhoto;
import com.tm.adsmanager.AdsManager;

public final class PhotoTabAdCallback implements AdsManager.InterstitialAdCallBack {
    public final MyFilesActivity myFilesActivity;
    public final MyFilesPagerAdapter pagerAdapter;

    public PhotoTabAdCallback(MyFilesActivity myFilesActivity, MyFilesPagerAdapter pagerAdapter) {
        this.myFilesActivity = myFilesActivity;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public final void onCallBack() {
        // PhotoTabClickListener selects index 0, so this page appears there only when it was the
        // first page added to the adapter.
        pagerAdapter.addFragment(new PhotoFragment(), AlbumPhoto.decodeXorString(""));
    }
}
