/*
 * A Runnable that updates the screenDbModel of a MainActivity from its screen view model and logs
 * a debug message suffixed with the current epoch milliseconds.
 */
package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.BuildConfig;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MainActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.ContactHelper;

public final class MainActivityRefresher implements Runnable {
    public final MainActivity activity;

    public MainActivityRefresher(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        // When the existence check fails, no lookup happens and screenDbModel is not overwritten.
        if (this.activity.screenViewModel.isActivityExist(BuildConfig.decodeString(""))) {
            this.activity.screenDbModel = this.activity.screenViewModel.getActivityByName(ContactHelper.decodeString(""));
        }
        Log.d(BuildConfig.decodeString(""), ContactHelper.decodeString("") + System.currentTimeMillis());
    }
}
