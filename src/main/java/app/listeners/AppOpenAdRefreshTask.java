/*
 * Runnable that, while an activity is current, loads an app-open ad and reposts itself on the
 * given Handler, so one posted instance keeps a reload loop running.
 */
package app.listeners;

import android.os.Handler;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.MyApplication;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.NetworkUtils;
import com.tm.adsmanager.AppOpenAdManager;

public final class AppOpenAdRefreshTask implements Runnable {
    public final MyApplication application;
    public final Handler handler;

    public AppOpenAdRefreshTask(MyApplication application, Handler handler) {
        this.application = application;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Returning here without posting again ends the loop, since only run reposts this task.
        if (application.currentActivity == null) return;
        // Reload the app-open ad hourly while online; retry every minute while offline.
        if (NetworkUtils.isNetworkAvailable(application.getApplicationContext())) {
            // The manager is created lazily on the first online run, so the loadAd call below has
            // one to use.
            if (application.getAppOpenAdManager() == null) {
                MyApplication.setAppOpenAdManagerOf(application, new AppOpenAdManager());
            }
            application.getAppOpenAdManager().loadAd(application.currentActivity);
            // The delay is in milliseconds: 3600000 is one hour; the 60000 below is one minute.
            handler.postDelayed(this, 3600000);
        } else {
            handler.postDelayed(this, 60000);
        }
    }
}
