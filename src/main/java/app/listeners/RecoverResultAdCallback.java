package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.BuildConfig;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.Task.RecoverPhotosAsyncTask;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.RestoreResultActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.AppUtils;
import com.tm.adsmanager.AdsManager;

import java.util.ArrayList;

public final class RecoverResultAdCallback implements AdsManager.InterstitialAdCallBack {
    public final ImageInterstitialClickListener listener;

    public RecoverResultAdCallback(ImageInterstitialClickListener clickListener) {
        this.listener = clickListener;
    }

    @Override
    public void onCallBack() {
        ArrayList list = this.listener.imageActivity.photoAdapter.getSelectedPhotos();
        if (list.size() != 0) {
            this.listener.imageActivity.recoverPhotosTask = new RecoverPhotosAsyncTask(this.listener.imageActivity, this.listener.imageActivity.photoAdapter.getSelectedPhotos(), () -> {
                Intent intent = new Intent(listener.imageActivity.getApplicationContext(), RestoreResultActivity.class);
                intent.putExtra(AppUtils.decode(""), list.size());
                intent.putExtra(BuildConfig.decode(""), 0);
                listener.imageActivity.startActivity(intent);
                listener.imageActivity.photoAdapter.clearSelection();
                listener.imageActivity.photoAdapter.notifyDataSetChanged();
            });
            this.listener.imageActivity.recoverPhotosTask.execute(new String[0]);
        }
    }
}
