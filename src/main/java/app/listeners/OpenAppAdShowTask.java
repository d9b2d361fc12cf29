/*
 * Shows an app-open ad on the application's current activity, choosing the source from the screen
 * model's ad type. For one decoded type it tries local ads first and AdMob second. For any other
 * type it tries AdMob first and uses local ads only when AdMob is switched off. Every source is
 * gated by global flags on AdsManager and the publisher class.
 */
package app.listeners;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.MyApplication;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.ContactHelper;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.publishers.AdmobAds;
import com.tm.adsmanager.publishers.localAds.LocalAds;

public final class OpenAppAdShowTask implements Runnable {

    public final OpenAppAdRunnable adHost;

    public final ScreenDBModel.ActivityDBModel screenModel;

    @Override
    public void run() {
        // The screen's ad type decides which network is tried first
        if (screenModel.getAdType().equals(ContactHelper.decodeString(""))) {
            // If local ads are off, control falls through to the AdMob check below.
            if (AdsManager.displayLocalAds && LocalAds.displayOpenAppLocalAds) {
                LocalAds.showLocalAppOpenAd(adHost.application.currentActivity);
                return;
            }
            if (AdsManager.displayAdMobAds && AdmobAds.displayOpenAppAdmobAds
                    && adHost.application.getAppOpenAdManager() != null) {
                adHost.application.getAppOpenAdManager()
                        .onResumedShowOpenAd(adHost.application.currentActivity);
                return;
            }
        } else if (AdsManager.displayAdMobAds && AdmobAds.displayOpenAppAdmobAds) {
            // If AdMob is enabled but getAppOpenAdManager returns null, nothing is shown, because
            // the local branch is an else-if.
            if (adHost.application.getAppOpenAdManager() != null) {
                adHost.application.getAppOpenAdManager()
                        .onResumedShowOpenAd(adHost.application.currentActivity);
                return;
            }
        } else if (AdsManager.displayLocalAds && LocalAds.displayOpenAppLocalAds) {
            LocalAds.showLocalAppOpenAd(adHost.application.currentActivity);
        }
    }

    public OpenAppAdShowTask(OpenAppAdRunnable adHost, ScreenDBModel.ActivityDBModel activityDBModel) {
        this.adHost = adHost;
        this.screenModel = activityDBModel;
    }
}
