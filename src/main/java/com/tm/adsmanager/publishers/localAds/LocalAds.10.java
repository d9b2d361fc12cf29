package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.util.Log;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.database.custom.CustomAdModel;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.publishers.localAds.LocalAdObjectModel.LocalMediaModel;
import com.tm.adsmanager.publishers.localAds.LocalAdObjectModel.LocalMediaModel.MediaModel;
import com.tm.adsmanager.utils.NetworkUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Static shared state for local ads. The three interstitial pools are the sources the show methods
 * pick from, and localRewardHashmap holds the rewarded video ads that are currently loaded.
 */
public class LocalAds {
    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel> localAdObjectHashmap = new HashMap<>();
    public static ArrayList<MoreAppsDBModel> localPlayStoreInterstitialAdList = new ArrayList<>();
    public static ArrayList<CustomAdModel> localCustomInterstitialAdList = new ArrayList<>();
    public static HashMap<String, LocalMediaModel> localAppInterstitialHashmap = new HashMap<>();
    public static HashMap<String, LocalMediaModel> localRewardHashmap = new HashMap<>();
    public static boolean displayRewardedLocalAds;
    public static boolean displayRewardedVideoLocalAds;
    public static boolean isRewardedVideoLoading;

    public static void showLocalInterstitialAd(Activity activity, AdsManager.InterstitialAdCallBack interstitialAdCallBack) {
        if (AdsManager.isInterstitial()) {
            ArrayList<String> adTypeList = new ArrayList<>();
            // This check guarantees adTypeList gets at least one entry, because Random.nextInt(0)
            // would throw.
            if (localAppInterstitialHashmap.isEmpty() && localCustomInterstitialAdList.isEmpty() && localPlayStoreInterstitialAdList.isEmpty()) {
                interstitialAdCallBack.onCallBack();
            } else {
                if (!localAppInterstitialHashmap.isEmpty()) {
                    adTypeList.add("app");
                }
                if (!localCustomInterstitialAdList.isEmpty()) {
                    adTypeList.add("custom");
                }
                if (!localPlayStoreInterstitialAdList.isEmpty()) {
                    adTypeList.add("play_store");
                }
                int randomIndex;
                // Each non-empty pool has the same chance whatever its size. With all three
                // filled, each is picked a third of the time, even if one pool holds ten ads and
                // another holds one.
                randomIndex = new Random().nextInt(adTypeList.size());
                switch (adTypeList.get(randomIndex)) {
                    case "play_store":
                        showLocalPlayStoreInterstitialAd(activity, interstitialAdCallBack);
                        break;
                    case "custom":
                        showLocalCustomInterstitialAd(activity, interstitialAdCallBack);
                        break;
                    case "app":
                        showLocalAppInterstitialAd(activity, interstitialAdCallBack);
                        break;
                    default:
                        interstitialAdCallBack.onCallBack();
                        break;
                }
            }

        } else {
            interstitialAdCallBack.onCallBack();
        }
    }

