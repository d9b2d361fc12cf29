package app.listeners;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MyFilesActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.fragment.AudioFragment;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumAudio;
import com.tm.adsmanager.AdsManager;

public final class MyFilesInterstitialCallback implements AdsManager.InterstitialAdCallBack {
    public final MyFilesActivity activity;
    public final FileActionHandler fileActionHandler;

    public MyFilesInterstitialCallback(MyFilesActivity activity, FileActionHandler fileActionHandler) {
        this.activity = activity;
        this.fileActionHandler = fileActionHandler;
    }

    @Override
    public void onCallBack() {
        fileActionHandler.showFragment(new AudioFragment(), AlbumAudio.decodeXorString(""));
    }
}
