/*
 * Holds the parsed local-ad configuration as a tree of plain fields that Gson fills by name. The
 * top level carries one on/off switch per ad kind plus nested sections. Banner and small-native
 * sections share one list-of-items shape. The three aspect-ratio sections each wrap a
 * LocalMediaModel of image, video and combined media lists. Only a few fields have setters, so
 * code after parsing can fill or replace just those.
 */
package com.tm.adsmanager.publishers.localAds;

import java.util.List;

/**
 * The local (house) ads of one app of the maker's catalogue, parsed with Gson from its localAds JSON: the
 * switches per ad kind, the banner and small-native items, and the media of the big native, interstitial and
 * reward ads per aspect ratio (3x2, 9x16, 1x1).
 */
public class LocalAdObjectModel {
    /**
     * A key missing from the JSON leaves the switch false, because Gson leaves fields it finds no
     * value for at their defaults.
     */
    private boolean enableLocalAds;
    private boolean enableLocalBannerAds;
    private boolean enableLocalSmallNativeAds;
    private boolean enableLocalBigNativeAds;
    private boolean enableLocalInterstitialAds;
    private boolean enableLocalRewardAds;
    /**
     * Sections missing from the JSON stay null, so callers check before reading into them.
     */
    private LocalBannerModel localBannerModel;
    private LocalSmallNativeModel localSmallNativeModel;
    /**
     * Under Gson's default naming the JSON keys must match these field names exactly, including
     * the capital X in local3X2Model, local9X16Model and local1X1Model.
     */
    private Local3x2Model local3X2Model;
    private Local9x16Model local9X16Model;
    private Local1x1Model local1X1Model;

    public boolean isEnableLocalAds() {
        return enableLocalAds;
    }

    public boolean isEnableLocalBannerAds() {
        return enableLocalBannerAds;
    }

    public boolean isEnableLocalSmallNativeAds() {
        return enableLocalSmallNativeAds;
    }

    public boolean isEnableLocalBigNativeAds() {
        return enableLocalBigNativeAds;
    }

    public boolean isEnableLocalInterstitialAds() {
        return enableLocalInterstitialAds;
    }

    public boolean isEnableLocalRewardAds() {
        return enableLocalRewardAds;
    }

    public LocalBannerModel getLocalBannerModel() {
        return localBannerModel;
    }

    public LocalSmallNativeModel getLocalSmallNativeModel() {
        return localSmallNativeModel;
    }

    public Local3x2Model getLocal3X2Model() {
        return local3X2Model;
    }

    public Local9x16Model getLocal9X16Model() {
        return local9X16Model;
    }

    public Local1x1Model getLocal1X1Model() {
        return local1X1Model;
    }

    /**
     * Shape shared by the banner and small-native sections: a display type, a sequence number and
     * the list of items. All three have setters.
     */
    public static class LocalBannerModel {
        private String displayType;
        private int sequenceNumber;
        private List<LocalBannerObjectModel> localObjectList;

        public String getDisplayType() {
            return displayType;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        public int getSequenceNumber() {
            return sequenceNumber;
        }

        public void setSequenceNumber(int sequenceNumber) {
            this.sequenceNumber = sequenceNumber;
        }

        public List<LocalBannerObjectModel> getLocalObjectList() {
            return localObjectList;
        }

        public void setLocalObjectList(List<LocalBannerObjectModel> localObjectList) {
            this.localObjectList = localObjectList;
        }
    }

    /**
     * Adds nothing, so a small-native section parses exactly like a banner section under its own
     * key.
     */
    public static class LocalSmallNativeModel extends LocalBannerModel {
    }

    /** One banner or small-native item; appName is filled in by the loaders. */
    public static class LocalBannerObjectModel {
        /**
         * Each item has its own switch, separate from the section and top-level switches.
         */
        private boolean enable;
        /**
         * The only item field besides appName that has a setter, so code can renumber items after
         * parsing.
         */
        private int number;
        private String ctaText;
        private String navigationUrl;
        /**
         * LocalPagerAdapter uses this value as the key into its app map. If it stays null or
         * matches no entry, the page shows no app details.
         */
        private String appName;

        public boolean isEnable() {
            return enable;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getCtaText() {
            return ctaText;
        }

        public String getNavigationUrl() {
            return navigationUrl;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }
    }

    /**
     * The three aspect-ratio sections have the same shape. Only the name of the switch field
     * differs, and so does the JSON key it must come from.
     */
    public static class Local3x2Model {
        private boolean enable3x2Media;
        private String displayType;
        private LocalMediaModel localMediaModel;

        public boolean isEnable3x2Media() {
            return enable3x2Media;
        }

        public String getDisplayType() {
            return displayType;
        }

        public LocalMediaModel getLocalMediaModel() {
            return localMediaModel;
        }
    }

    public static class Local9x16Model {
        private boolean enable9x16Media;
        private String displayType;
        private LocalMediaModel localMediaModel;

        public boolean isEnable9x16Media() {
            return enable9x16Media;
        }

        public String getDisplayType() {
            return displayType;
        }

        public LocalMediaModel getLocalMediaModel() {
            return localMediaModel;
        }
    }

    public static class Local1x1Model {
        private boolean enable1x1Media;
        private String displayType;
        private LocalMediaModel localMediaModel;

        public boolean isEnable1x1Media() {
            return enable1x1Media;
        }

        public String getDisplayType() {
            return displayType;
        }

        public LocalMediaModel getLocalMediaModel() {
            return localMediaModel;
        }
    }

    /**
     * imageList and videoList come only from JSON. mediaList and rewardVideoList also have
     * setters, so they are the lists code can rebuild after parsing.
     */
    public static class LocalMediaModel {
        private boolean enableImages;
        private boolean enableVideos;
        private List<MediaModel> imageList;
        private List<MediaModel> videoList;
        private List<MediaModel> mediaList;
        private List<MediaModel> rewardVideoList;

        public boolean isEnableImages() {
            return enableImages;
        }

        public boolean isEnableVideos() {
            return enableVideos;
        }

        public List<MediaModel> getImageList() {
            return imageList;
        }

        public List<MediaModel> getVideoList() {
            return videoList;
        }

        public List<MediaModel> getMediaList() {
            return mediaList;
        }

        public void setMediaList(List<MediaModel> mediaList) {
            this.mediaList = mediaList;
        }

        public List<MediaModel> getRewardVideoList() {
            return rewardVideoList;
        }

        public void setRewardVideoList(List<MediaModel> rewardVideoList) {
            this.rewardVideoList = rewardVideoList;
        }

        public static class MediaModel {
            private boolean enable;
            private String adType;
            private String ctaText;
            private String mediaUrl;
            private String navigationUrl;
            private String feature;
            /**
             * This field is package-private, unlike its neighbours, so code in this package can
             * also set it directly. Gson still reads it from JSON.
             */
            String mediaType;
            /**
             * It has a setter, so the value can be set after parsing as well as from JSON.
             */
            private String aspectRatio;

            public boolean isEnable() {
                return enable;
            }

            public String getAdType() {
                return adType;
            }

            public String getCtaText() {
                return ctaText;
            }

            public String getMediaUrl() {
                return mediaUrl;
            }

            public String getNavigationUrl() {
                return navigationUrl;
            }

            public String getFeature() {
                return feature;
            }

            public String getMediaType() {
                return mediaType;
            }

            public void setMediaType(String mediaType) {
                this.mediaType = mediaType;
            }

            public String getAspectRatio() {
                return aspectRatio;
            }

            public void setAspectRatio(String aspectRatio) {
                this.aspectRatio = aspectRatio;
            }
        }
    }
}