    /**
     * Unlike showLocalInterstitialAd, this checks the network first and uses the feature-specific
     * availability rule.
     */
    public static void showLocalInterstitialAdForFeature(Activity activity, AdsManager.InterstitialAdCallBack interstitialAdCallBack) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            interstitialAdCallBack.onCallBack();
            return;
        }
        if (!AdsManager.isInterstitialAvailableForFeature()) {
            interstitialAdCallBack.onCallBack();
            return;
        }
        ArrayList<String> adTypeList = new ArrayList<>();
        if (localAppInterstitialHashmap.isEmpty() && localCustomInterstitialAdList.isEmpty() && localPlayStoreInterstitialAdList.isEmpty()) {
            interstitialAdCallBack.onCallBack();
        } else {
            if (!localAppInterstitialHashmap.isEmpty()) {
                adTypeList.add("app");
            }
            if (!localCustomInterstitialAdList.isEmpty()) {
                adTypeList.add("custom");
            }
            if (!localPlayStoreInterstitialAdList.isEmpty()) {
                // This label is "more_apps" here but "play_store" in showLocalInterstitialAd. Both
                // reach showLocalPlayStoreInterstitialAd, so this label and the case below must
                // stay in sync.
                adTypeList.add("more_apps");
            }
            int randomIndex;
            randomIndex = new Random().nextInt(adTypeList.size());
            switch (adTypeList.get(randomIndex)) {
                case "more_apps":
                    showLocalPlayStoreInterstitialAd(activity, interstitialAdCallBack);
                    break;
                case "custom":
                    showLocalCustomInterstitialAd(activity, interstitialAdCallBack);
                    break;
                case "app":
                    showLocalAppInterstitialAd(activity, interstitialAdCallBack);
                    break;
                default:
                    interstitialAdCallBack.onCallBack();
                    break;
            }
        }
    }

    /**
     * Every early exit replaces localRewardHashmap with an empty map, so ads loaded earlier are
     * not served once any condition turns them off.
     */
    public static void loadLocalRewardedVideoAd() {
        if (AdsManager.isPremiumTaken) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        if (!AdsManager.displayAds) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        if (!AdsManager.displayRewardedAds || !AdsManager.displayRewardedVideoAds) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        if (!AdsManager.displayLocalAds) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        if (!displayRewardedLocalAds || !displayRewardedVideoLocalAds) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        if (moreAppObjectHashmap.isEmpty()) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        if (localAdObjectHashmap.isEmpty()) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        // A full map or an ongoing load makes this a no-op. Rewarded ads are only reloaded after
        // the map has been emptied.
        if (!localRewardHashmap.isEmpty() || isRewardedVideoLoading) {
            return;
        }
        // The flag is set before the thread starts, so a second call made during the load returns
        // at the check above.
        isRewardedVideoLoading = true;
        // The per-item URL checks run on this background thread, not on the caller's thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, LocalMediaModel> localMediaModelHashMap = new HashMap<>();

                // Both maps are keyed by package name, and an app is used only when it has an
                // entry in each.
                List<String> keysList = new ArrayList<>(localAdObjectHashmap.keySet());
                for (int index = 0; index < keysList.size(); index++) {
                    String packageName = keysList.get(index);
                    LocalAdObjectModel localAdObjectModel = localAdObjectHashmap.get(packageName);
                    MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(packageName);

                    if (localAdObjectModel == null) {
                        continue;
                    }
                    if (moreAppsDBModel == null) {
                        continue;
                    }
                    if (!localAdObjectModel.isEnableLocalAds()) {
                        continue;
                    }
                    if (!localAdObjectModel.isEnableLocalRewardAds()) {
                        continue;
                    }
                    LocalAdObjectModel.Local9x16Model local9x16Model = localAdObjectModel.getLocal9X16Model();
                    if (local9x16Model == null) {
                        continue;
                    }
                    if (!local9x16Model.isEnable9x16Media()) {
                        continue;
                    }
                    String displayType = local9x16Model.getDisplayType();
                    if (displayType == null || displayType.isEmpty()) {
                        continue;
                    }
                    if (local9x16Model.getLocalMediaModel() == null) {
                        continue;
                    }
                    LocalMediaModel localMediaModel = local9x16Model.getLocalMediaModel();

                    List<MediaModel> rewardVideoList = new ArrayList<>();
                    if (localMediaModel.isEnableVideos() && localMediaModel.getVideoList() != null) {
                        List<MediaModel> videoList = new ArrayList<>(localMediaModel.getVideoList());
                        // An enabled but empty video list skips the app. Disabled or null videos
                        // leave rewardVideoList empty, and the app is then skipped below.
                        if (videoList.isEmpty()) {
                            continue;
                        }
                        // "random" accepts items of any feature. Any other display type keeps only
                        // items whose feature equals it, ignoring case.
                        if (displayType.equalsIgnoreCase("random")) {
                            for (int index1 = 0; index1 < videoList.size(); index1++) {
                                MediaModel mediaModel = videoList.get(index1);
                                // Ad type matches when it contains "reward" (case-sensitive) or
                                // equals "all" (any case).
                                if (mediaModel != null && mediaModel.isEnable()) {
                                    // Check whether ad type are matching
                                    if (mediaModel.getAdType() != null && (mediaModel.getAdType().contains("reward") || mediaModel.getAdType().equalsIgnoreCase("all"))) {
                                        // Check Null data
                                        if (mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty()) {
                                            if (NetworkUtils.isUrlExist(mediaModel.getMediaUrl())) {
                                                if (NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())) {
                                                    // This sets the media type on the model held in
                                                    // localAdObjectHashmap itself, not on a copy.
                                                    mediaModel.setMediaType("video");
                                                    rewardVideoList.add(mediaModel);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            for (int index1 = 0; index1 < videoList.size(); index1++) {
                                MediaModel mediaModel = videoList.get(index1);
                                if (mediaModel != null && mediaModel.isEnable()) {
                                    // Check condition that if the feature is same then only continue
                                    if (mediaModel.getFeature().toLowerCase().equalsIgnoreCase(displayType)) {
                                        // Check whether ad type are matching
                                        if (mediaModel.getAdType() != null && (mediaModel.getAdType().contains("reward") || mediaModel.getAdType().equalsIgnoreCase("all"))) {
                                            // Check Null Data
                                            if (mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty()) {
                                                if (NetworkUtils.isUrlExist(mediaModel.getMediaUrl())) {
                                                    if (NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())) {
                                                        mediaModel.setMediaType("video");
                                                        rewardVideoList.add(mediaModel);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (rewardVideoList.isEmpty()) {
                        continue;
                    }
                    // This sets the filtered list on the shared LocalMediaModel, replacing any
                    // list stored there by an earlier load.
                    localMediaModel.setRewardVideoList(rewardVideoList);

                    // The result is keyed by app name, not package name. Two packages with the
                    // same app name keep only the later one.
                    localMediaModelHashMap.put(moreAppsDBModel.getAppName(), localMediaModel);
                }
                // Publish the loaded reward ads
                isRewardedVideoLoading = false;
                // The map is built privately and published with one assignment, so readers see
                // either the old map or the complete new one. If no app qualifies, the map stays
                // empty and the next call loads again.
                localRewardHashmap = new HashMap<>(localMediaModelHashMap);
                Log.v("--local_size--", "localRewardHashmap: " + localRewardHashmap.keySet().size());
            }
        });
        thread.start();
    }
}
