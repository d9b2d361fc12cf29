package com.tm.adsmanager.publishers.localAds;

import android.util.Log;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.utils.NetworkUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the shared local-ad state in static fields that are set elsewhere. loadLocalBigNativeAd
 * reads the first two maps and fills localBigNativeHashmap from a background thread.
 */
public class LocalAds {

    /**
     * Both flags start false, so loadLocalBigNativeAd does nothing until they are set true along
     * with the AdsManager switches it checks.
     */
    public static boolean displayBigNativeLocalAds;
    public static boolean displayNativeLocalAds;
    /**
     * Keyed by package name. A package is only used when it is present here and in
     * localAdObjectHashmap. Its app name becomes the key in localBigNativeHashmap.
     */
    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();
    /**
     * Keyed by package name. The loader walks a copy of this key set, so packages are visited in
     * HashMap order, which is unspecified.
     */
    public static HashMap<String, LocalAdObjectModel> localAdObjectHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localBigNativeHashmap = new HashMap<>(); // key = app name, value = LocalMediaModel (image and video list)


    // Method to load Local Big Native Media Model
    public static boolean isBigNativeLoading = false;
    /**
     * Builds localBigNativeHashmap from the two source maps on a new thread and returns at once,
     * so callers cannot wait for the result. It runs only when premium is not taken, every display
     * switch is on, both source maps have entries, the target map is empty and no load is in
     * progress. A non-empty target blocks a reload, so the map must be emptied before fresh data
     * can be built. A load that finds nothing qualifying stores an empty map, so the next call
     * tries again.
     */
    public static void loadLocalBigNativeAd() {
            // 检查是否已经有数据或者正在加载中，避免重复加载
            if (
                    AdsManager.isPremiumTaken ||
                            !AdsManager.displayAds
                            || !AdsManager.displayNativeAds
                            || !AdsManager.displayBigNativeAds
                            || !AdsManager.displayLocalAds
                            || !displayNativeLocalAds
                            || !displayBigNativeLocalAds
                            || moreAppObjectHashmap.isEmpty() // 如果为空，直接返回
                            || localAdObjectHashmap.isEmpty() // 如果为空，直接返回
                            || !localBigNativeHashmap.isEmpty() // 如果已经有数据，直接返回
                            || isBigNativeLoading // 如果正在加载中，直接返回
            ) {
                return;
            }

            // Set on the calling thread before the worker starts, so a repeated call made while
            // the worker runs returns early. If run() throws, this flag is never reset and every
            // later call returns early.
            isBigNativeLoading = true; // 开始加载，设置标志位

            // The work runs off the calling thread, and each candidate item calls
            // NetworkUtils.isUrlExist up to twice.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // 数据处理

                    HashMap<String, LocalAdObjectModel.LocalMediaModel> localBigNativeHashmapTemp = new HashMap<>();
                    // A snapshot of the keys, so the loop walks its own list rather than the live
                    // key set.
                    ArrayList<String> packageList = new ArrayList<>(localAdObjectHashmap.keySet());


                    // 外层循环
                    for (int i = 0; i < packageList.size(); i++) {

                        String packageName = packageList.get(i);

                        // An entry is built only when the package is in both maps and has both
                        // local ads and local big native ads enabled. Other packages are skipped
                        // without any log.
                        LocalAdObjectModel localAdObjectModel = localAdObjectHashmap.get(packageName);
                        MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(packageName);

                        // 判断 localAdObjectModel 和 moreAppsDBModel 是否不为空，并且 localAdObjectModel 的 isEnableLocalAds 和 isEnableLocalBigNativeAds 是否为真，如果是，则继续执行后面的代码。
                        if (
                                localAdObjectModel != null &&
                                        moreAppsDBModel != null &&
                                        localAdObjectModel.isEnableLocalAds() &&
                                        localAdObjectModel.isEnableLocalBigNativeAds()
                        ) {

                            // A fresh holder per package. It is stored only if at least one item
                            // qualifies.
                            LocalAdObjectModel.LocalMediaModel  localMediaModel = new LocalAdObjectModel.LocalMediaModel();
                            // Items are collected in this order: 3x2 images, 3x2 videos, 9x16
                            // images, 9x16 videos, 1x1 images, 1x1 videos. Each group keeps the
                            // order of its source list, and an item listed twice is added twice.
                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> mediaListTemp = new ArrayList<>();


                            // Start of 3x2 Media
                            // 开始读取 3x2 图片和视频列表
                            LocalAdObjectModel.Local3x2Model local3x2Model = localAdObjectModel.getLocal3X2Model();

                            // Each aspect block stands alone. A null model, a disabled aspect, a
                            // null or empty display type, or a null media model skips only this
                            // block, not the whole package.
                            if(local3x2Model != null && local3x2Model.isEnable3x2Media()){

                                // "random" in any case accepts items whatever their feature. Any
                                // other value keeps only items whose feature equals it ignoring
                                // case, so an item with a null feature never matches.
                                String type = local3x2Model.getDisplayType();

                                //通过type 筛选出来 符合大的要求的图片和视频列表
                                if (type != null && !type.isEmpty()) {

                                    LocalAdObjectModel.LocalMediaModel localMediaModel3x2 = local3x2Model.getLocalMediaModel();
                                    if (localMediaModel3x2 != null) {

                                        // 筛选出来的图片
                                        if (localMediaModel3x2.isEnableImages() && localMediaModel3x2.getImageList() != null) {
                                            // A shallow copy. The loop walks its own list, but the
                                            // MediaModel objects are the same ones held in
                                            // localAdObjectHashmap, so the setters below change
                                            // them there too.
                                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> tempList = new ArrayList<>(localMediaModel3x2.getImageList());

                                            if (!tempList.isEmpty()) {
                                                // Random 模式
                                                if (type.equalsIgnoreCase("random")) {
                                                    for (int j = 0; j < tempList.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);
                                                        // Null checks come before getAdType().toLowerCase()
                                                        // and getCtaText().isEmpty(), so a missing field
                                                        // rejects the item instead of throwing. The two
                                                        // isUrlExist calls run only after every cheaper
                                                        // check passes, media URL first. The ad type matches
                                                        // when its lowercase form contains "big native"
                                                        // anywhere, e.g. "Native, Big Native", or when it
                                                        // equals "all" ignoring case. An empty CTA text
                                                        // rejects the item.
                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())
                                                        ) {

                                                            mediaModel.setMediaType("image");
                                                            // The ratio is stored as text, first number over
                                                            // second: 3 / 2 = 1.5 for this block.
                                                            mediaModel.setAspectRatio("1.5");

                                                            // 添加到列表中
                                                            mediaListTemp.add(mediaModel);
                                                        }
                                                    }
                                                } else {

                                                    // Same checks as the random branch, plus the feature
                                                    // match against the display type.
                                                    for (int j = 0; j < tempList.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);
                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                type.equalsIgnoreCase(mediaModel.getFeature()) &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())
                                                        ) {

                                                            mediaModel.setMediaType("image");
                                                            mediaModel.setAspectRatio("1.5");

                                                            mediaListTemp.add(mediaModel);
                                                        }
                                                    }

                                                }
                                            }
                                        }




