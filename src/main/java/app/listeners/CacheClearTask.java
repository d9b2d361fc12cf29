/*
 * Clears the app's cache through CacheUtils, using the application context. That context outlives
 * any single activity, so the task can still run after screens close.
 */
package app.listeners;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.MyApplication;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.CacheUtils;

public final class CacheClearTask implements Runnable {
    public final MyApplication application;

    public CacheClearTask(MyApplication myApplication) {
        this.application = myApplication;
    }

    @Override
    public void run() {
        CacheUtils.clearAppCache(this.application.getApplicationContext());
    }
}
