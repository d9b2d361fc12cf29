package app.listeners;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MyFilesActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.fragment.PhotoFragment;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumPhoto;
import com.tm.adsmanager.AdsManager;

public final class PhotoFragmentAdCallback implements AdsManager.InterstitialAdCallBack {
    public final MyFilesActivity myFilesActivity;
    public final FileActionHandler actionHandler;

    public PhotoFragmentAdCallback(MyFilesActivity myFilesActivity, FileActionHandler actionHandler) {
        this.myFilesActivity = myFilesActivity;
        this.actionHandler = actionHandler;
    }

    @Override
    public final void onCallBack() {
        actionHandler.showFragment(new PhotoFragment(), AlbumPhoto.decodeXorString(""));
    }
}
