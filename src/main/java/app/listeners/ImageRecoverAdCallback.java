/*
 * Runs after the image restore button's interstitial ad step. It takes the adapter's checked
 * photos and starts RecoverPhotosAsyncTask on them, storing the task in imageActivity.recoverTask.
 * On completion it opens RestoreResultActivity with the count and a type code of 0, then unchecks
 * every photo.
 */
package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.BuildConfig;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.Task.RecoverPhotosAsyncTask;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.RestoreResultActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.AppUtils;
import com.tm.adsmanager.AdsManager;

import java.util.ArrayList;

public final class ImageRecoverAdCallback implements AdsManager.InterstitialAdCallBack {
    public final ImageRestoreClickListener listener;

    public ImageRecoverAdCallback(ImageRestoreClickListener clickListener) {
        this.listener = clickListener;
    }

    @Override
    public void onCallBack() {
        ArrayList list = this.listener.imageActivity.adapter.getCheckedPhotos();
        // With no photos checked, no task is created and no result screen opens.
        if (list.size() != 0) {
            this.listener.imageActivity.recoverTask = new RecoverPhotosAsyncTask(this.listener.imageActivity, this.listener.imageActivity.adapter.getCheckedPhotos(), () -> {
                Intent intent = new Intent(listener.imageActivity.getApplicationContext(), RestoreResultActivity.class);
                // The count comes from the list read before the task started; for example, five
                // checked photos send 5.
                intent.putExtra(AppUtils.decodeString(""), list.size());
                intent.putExtra(BuildConfig.decodeString(""), 0);
                listener.imageActivity.startActivity(intent);
                // The selection is cleared after the result screen starts, and
                // notifyDataSetChanged redraws the rows unchecked.
                listener.imageActivity.adapter.uncheckAll();
                listener.imageActivity.adapter.notifyDataSetChanged();
            });
            this.listener.imageActivity.recoverTask.execute(new String[0]);
        }
    }
}
