package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.gson.Gson;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.R;
import com.tm.adsmanager.database.custom.CustomAdModel;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.database.moreapps.MoreAppsViewModel;
import com.tm.adsmanager.helper.WrapperViewPager;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.utils.NetworkUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class LocalAds {
    /**
     * Both maps are keyed by app name, and loadAds replaces them as whole new maps rather than
     * filling them in place.
     */
    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel> localAdObjectHashmap = new HashMap<>();

    public static boolean displayRewardedInterstitialLocalAds = false;
    public static boolean displayRewardedLocalAds = false;
    public static boolean displayBannerLocalAds = false;
    public static boolean displaySmallNativeLocalAds = false;
    public static boolean displayBigNativeLocalAds = false;
    public static boolean displayInterstitialLocalAds = false;
    public static boolean displayNativeLocalAds = false;
    public static boolean displayOpenAppLocalAds = false;
    public static boolean displayRewardedVideoLocalAds = false;

    public static boolean isAppOpenLoading;
    public static boolean isBigNativeLoading;
    public static boolean isCustomInterstitialLoading;
    public static boolean isInterstitialLoading;
    public static boolean isNativePagerLoading;
    public static boolean isPlayStoreInterstitialLoading;
    public static boolean isRewardedVideoLoading;

    public static ArrayList<MoreAppsDBModel> localPlayStoreInterstitialAdList = new ArrayList<>();
    public static ArrayList<CustomAdModel> localCustomInterstitialAdList = new ArrayList<>();
    /**
     * These are per-type caches keyed by app name. Each loader builds a new map and assigns it
     * once the build is done.
     */
    public static HashMap<String, LocalAdObjectModel.LocalBannerModel> localBannerHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel.LocalSmallNativeModel> localSmallNativeHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localBigNativeHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localAppOpenHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localAppInterstitialHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localRewardHashmap = new HashMap<>();


    static boolean isPlaying = false;
    static ArrayList<ExoPlayer> exoPlayerList = new ArrayList<>();
    public static int MIN_BUFFER_DURATION = 200;
    public static int MAX_BUFFER_DURATION = 30000;
    public static int MIN_PLAYBACK_START_BUFFER = 150;
    public static int MIN_PLAYBACK_RESUME_BUFFER = 200;


    public static void loadAds(Activity activity) {
        try {
            Thread.sleep(100);

            MoreAppsViewModel moreAppsViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(
                    activity.getApplication()).create(MoreAppsViewModel.class);

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {

                    // LiveData.observe must be called on the main thread, hence the post. The
                    // activity has to be a ManagerActivity. The cast runs inside the posted
                    // runnable, so a cast failure is not caught by the try around this method.
                    moreAppsViewModel.getAllAppsData().observe((ManagerActivity) activity, new Observer<List<MoreAppsDBModel>>() {
                        @Override
                        public void onChanged(final List<MoreAppsDBModel> moreAppsData) {
                            // Parse the local ad configuration of each app off the main thread
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // An empty result clears only the two source maps. The
                                    // per-type maps such as localBannerHashmap keep their entries,
                                    // and no loader runs.
                                    if (moreAppsData.isEmpty()) {
                                        moreAppObjectHashmap = new HashMap<>();
                                        localAdObjectHashmap = new HashMap<>();
                                    } else {
                                        HashMap<String, LocalAdObjectModel> localAdObjectModelHashMap = new HashMap<>();
                                        HashMap<String, MoreAppsDBModel> moreAppsDBModelHashMap = new HashMap<>();
                                        for (int i = 0; i < moreAppsData.size(); i++) {
                                            MoreAppsDBModel moreAppsDBModel = moreAppsData.get(i);
                                            if (moreAppsDBModel != null) {
                                                // Rows with a null or empty name, description, logo
                                                // URL, app URL or local ads text are dropped.
                                                if (moreAppsDBModel.getAppName() != null && moreAppsDBModel.getAppDescription() != null &&
                                                        moreAppsDBModel.getAppLogoUrl() != null && moreAppsDBModel.getAppUrl() != null &&
                                                        moreAppsDBModel.getLocalAds() != null &&
                                                        !moreAppsDBModel.getAppName().isEmpty() && !moreAppsDBModel.getAppDescription().isEmpty() &&
                                                        !moreAppsDBModel.getAppLogoUrl().isEmpty() && !moreAppsDBModel.getAppUrl().isEmpty() &&
                                                        !moreAppsDBModel.getLocalAds().isEmpty()) {
                                                    String localAdsString = moreAppsDBModel.getLocalAds();
                                                    try {
                                                        // Malformed JSON, or text that parses to null so
                                                        // that isEnableLocalAds fails, lands in the catch,
                                                        // and only this app is skipped.
                                                        LocalAdObjectModel localAdObject = new Gson().fromJson(localAdsString, LocalAdObjectModel.class);
                                                        if (localAdObject.isEnableLocalAds()) {
                                                            // Entries are keyed by app name, so a later row with
                                                            // the same name replaces an earlier one.
                                                            localAdObjectModelHashMap.put(moreAppsDBModel.getAppName(), localAdObject);
                                                            moreAppsDBModelHashMap.put(moreAppsDBModel.getAppName(), moreAppsDBModel);
                                                        }
                                                    } catch (Exception e) {
                                                        Log.d("--exception--", "localLocalAds Exception: " + Log.getStackTraceString(e));
                                                    }
                                                }
                                            }
                                        }

                                        // Both maps are built in locals and then assigned whole,
                                        // so the loaders and show methods never iterate a map
                                        // while it is still being filled.
                                        localAdObjectHashmap = new HashMap<>(localAdObjectModelHashMap);
                                        moreAppObjectHashmap = new HashMap<>(moreAppsDBModelHashMap);
                                        // The loaders read the two maps just assigned and do
                                        // nothing while either is empty, so they must run after
                                        // the assignment.
                                        loadLocalAppOpenAd();
                                        loadLocalBannerAd();
                                        loadLocalSmallNativeAd();
                                        loadLocalBigNativeAd();
                                        loadLocalAppInterstitialAd(activity);
                                        loadLocalPlayStoreInterstitialAd(activity);
                                        loadLocalRewardedVideoAd();
                                    }
                                }
                            }).start();
                        }
                    });
                }
            });
            // This runs right away on the calling thread and does not wait for the observer to
            // deliver data.
            loadLocalCustomInterstitialAdAd(activity);

        } catch (Exception e) {
            Log.d("--exception--", "localLocalAds Exception: " + Log.getStackTraceString(e));
        }
    }


    /* ---------------------------------------------------------------- */
    /* ---------------- loadBanner Ad for local Ads ----------------- */
    public static boolean isBannerLoading = false;

    /**
     * A build starts only when localBannerHashmap is empty and no build is running; otherwise the
     * call returns at once. showLocalBannerAd calls this after every display, so the cache is
     * rebuilt only after something empties it.
     */
    public static void loadLocalBannerAd() {
        if (!AdsManager.isPremiumTaken && AdsManager.displayAds && AdsManager.displayBannerAds && AdsManager.displayLocalAds &&
                displayBannerLocalAds && !moreAppObjectHashmap.isEmpty() && !localAdObjectHashmap.isEmpty() && localBannerHashmap.isEmpty() && !isBannerLoading) {
            isBannerLoading = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, LocalAdObjectModel.LocalBannerModel> localAdsMapData = new HashMap<>();
                    // The key list is a snapshot. The lookups below read whatever maps the static
                    // fields hold at that moment.
                    ArrayList<String> appNameList = new ArrayList<String>(localAdObjectHashmap.keySet());
                    for (int i = 0; i < appNameList.size(); i++) {
                        String appName = appNameList.get(i);
                        LocalAdObjectModel localAdObjectModel = localAdObjectHashmap.get(appName);
                        MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(appName);
                        if (localAdObjectModel != null && moreAppsDBModel != null && localAdObjectModel.isEnableLocalAds() && localAdObjectModel.isEnableLocalBannerAds()) {
                            LocalAdObjectModel.LocalBannerModel localBannerModel = localAdObjectModel.getLocalBannerModel();
                            if (localBannerModel != null) {
                                String displayType = localBannerModel.getDisplayType();
                                if (displayType != null && !displayType.isEmpty() && localBannerModel.getLocalObjectList() != null && !localBannerModel.getLocalObjectList().isEmpty()) {
                                    LocalAdObjectModel.LocalBannerModel newLocalBannerModel = new LocalAdObjectModel.LocalBannerModel();
                                    newLocalBannerModel.setDisplayType(displayType);
                                    newLocalBannerModel.setSequenceNumber(localBannerModel.getSequenceNumber());
                                    // The list is a new ArrayList, but its elements are the same
                                    // objects held in localAdObjectHashmap, so the setNumber and
                                    // setAppName calls below change those parsed objects in place.
                                    List<LocalAdObjectModel.LocalBannerObjectModel> localBannerObjectModelList = new ArrayList<>(localBannerModel.getLocalObjectList());
                                    if (!localBannerObjectModelList.isEmpty()) {
                                        List<LocalAdObjectModel.LocalBannerObjectModel> localObjectList = new ArrayList<>();
                                        // "first" keeps only enabled entries numbered 1. If
                                        // several entries carry number 1, all of them are kept.
                                        if (displayType.equalsIgnoreCase("first")) {
                                            //==========>display only the ad numbered 1
                                            for (int ii = 0; ii < localBannerObjectModelList.size(); ii++) {
                                                LocalAdObjectModel.LocalBannerObjectModel localBannerObjectModel = localBannerObjectModelList.get(ii);
                                                if (localBannerObjectModel != null && localBannerObjectModel.isEnable() && localBannerObjectModel.getNumber() == 1) {
                                                    // An entry is kept only if it has non-empty CTA text
                                                    // and a navigation URL accepted by
                                                    // NetworkUtils.isUrlExist. This check runs on the
                                                    // loader thread.
                                                    if (localBannerObjectModel.getCtaText() != null && !localBannerObjectModel.getCtaText().isEmpty() && NetworkUtils.isUrlExist(localBannerObjectModel.getNavigationUrl())) {
                                                        // The sort key joins the app sequence number and the
                                                        // ad number as decimal text. For example, app
                                                        // sequence 3 and ad number 1 give "31", so 31.
                                                        // Sorting on this value groups an app's ads after
                                                        // those of apps with a lower sequence, as long as ad
                                                        // numbers stay one digit.
                                                        localBannerObjectModel.setNumber(Integer.parseInt(moreAppsDBModel.getAppSequenceNumber() + String.valueOf(localBannerObjectModel.getNumber())));
                                                        localBannerObjectModel.setAppName(moreAppsDBModel.getAppName());
                                                        localObjectList.add(localBannerObjectModel);
                                                    }
                                                }
                                            }
                                        } else if (displayType.equalsIgnoreCase("multiple")) {
                                            //==========>display all the enabled ads
                                            for (int ii = 0; ii < localBannerObjectModelList.size(); ii++) {
                                                LocalAdObjectModel.LocalBannerObjectModel localBannerObjectModel = localBannerObjectModelList.get(ii);
                                                if (localBannerObjectModel != null && localBannerObjectModel.isEnable()) {
                                                    if (localBannerObjectModel.getCtaText() != null && !localBannerObjectModel.getCtaText().isEmpty() && NetworkUtils.isUrlExist(localBannerObjectModel.getNavigationUrl())) {
                                                        localBannerObjectModel.setNumber(Integer.parseInt(moreAppsDBModel.getAppSequenceNumber() + String.valueOf(localBannerObjectModel.getNumber())));
                                                        localBannerObjectModel.setAppName(moreAppsDBModel.getAppName());
                                                        localObjectList.add(localBannerObjectModel);
                                                    }
                                                }
                                            }
                                        } else {
                                            // Any display type other than "first" or "multiple"
                                            // keeps one valid entry, chosen at random on each
                                            // build.
                                            List<LocalAdObjectModel.LocalBannerObjectModel> remodularList = new ArrayList<>();
                                            for (int ii = 0; ii < localBannerObjectModelList.size(); ii++) {
                                                LocalAdObjectModel.LocalBannerObjectModel localBannerObjectModel = localBannerObjectModelList.get(ii);
                                                if (localBannerObjectModel != null && localBannerObjectModel.isEnable()) {
                                                    if (localBannerObjectModel.getCtaText() != null && !localBannerObjectModel.getCtaText().isEmpty() && NetworkUtils.isUrlExist(localBannerObjectModel.getNavigationUrl())) {
                                                        remodularList.add(localBannerObjectModel);
                                                    }
                                                }
                                            }
                                            if (!remodularList.isEmpty()) {
                                                Random random = new Random();
                                                LocalAdObjectModel.LocalBannerObjectModel localBannerObjectModel = remodularList.get(random.nextInt(remodularList.size()));
                                                if (localBannerObjectModel != null) {
                                                    localBannerObjectModel.setAppName(moreAppsDBModel.getAppName());
                                                    localBannerObjectModel.setNumber(Integer.parseInt(moreAppsDBModel.getAppSequenceNumber() + String.valueOf(localBannerObjectModel.getNumber())));
                                                    localObjectList.add(localBannerObjectModel);
                                                }
                                            }
                                        }
                                        // Apps left with no entries get no key, so
                                        // showLocalBannerAd never receives an empty model from
                                        // this loader.
                                        if (!localObjectList.isEmpty()) {
                                            newLocalBannerModel.setLocalObjectList(localObjectList);
                                            localAdsMapData.put(appName, newLocalBannerModel);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    isBannerLoading = false;
                    // The map is replaced whole, so readers see either the old map or the finished
                    // new one.
                    localBannerHashmap = new HashMap<>(localAdsMapData);
                    Log.v("--local_size--", "localBannerHashmap: " + localBannerHashmap.keySet().size());
                }
            }).start();

        }
    }



    /**
     * Fills the container with an auto-scrolling pager of all cached banners. With no network or
     * nothing cached, it sets the container's layout params to 0 by 0 instead. Either way, a
     * background refill is triggered at the end. The container must already have layout params.
     */
    public static void showLocalBannerAd(Activity activity, RelativeLayout relativeLayout) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
            params.height = 0;
            params.width = 0;
        } else {
            if (localBannerHashmap.isEmpty()) {
                ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
                params.height = 0;
                params.width = 0;
            } else {
                ArrayList<String> appNameList = new ArrayList<String>(localBannerHashmap.keySet());
                if (appNameList.isEmpty()) {
                    ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
                    params.height = 0;
                    params.width = 0;
                } else {
                    try {
                        List<LocalAdObjectModel.LocalBannerObjectModel> bannerList = new ArrayList<>();

                        for (int i = 0; i < appNameList.size(); i++) {
                            LocalAdObjectModel.LocalBannerModel bannerModel = localBannerHashmap.get(appNameList.get(i));
                            if (bannerModel != null) {
                                List<LocalAdObjectModel.LocalBannerObjectModel> bannerObjectList = new ArrayList<>(bannerModel.getLocalObjectList());
                                if (!bannerObjectList.isEmpty()) {
                                    bannerList.addAll(bannerObjectList);
                                }
                            }
                        }

                        if (bannerList.isEmpty()) {
                            ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
                            params.height = 0;
                            params.width = 0;
                        } else {
                            // Sorting on the derived number orders pages by app sequence, then by
                            // ad number, for example 21, 23, 31.
                            Collections.sort(bannerList, new Comparator<LocalAdObjectModel.LocalBannerObjectModel>() {
                                @Override
                                public int compare(LocalAdObjectModel.LocalBannerObjectModel o1,
                                                   LocalAdObjectModel.LocalBannerObjectModel o2) {
                                    return Integer.compare(o1.getNumber(), o2.getNumber());
                                }
                            });

                            // Inflating with a null root ignores the layout_ attributes of the
                            // layout's root view. The view gets its params when it is added to
                            // relativeLayout.
                            View child = LayoutInflater.from(activity).inflate(R.layout.ad_local_layout, null);
                            WrapperViewPager view_pager = (WrapperViewPager) child.findViewById(R.id.view_pager);
                            LocalPagerAdapter localPagerAdapter = new LocalPagerAdapter(activity, false, "banner");
                            // The adapter gets its own list and map, so later changes to the
                            // static fields do not reach it.
                            localPagerAdapter.swapBannerList(new ArrayList<>(bannerList));
                            localPagerAdapter.swapAppHashmap(new HashMap<>(moreAppObjectHashmap));
                            view_pager.setAdapter(localPagerAdapter);
                            // Every page is kept alive, so all banners stay in memory while the
                            // pager exists.
                            view_pager.setOffscreenPageLimit(bannerList.size());

                            // The no-argument Handler binds to the calling thread's Looper, so
                            // this method must run on a thread that has one, normally the main
                            // thread.
                            final Handler handler = new Handler();
                            // A stored value of 0 counts as unset and falls back to the 3000 ms
                            // default.
                            final long finalDelayScrollTime = FirebasePreferences.getLong(activity, "delayScrollTimeForPager") != 0 ? FirebasePreferences.getLong(activity, "delayScrollTimeForPager") : 3000L;
                            view_pager.setCurrentItem(0);
                            // Auto-scrolls the pager, wrapping back to the first page
                            final Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    // After the last page, the pager wraps back to page 0.
                                    if (view_pager.getCurrentItem() == bannerList.size() - 1) {
                                        view_pager.setCurrentItem(0);
                                    } else {
                                        view_pager.setCurrentItem(view_pager.getCurrentItem() + 1);
                                    }
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        // setCurrentItem above fires onPageSelected, which has
                                        // already posted this runnable again. Dropping that post
                                        // before reposting leaves one pending tick instead of two.
                                        // hasCallbacks exists only from API 29, so older versions
                                        // skip this step.
                                        if (handler.hasCallbacks(this)) {
                                            handler.removeCallbacks(this);
                                        }
                                    }
                                    handler.postDelayed(this, finalDelayScrollTime);
                                }
                            };
                            handler.postDelayed(runnable, finalDelayScrollTime);

                            view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i1) {

                                }

                                @Override
                                public void onPageSelected(int i) {
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        // Any page change, whether from a swipe or the
                                        // auto-scroll, restarts the countdown, so each page stays
                                        // visible for the full delay.
                                        if (handler.hasCallbacks(runnable)) {
                                            handler.removeCallbacks(runnable);
                                        }
                                    }
                                    handler.postDelayed(runnable, finalDelayScrollTime);
                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {

                                }
                            });

                            if (child.getParent() != null) {
                                ((ViewGroup) child.getParent()).removeView(child);
                            }
                            relativeLayout.removeAllViews();
                            relativeLayout.addView(child);
                            relativeLayout.setGravity(Gravity.CENTER);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("--exception--", "showLocalBannerAd: " + Log.getStackTraceString(e));
                    }
                }
            }
        }


        // The refill runs off the caller's thread and is a no-op unless the banner cache is empty
        // and no build is running.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadLocalBannerAd();
            }
        }).start();
    }




    /* ---------------------------------------------------------------- */
    /* ---------------- loadLocalSmallNativeAd Ad for LocalAd Ads ----------------- */
    public static boolean isSmallNativeLoading = false;

    /**
     * This is the same build as loadLocalBannerAd, but it needs both the native and the
     * small-native switches on and fills localSmallNativeHashmap. Its items are
     * LocalBannerObjectModel objects.
     */
    public static void loadLocalSmallNativeAd() {
        if (!AdsManager.isPremiumTaken && AdsManager.displayAds && AdsManager.displayNativeAds && AdsManager.displaySmallNativeAds && AdsManager.displayLocalAds &&
                displayNativeLocalAds && displaySmallNativeLocalAds && !moreAppObjectHashmap.isEmpty() && !localAdObjectHashmap.isEmpty() && localSmallNativeHashmap.isEmpty() && !isSmallNativeLoading) {
            isSmallNativeLoading = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, LocalAdObjectModel.LocalSmallNativeModel> localAdsMapData = new HashMap<>();
                    ArrayList<String> appNameList = new ArrayList<String>(localAdObjectHashmap.keySet());
                    for (int i = 0; i < appNameList.size(); i++) {
                        String appName = appNameList.get(i);
                        LocalAdObjectModel localAdObjectModel = localAdObjectHashmap.get(appName);
                        MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(appName);
                        if (localAdObjectModel != null && moreAppsDBModel != null && localAdObjectModel.isEnableLocalAds() && localAdObjectModel.isEnableLocalSmallNativeAds()) {
                            LocalAdObjectModel.LocalSmallNativeModel localSmallNativeModel = localAdObjectModel.getLocalSmallNativeModel();
                            if (localSmallNativeModel != null) {
                                String displayType = localSmallNativeModel.getDisplayType();
                                if (displayType != null && !displayType.isEmpty() && localSmallNativeModel.getLocalObjectList() != null && !localSmallNativeModel.getLocalObjectList().isEmpty()) {
                                    LocalAdObjectModel.LocalSmallNativeModel newLocalSmallNativeModel = new LocalAdObjectModel.LocalSmallNativeModel();
                                    newLocalSmallNativeModel.setDisplayType(displayType);
                                    newLocalSmallNativeModel.setSequenceNumber(localSmallNativeModel.getSequenceNumber());
                                    // The list is new, but its elements are the parsed objects in
                                    // localAdObjectHashmap, so the setters below change them in
                                    // place.
                                    List<LocalAdObjectModel.LocalBannerObjectModel> localSmallNativeObjectModelList = new ArrayList<>(localSmallNativeModel.getLocalObjectList());
                                    if (!localSmallNativeObjectModelList.isEmpty()) {
                                        List<LocalAdObjectModel.LocalBannerObjectModel> localObjectList = new ArrayList<>();
                                        // "first" keeps every enabled entry numbered 1.
                                        if (displayType.equalsIgnoreCase("first")) {
                                            //==========>display only the ad numbered 1
                                            for (int ii = 0; ii < localSmallNativeObjectModelList.size(); ii++) {
                                                LocalAdObjectModel.LocalBannerObjectModel localSmallNativeObjectModel = localSmallNativeObjectModelList.get(ii);
                                                if (localSmallNativeObjectModel != null && localSmallNativeObjectModel.isEnable() && localSmallNativeObjectModel.getNumber() == 1) {
                                                    if (localSmallNativeObjectModel.getCtaText() != null && !localSmallNativeObjectModel.getCtaText().isEmpty() && NetworkUtils.isUrlExist(localSmallNativeObjectModel.getNavigationUrl())) {
                                                        localSmallNativeObjectModel.setAppName(moreAppsDBModel.getAppName());
                                                        // Same derivation as for banners: app sequence 2 and
                                                        // ad number 3 give 23.
                                                        localSmallNativeObjectModel.setNumber(Integer.parseInt(moreAppsDBModel.getAppSequenceNumber() + String.valueOf(localSmallNativeObjectModel.getNumber())));
                                                        localObjectList.add(localSmallNativeObjectModel);
                                                    }
                                                }
                                            }
                                        } else if (displayType.equalsIgnoreCase("multiple")) {
                                            //==========>display all the enabled ads
                                            for (int ii = 0; ii < localSmallNativeObjectModelList.size(); ii++) {
                                                LocalAdObjectModel.LocalBannerObjectModel localSmallNativeObjectModel = localSmallNativeObjectModelList.get(ii);
                                                if (localSmallNativeObjectModel != null && localSmallNativeObjectModel.isEnable()) {
                                                    if (localSmallNativeObjectModel.getCtaText() != null && !localSmallNativeObjectModel.getCtaText().isEmpty() && NetworkUtils.isUrlExist(localSmallNativeObjectModel.getNavigationUrl())) {
                                                        localSmallNativeObjectModel.setAppName(moreAppsDBModel.getAppName());
                                                        localSmallNativeObjectModel.setNumber(Integer.parseInt(moreAppsDBModel.getAppSequenceNumber() + String.valueOf(localSmallNativeObjectModel.getNumber())));
                                                        localObjectList.add(localSmallNativeObjectModel);
                                                    }
                                                }
                                            }
                                        } else {
                                            // Any display type other than "first" or "multiple"
                                            // keeps one valid entry, chosen at random on each
                                            // build.
                                            List<LocalAdObjectModel.LocalBannerObjectModel> remodularList = new ArrayList<>();
                                            for (int ii = 0; ii < localSmallNativeObjectModelList.size(); ii++) {
                                                LocalAdObjectModel.LocalBannerObjectModel localSmallNativeObjectModel = localSmallNativeObjectModelList.get(ii);
                                                if (localSmallNativeObjectModel != null && localSmallNativeObjectModel.isEnable()) {
                                                    if (localSmallNativeObjectModel.getCtaText() != null && !localSmallNativeObjectModel.getCtaText().isEmpty() && NetworkUtils.isUrlExist(localSmallNativeObjectModel.getNavigationUrl())) {
                                                        remodularList.add(localSmallNativeObjectModel);
                                                    }
                                                }
                                            }
                                            if (!remodularList.isEmpty()) {
                                                Random random = new Random();
                                                LocalAdObjectModel.LocalBannerObjectModel localSmallNativeObjectModel = remodularList.get(random.nextInt(remodularList.size()));
                                                if (localSmallNativeObjectModel != null) {
                                                    localSmallNativeObjectModel.setAppName(moreAppsDBModel.getAppName());
                                                    localSmallNativeObjectModel.setNumber(Integer.parseInt(moreAppsDBModel.getAppSequenceNumber() + String.valueOf(localSmallNativeObjectModel.getNumber())));
                                                    localObjectList.add(localSmallNativeObjectModel);
                                                }
                                            }
                                        }

                                        // Apps with no remaining entries get no key in the new
                                        // map.
                                        if (!localObjectList.isEmpty()) {
                                            newLocalSmallNativeModel.setLocalObjectList(localObjectList);
                                            localAdsMapData.put(appName, newLocalSmallNativeModel);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    isSmallNativeLoading = false;
                    // The map is replaced whole, so readers see either the old map or the finished
                    // new one.
                    localSmallNativeHashmap = new HashMap<>(localAdsMapData);
                    Log.v("--local_size--", "localSmallNativeHashmap: " + localSmallNativeHashmap.keySet().size());
                }

            }).start();
        }
    }

}