                                        // 筛选出来的视频
                                        if (localMediaModel3x2.isEnableVideos() && localMediaModel3x2.getVideoList() != null) {
                                            // Videos pass exactly the same checks as images; only
                                            // the media type written differs.
                                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> tempList = new ArrayList<>(localMediaModel3x2.getVideoList());

                                            if (!tempList.isEmpty()) {
                                                // Random 模式
                                                if (type.equalsIgnoreCase("random")) {
                                                    for (int j = 0; j < tempList.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);
                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())
                                                        ) {

                                                            mediaModel.setMediaType("video");
                                                            mediaModel.setAspectRatio("1.5");

                                                            // 添加到列表中
                                                            mediaListTemp.add(mediaModel);
                                                        }
                                                    }
                                                } else {

                                                    for (int j = 0; j < tempList.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);
                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                type.equalsIgnoreCase(mediaModel.getFeature()) &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())
                                                        ) {

                                                            mediaModel.setMediaType("video");
                                                            mediaModel.setAspectRatio("1.5");

                                                            mediaListTemp.add(mediaModel);
                                                        }
                                                    }

                                                }
                                            }
                                        }


                                    }
                                }
                            }
                            // End of 3x2 Media
                            // 读取 3x2 图片和视频列表 结束










                            // start of portrait Media
                            // 读取 竖版 图片和视频列表
                            LocalAdObjectModel.Local9x16Model local9x16Model = localAdObjectModel.getLocal9X16Model();

                            // Portrait block; the same skip and matching rules as the 3x2 block
                            // apply.
                            if(local9x16Model != null && local9x16Model.isEnable9x16Media()){
                                String type = local9x16Model.getDisplayType();

                                //通过type 筛选出来 符合大的要求的图片和视频列表
                                if (type != null && !type.isEmpty()) {
                                    LocalAdObjectModel.LocalMediaModel localMediaModel9x16 = local9x16Model.getLocalMediaModel();
                                    if (localMediaModel9x16 != null) {

                                        // 筛选出来的图片
                                        if (localMediaModel9x16.isEnableImages() && localMediaModel9x16.getImageList() != null) {
                                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> tempList = new ArrayList<>(localMediaModel9x16.getImageList());

                                            if (!tempList.isEmpty()) {
                                                // Random 模式
                                                if (type.equalsIgnoreCase("random")) {
                                                    for (int j = 0; j < tempList.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);
                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())
                                                        ) {

                                                            mediaModel.setMediaType("image");
                                                            // 9 / 16 = 0.5625.
                                                            mediaModel.setAspectRatio("0.5625");


                                                            // 添加到列表中
                                                            mediaListTemp.add(mediaModel);
                                                        }
                                                    }
                                                } else {

                                                    for (int j = 0; j < tempList.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);
                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                type.equalsIgnoreCase(mediaModel.getFeature()) &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())
                                                        ) {

                                                            mediaModel.setMediaType("image");
                                                            mediaModel.setAspectRatio("0.5625");

                                                            mediaListTemp.add(mediaModel);
                                                        }
                                                    }

                                                }
                                            }
                                        }

                                        // 筛选出来的视频
                                        if (localMediaModel9x16.isEnableVideos() && localMediaModel9x16.getVideoList() != null) {
                                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> tempList = new ArrayList<>(localMediaModel9x16.getVideoList());

                                            if (!tempList.isEmpty()) {
                                                // Random 模式
                                                if (type.equalsIgnoreCase("random")) {
                                                    for (int j = 0; j < tempList.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);
                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())

                                                        ) {

                                                            mediaModel.setMediaType("video");
                                                            mediaModel.setAspectRatio("0.5625");


                                                            // 添加到列表中
                                                            mediaListTemp.add(mediaModel);
                                                        }
                                                    }
                                                } else {

                                                    for (int j = 0; j < tempList.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);
                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                type.equalsIgnoreCase(mediaModel.getFeature()) &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())
                                                        ) {

                                                            mediaModel.setMediaType("video");
                                                            mediaModel.setAspectRatio("0.5625");

                                                            mediaListTemp.add(mediaModel);
                                                        }
                                                    }

                                                }
                                            }
                                        }


                                    }
                                }
                            }
                            // end of portrait Media
                            // 读取 竖版 图片和视频列表 结束








                            // start of square Media
                            // 读取 方型 图片和视频列表
                            LocalAdObjectModel.Local1x1Model local1x1Model = localAdObjectModel.getLocal1X1Model();

                            // Square block; the same skip and matching rules as the 3x2 block
                            // apply.
                            if(local1x1Model != null && local1x1Model.isEnable1x1Media()){


                                String type = local1x1Model.getDisplayType();

                                //通过type 筛选出来 符合大的要求的图片和视频列表
                                if (type != null && !type.isEmpty()) {
                                    LocalAdObjectModel.LocalMediaModel localMediaModel1x1 = local1x1Model.getLocalMediaModel();
                                    if (localMediaModel1x1 != null) {

                                        // 筛选出来的图片
                                        if (localMediaModel1x1.isEnableImages() && localMediaModel1x1.getImageList() != null) {

                                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> tempList = new ArrayList<>(localMediaModel1x1.getImageList());


                                            if (!tempList.isEmpty()) {

                                                // Random 模式
                                                if (type.equalsIgnoreCase("random")) {
                                                    for (int j = 0; j < tempList.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);
                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())

                                                        ) {

                                                            mediaModel.setMediaType("image");
                                                            // 1 / 1 = 1.
                                                            mediaModel.setAspectRatio("1");


                                                            // 添加到列表中
                                                            mediaListTemp.add(mediaModel);

                                                        }
                                                    }

                                                } else {

                                                    for (int j = 0; j < tempList.size(); j++) {

                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);

                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                type.equalsIgnoreCase(mediaModel.getFeature()) &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())

                                                        ) {

                                                            mediaModel.setMediaType("image");
                                                            mediaModel.setAspectRatio("1");

                                                            mediaListTemp.add(mediaModel);

                                                        }
                                                    }

                                                }

                                            }
                                        }

                                        // 筛选出来的视频
                                        if (localMediaModel1x1.isEnableVideos() && localMediaModel1x1.getVideoList() != null) {


                                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> tempList = new ArrayList<>(localMediaModel1x1.getVideoList());


                                            if (!tempList.isEmpty()) {

                                                // Random 模式
                                                if (type.equalsIgnoreCase("random")) {
                                                    for (int j = 0; j < tempList.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);
                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())

                                                        ) {

                                                            mediaModel.setMediaType("video");
                                                            mediaModel.setAspectRatio("1");


                                                            // 添加到列表中
                                                            mediaListTemp.add(mediaModel);

                                                        }
                                                    }

                                                } else {

                                                    for (int j = 0; j < tempList.size(); j++) {

                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);

                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                type.equalsIgnoreCase(mediaModel.getFeature()) &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())

                                                        ) {

                                                            mediaModel.setMediaType("video");
                                                            mediaModel.setAspectRatio("1");

                                                            mediaListTemp.add(mediaModel);

                                                        }
                                                    }

                                                }

                                            }
                                        }


                                    }
                                }
                            }
                            // end of square Media
                            // 读取 方型 图片和视频列表 结束





                            if(!mediaListTemp.isEmpty()){
                                // Only non-empty lists are stored, so every value in
                                // localBigNativeHashmap holds at least one item.
                                localMediaModel.setMediaList(mediaListTemp);
                                // Keyed by app name, not package. If two packages share an app
                                // name, only the one visited last is kept, and which one that is
                                // depends on HashMap order. A null app name is stored under the
                                // HashMap's null key.
                                localBigNativeHashmapTemp.put(moreAppsDBModel.getAppName(), localMediaModel); // app name is the key
                            }

                        }

                    }




                    // 更新状态和数据
                    isBigNativeLoading = false;
                    // The result is built in a local map and the shared field is assigned once
                    // with the finished copy, not filled entry by entry. Code still holding the
                    // previous map keeps that old instance. The loading flag is cleared just
                    // before this assignment.
                    localBigNativeHashmap = new HashMap<>(localBigNativeHashmapTemp);

                    // Logs how many app entries were stored; 0 means nothing qualified and the
                    // next call will load again.
                    Log.v("--local_size--","localBigNativeHashmap: " + localBigNativeHashmap.keySet().size());

                }
            }).start();

    }





}
