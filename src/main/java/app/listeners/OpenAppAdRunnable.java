/*
 * Decides whether to show an open-app ad for the activity that is currently in front. It takes
 * that activity's short class name and looks it up in the application's screen view model. When
 * the stored record allows both ads in general and open-app ads, it posts an OpenAppAdShowTask to
 * that activity's UI thread.
 */
package app.listeners;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.MyApplication;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.PhotoModel;
import com.tm.adsmanager.database.screens.ScreenDBModel;

public final class OpenAppAdRunnable implements Runnable {
    public final MyApplication application;

    public OpenAppAdRunnable(MyApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        if (application.currentActivity != null) {
            // Simple class name of the current activity
            String activityName = application.currentActivity.getComponentName().getClassName()
                    .substring(application.currentActivity.getComponentName().getClassName()
                            .lastIndexOf(PhotoModel.decodeString("")) + 1);
            // This existence check comes before getActivityByName, so a screen with no stored
            // record never shows the ad.
            if (application.screenViewModel.isActivityExist(activityName)) {
                ScreenDBModel.ActivityDBModel activeDbModel = application.screenViewModel.getActivityByName(activityName);
                if (activeDbModel.isDisplayAds() && activeDbModel.isDisplayOpenAppAds()) {
                    application.currentActivity.runOnUiThread(new OpenAppAdShowTask(this, activeDbModel));
                }
            }
        }
    }
}
