/*
 * Application subclass that sets up process-wide state at startup: a ScreenViewModel, permissive
 * StrictMode policies, a background CacheClearTask thread, Firebase with App Check, and the ad
 * variables. It then registers itself for activity callbacks and process lifecycle events, and
 * posts an AppOpenAdRefreshTask to the main looper. Activity callbacks keep currentActivity up to
 * date. The app-open ad manager is only set through setAppOpenAdManagerOf, and every use of it is
 * guarded by a null check.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app;

import app.listeners.CacheClearTask;
import app.listeners.AppOpenAdRefreshTask;
import app.listeners.OpenAppAdRunnable;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.multidex.MultiDex;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.debug.DebugAppCheckProviderFactory;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.AppOpenAdManager;
import com.tm.adsmanager.database.screens.ScreenViewModel;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public Activity currentActivity;
    public ScreenViewModel screenViewModel = null;
    private AppOpenAdManager appOpenAdManager;
    /**
     * Set in onCreate so that getInstance can return the running application object.
     */
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        screenViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(this).create(ScreenViewModel.class);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // permitAll lets the main thread do disk and network work without StrictMode penalties.
        StrictMode.ThreadPolicy threadpolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(threadpolicy);
        Thread thread = new Thread(new CacheClearTask(this));
        thread.start();
        FirebaseApp.initializeApp(/*context=*/ this);
        FirebaseAppCheck firebaseAppCheck = FirebaseAppCheck.getInstance();
        firebaseAppCheck.installAppCheckProviderFactory(
                DebugAppCheckProviderFactory.getInstance());
        // The Play Integrity factory is installed after the debug factory, so it is the last one
        // installed.
        firebaseAppCheck.installAppCheckProviderFactory(
                PlayIntegrityAppCheckProviderFactory.getInstance());
        AdsManager.setAdsVariables(getApplicationContext());
        registerActivityLifecycleCallbacks(this);
        // The process ON_START event fires when the app comes to the foreground, and it invokes
        // onAppStart.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        Handler handler = new Handler(Looper.getMainLooper());
        AppOpenAdRefreshTask refreshTask = new AppOpenAdRefreshTask(this, handler);
        // Posting queues the task on the main thread, so it runs only after onCreate has returned.
        handler.post(refreshTask);
    }

    /**
     * Static setter that returns the manager it stores; until it is called, loadAd and
     * showSplashAd do nothing.
     */
    public static AppOpenAdManager setAppOpenAdManagerOf(MyApplication instance, AppOpenAdManager appOpenAdManager) {
        instance.appOpenAdManager = appOpenAdManager;
        return appOpenAdManager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppStart() {
        // The thread starts only when isPremiumTaken and isDisplayFullScreenAds are false and both
        // displayAds and displayOpenAppAds are true.
        if (!AdsManager.isPremiumTaken && !AdsManager.isDisplayFullScreenAds && AdsManager.displayAds && AdsManager.displayOpenAppAds) {
            Thread thread = new Thread(new OpenAppAdRunnable(this));
            thread.start();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.currentActivity = activity;
        if (appOpenAdManager != null) {
            appOpenAdManager.loadAd(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is showing, the started activity is not recorded; onActivityResumed still
        // records it unconditionally.
        if (appOpenAdManager != null && !appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    public void showSplashAd(Activity activity) {
        if (appOpenAdManager != null) {
            appOpenAdManager.showOpenAdInSplashAvailable(activity);
        }
    }

    /**
     * If this runs before onCreate, it caches a new instance that was not created by the
     * framework; onCreate later overwrites that instance.
     */
    public static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }

    /**
     * The remaining callbacks are required by ActivityLifecycleCallbacks and intentionally do
     * nothing.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public AppOpenAdManager getAppOpenAdManager() {
        return appOpenAdManager;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs before onCreate, so classes in secondary dex files are loadable by the time
        // onCreate uses them.
        MultiDex.install(this);
    }

}
