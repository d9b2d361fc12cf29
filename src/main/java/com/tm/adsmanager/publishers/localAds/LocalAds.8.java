package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.util.Log;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.utils.NetworkUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class holds shared static state for local ads. The three maps and the two flags are read
 * and written across calls and threads, not per instance.
 */
public class LocalAds {

    /**
     * Together with the AdsManager flags, this gates whether local interstitials are built at all.
     */
    public static boolean displayInterstitialLocalAds;
    /**
     * This is true only while a build thread is running.
     */
    public static boolean isInterstitialLoading;

    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>(); // this will contain database objects
    public static HashMap<String, LocalAdObjectModel> localAdObjectHashmap = new HashMap<>(); // this will contain local ad parsed objects
    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localAppInterstitialHashmap = new HashMap<>(); // this will contain local ad media objects for interstitial

    /**
     * This builds localAppInterstitialHashmap, mapping each app name to its interstitial media,
     * from the two maps filled elsewhere. Every gate must pass to build, and failing any outer
     * gate empties the map. The build returns at once, and the map is filled later by the worker
     * thread.
     */
    public static void loadLocalAppInterstitialAd(Activity activity){
        if (!AdsManager.isPremiumTaken){
            if (AdsManager.displayAds){
                if (AdsManager.displayInterstitialAds){
                    if (AdsManager.displayLocalAds){
                        if (displayInterstitialLocalAds){
                            if (!moreAppObjectHashmap.isEmpty()){
                                if (!localAdObjectHashmap.isEmpty()){
                                    // A rebuild only happens while the map is empty. Once filled,
                                    // later calls neither refresh it nor clear it, even if the
                                    // remote preference has been turned off.
                                    if (localAppInterstitialHashmap.isEmpty()
                                            && FirebasePreferences.getBoolean(activity,"displayLocalAppInterstitialAd")){
                                        if (!isInterstitialLoading){
                                            // The flag is set on the calling thread before the
                                            // worker starts. A repeat call made while the worker
                                            // runs returns without starting a second build.
                                            isInterstitialLoading = true;
                                            // The build runs on a separate thread because two URL
                                            // checks run for every candidate item. The result is
                                            // only published when the whole pass finishes, by
                                            // swapping the field to a new map.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // create interstitial media objects into hashmap

                                                    HashMap<String, LocalAdObjectModel.LocalMediaModel> hashMap = new HashMap<>();
                                                    // The keys are copied into a list first, so the loop
                                                    // walks a fixed snapshot rather than the live key
                                                    // set.
                                                    ArrayList<String> arrayList = new ArrayList<>(localAdObjectHashmap.keySet());
                                                    for (int i = 0; i<arrayList.size(); i++){
                                                        String key = arrayList.get(i);
                                                        LocalAdObjectModel localAdObjectModel = localAdObjectHashmap.get(key);
                                                        // Only keys present in both maps are used. An entry
                                                        // found in just one of them is skipped.
                                                        MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(key);
                                                        if (localAdObjectModel!=null && moreAppsDBModel!=null){
                                                            // Both the app-level and the interstitial-level
                                                            // switch must be on.
                                                            if (localAdObjectModel.isEnableLocalAds()){
                                                                if (localAdObjectModel.isEnableLocalInterstitialAds()){
                                                                    LocalAdObjectModel.Local9x16Model local9X16Model = localAdObjectModel.getLocal9X16Model();
                                                                    // Only the 9x16 media is used for interstitials.
                                                                    // Apps without it, or with it disabled, are skipped.
                                                                    if (local9X16Model!=null && local9X16Model.isEnable9x16Media()){
                                                                        String displayType = local9X16Model.getDisplayType();
                                                                        // A null or empty displayType skips the whole app,
                                                                        // because the filters below need it to pick items.
                                                                        if (displayType!=null && !displayType.isEmpty()){
                                                                            if (local9X16Model.getLocalMediaModel()!=null){
                                                                                LocalAdObjectModel.LocalMediaModel localMediaModel = local9X16Model.getLocalMediaModel();
                                                                                // Images are added before videos. Within each group,
                                                                                // the source list order is kept.
                                                                                List<LocalAdObjectModel.LocalMediaModel.MediaModel> filteredMediaList = new ArrayList<>(); // this will contain finally updated media list

                                                                                // process images
                                                                                if (localMediaModel.isEnableImages()){
                                                                                    if (localMediaModel.getImageList()!=null){
                                                                                        // The list is copied so the loop walks its own list,
                                                                                        // while the MediaModel items inside are still the
                                                                                        // shared ones.
                                                                                        List<LocalAdObjectModel.LocalMediaModel.MediaModel> imageList = new ArrayList<>(localMediaModel.getImageList());
                                                                                        if (!imageList.isEmpty()){
                                                                                            // "random" accepts items whatever their feature
                                                                                            // value. Any other displayType acts as a filter on
                                                                                            // each item's feature.
                                                                                            if (displayType.equalsIgnoreCase("random")){
                                                                                                for (int j = 0; j<imageList.size(); j++){
                                                                                                    LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = imageList.get(j);
                                                                                                    if (mediaModel!=null){
                                                                                                        if (mediaModel.isEnable()){
                                                                                                            if (mediaModel.getAdType()!=null){
                                                                                                                // The "interstitial" check is a case-sensitive
                                                                                                                // substring match, so "banner,interstitial" passes
                                                                                                                // but "Interstitial" does not. "all" must match the
                                                                                                                // whole value, ignoring case.
                                                                                                                if (mediaModel.getAdType().contains("interstitial")||
                                                                                                                        mediaModel.getAdType().equalsIgnoreCase("all")){
                                                                                                                    // Items without call-to-action text are dropped even
                                                                                                                    // if both URLs pass.
                                                                                                                    if (mediaModel.getCtaText()!=null && !mediaModel.getCtaText().isEmpty()){
                                                                                                                        // Both URLs must pass isUrlExist. The navigation URL
                                                                                                                        // is only checked once the media URL has passed.
                                                                                                                        if (NetworkUtils.isUrlExist(mediaModel.getMediaUrl())){
                                                                                                                            if (NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())){
                                                                                                                                // setMediaType changes the shared MediaModel object
                                                                                                                                // itself, not a copy. The list copy above duplicates
                                                                                                                                // only the list, not its items.
                                                                                                                                mediaModel.setMediaType("image");
                                                                                                                                filteredMediaList.add(mediaModel);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            } else {
                                                                                                for (int j = 0; j<imageList.size(); j++){
                                                                                                    LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = imageList.get(j);
                                                                                                    if (mediaModel!=null){
                                                                                                        if (mediaModel.isEnable()){
                                                                                                            // Outside "random" mode, an item is kept only when
                                                                                                            // its feature equals displayType, ignoring case. For
                                                                                                            // example, feature "Sale" matches displayType
                                                                                                            // "sale", and an item with a null feature is
                                                                                                            // dropped.
                                                                                                            if (mediaModel.getFeature()!=null && mediaModel.getFeature().toLowerCase().equalsIgnoreCase(displayType)){
                                                                                                                if (mediaModel.getAdType()!=null){
                                                                                                                    if (mediaModel.getAdType().contains("interstitial")||
                                                                                                                            mediaModel.getAdType().equalsIgnoreCase("all")){
                                                                                                                        if (mediaModel.getCtaText()!=null && !mediaModel.getCtaText().isEmpty()){
                                                                                                                            if (NetworkUtils.isUrlExist(mediaModel.getMediaUrl())){
                                                                                                                                if (NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())){
                                                                                                                                    mediaModel.setMediaType("image");
                                                                                                                                    filteredMediaList.add(mediaModel);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }

                                                                                // process videos
                                                                                if (localMediaModel.isEnableVideos()){
                                                                                    if (localMediaModel.getVideoList()!=null){
                                                                                        List<LocalAdObjectModel.LocalMediaModel.MediaModel> videoList = new ArrayList<>(localMediaModel.getVideoList());
                                                                                        if (!videoList.isEmpty()){
                                                                                            // Videos go through the same checks as images and
                                                                                            // are tagged "video" instead.
                                                                                            if (displayType.equalsIgnoreCase("random")){
                                                                                                for (int j = 0; j<videoList.size(); j++){
                                                                                                    LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = videoList.get(j);
                                                                                                    if (mediaModel!=null){
                                                                                                        if (mediaModel.isEnable()){
                                                                                                            if (mediaModel.getAdType()!=null){
                                                                                                                if (mediaModel.getAdType().contains("interstitial")||
                                                                                                                        mediaModel.getAdType().equalsIgnoreCase("all")){
                                                                                                                    if (mediaModel.getCtaText()!=null && !mediaModel.getCtaText().isEmpty()){
                                                                                                                        if (NetworkUtils.isUrlExist(mediaModel.getMediaUrl())){
                                                                                                                            if (NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())){
                                                                                                                                mediaModel.setMediaType("video");
                                                                                                                                filteredMediaList.add(mediaModel);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            } else {
                                                                                                for (int j = 0; j<videoList.size(); j++){
                                                                                                    LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = videoList.get(j);
                                                                                                    if (mediaModel!=null){
                                                                                                        if (mediaModel.isEnable()){
                                                                                                            // This uses the same feature match as for images:
                                                                                                            // ignoring case, and null drops the item.
                                                                                                            if (mediaModel.getFeature()!=null && mediaModel.getFeature().toLowerCase().equalsIgnoreCase(displayType)){
                                                                                                                if (mediaModel.getAdType()!=null){
                                                                                                                    if (mediaModel.getAdType().contains("interstitial")||
                                                                                                                            mediaModel.getAdType().equalsIgnoreCase("all")){
                                                                                                                        if (mediaModel.getCtaText()!=null && !mediaModel.getCtaText().isEmpty()){
                                                                                                                            if (NetworkUtils.isUrlExist(mediaModel.getMediaUrl())){
                                                                                                                                if (NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())){
                                                                                                                                    mediaModel.setMediaType("video");
                                                                                                                                    filteredMediaList.add(mediaModel);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }

                                                                                // An app with no surviving media is left out of the
                                                                                // result entirely.
                                                                                if (!filteredMediaList.isEmpty()){
                                                                                    // This replaces the media list on the same
                                                                                    // LocalMediaModel object that localAdObjectHashmap
                                                                                    // holds. After a build, that shared object carries
                                                                                    // only the filtered items.
                                                                                    localMediaModel.setMediaList(filteredMediaList);
                                                                                    // Results are keyed by the app name, not by the
                                                                                    // lookup key. Two apps with the same name overwrite
                                                                                    // each other, and which one wins follows HashMap key
                                                                                    // order, which is not defined.
                                                                                    hashMap.put(moreAppsDBModel.getAppName(),localMediaModel);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // The flag is cleared only after the loop has gone
                                                    // through every key.
                                                    isInterstitialLoading = false;
                                                    // The whole map is replaced rather than filled in
                                                    // place, so readers of the field see either the old
                                                    // map or the finished one. If no app qualified, it
                                                    // stays empty and the next call runs the build
                                                    // again.
                                                    localAppInterstitialHashmap = new HashMap<>(hashMap);
                                                    Log.v("--local_size--","localAppInterstitialHashmap: "+localAppInterstitialHashmap.keySet().size());
                                                }
                                            }).start();
                                        }
                                    }
                                } else {
                                    // When any gate above is off, the cached interstitials are
                                    // dropped. A later call with every gate on then starts from an
                                    // empty map and rebuilds.
                                    localAppInterstitialHashmap = new HashMap<>();
                                }
                            } else {
                                localAppInterstitialHashmap = new HashMap<>();
                            }
                        } else {
                            localAppInterstitialHashmap = new HashMap<>();
                        }
                    } else {
                        localAppInterstitialHashmap = new HashMap<>();
                    }
                } else {
                    localAppInterstitialHashmap = new HashMap<>();
                }
            } else {
                localAppInterstitialHashmap = new HashMap<>();
            }
        } else {
            localAppInterstitialHashmap = new HashMap<>();
        }
    }
}
