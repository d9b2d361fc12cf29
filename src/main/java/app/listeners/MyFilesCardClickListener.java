/*
 * Sends a tap on MainActivity's My Files card through an interstitial ad for screenDbModel.
 * MyFilesAdCallback gets this listener so it can reach the activity afterwards.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MainActivity;

public final class MyFilesCardClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MyFilesCardClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showInterstitialAd(this.activity.screenDbModel, null, new MyFilesAdCallback(this));
    }
}
