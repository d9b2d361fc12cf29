/*
 * Screens can call its three methods freely: each returns at once, and isShowingAd, a public field
 * that nothing here sets, stays false.
 */
package com.tm.adsmanager;

import android.app.Activity;

/**
 * Stand-in for the ad network's app-open ad manager: it loads and shows nothing.
 */
public class AppOpenAdManager {
    public boolean isShowingAd = false;

    public void loadAd(Activity activity) {
    }

    public void showOpenAdInSplashAvailable(Activity activity) {
    }

    public void onResumedShowOpenAd(Activity activity) {
    }
}
