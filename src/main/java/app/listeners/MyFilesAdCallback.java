/*
 * Opens MyFilesActivity once AdsManager reports the interstitial ad step finished.
 */
package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MyFilesActivity;
import com.tm.adsmanager.AdsManager;

public final class MyFilesAdCallback implements AdsManager.InterstitialAdCallBack {
    public final MyFilesCardClickListener listener;

    public MyFilesAdCallback(MyFilesCardClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public void onCallBack() {
        // The activity taken from the MyFilesCardClickListener supplies both the Intent's context
        // and the startActivity call.
        Intent intent = new Intent(listener.activity, MyFilesActivity.class);
        listener.activity.startActivity(intent);
    }
}
