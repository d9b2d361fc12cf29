package app.listeners;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.BuildConfig;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MyFilesActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.fragment.VideoFragment;
import com.tm.adsmanager.AdsManager;

public final class MyFilesAdCallback implements AdsManager.InterstitialAdCallBack {

    public final MyFilesActivity activity;
    public final FileActionHandler fileActionHandler;

    public MyFilesAdCallback(MyFilesActivity activity, FileActionHandler fileActionHandler) {
        this.activity = activity;
        this.fileActionHandler = fileActionHandler;
    }

    @Override
    public void onCallBack() {
        fileActionHandler.showFragment(new VideoFragment(), BuildConfig.decodeString(""));
    }
}
