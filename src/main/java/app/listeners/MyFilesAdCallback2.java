package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MyFilesActivity;
import com.tm.adsmanager.AdsManager;

public final class MyFilesAdCallback2 implements AdsManager.InterstitialAdCallBack {
    public final InterstitialClickListener interstitialClickListener;

    public MyFilesAdCallback2(InterstitialClickListener clickListener) {
        interstitialClickListener = clickListener;
    }

    @Override
    public void onCallBack() {
        Intent intent = new Intent(interstitialClickListener.activity, MyFilesActivity.class);
        interstitialClickListener.activity.startActivity(intent);
    }
}
