/*
 * Plain data holder that Gson fills from the custom_ads table by reflection, matching JSON keys to
 * the private field names; strings absent from the JSON stay null and booleans stay false.
 */
package com.tm.adsmanager.database.custom;

/**
 * A custom interstitial of the ad service: header media, texts, link and its banners (a JSON list of Banner).
 */
public class CustomAdModel {
    private boolean enableObject;
    private String customTitle;
    private String customDesc;
    private String customLogo;
    /**
     * Kept as raw JSON text, so readers must parse it into Banner objects themselves; setBanners
     * replaces that text, not a parsed list.
     */
    private String banners;
    private String customHeaderMediaUrl;
    private String customNavigationUrl;
    private boolean displayBannerContent;

    public boolean isEnableObject() {
        return enableObject;
    }

    public String getCustomTitle() {
        return customTitle;
    }

    public String getCustomDesc() {
        return customDesc;
    }

    public String getCustomLogo() {
        return customLogo;
    }

    public String getBanners() {
        return banners;
    }

    public void setBanners(String banners) {
        this.banners = banners;
    }

    public String getCustomHeaderMediaUrl() {
        return customHeaderMediaUrl;
    }

    public String getCustomNavigationUrl() {
        return customNavigationUrl;
    }

    public boolean isDisplayBannerContent() {
        return displayBannerContent;
    }

    /**
     * Static nested, so Gson can build it without an enclosing CustomAdModel; its fields follow
     * the same reflection rules, with sequenceNumber 0 when absent.
     */
    public static class Banner {
        private boolean enable;
        private String customTitle;
        private String customMediaUrl;
        private String customRating;
        private int sequenceNumber;

        public boolean isEnable() {
            return enable;
        }

        public String getCustomTitle() {
            return customTitle;
        }

        public String getCustomMediaUrl() {
            return customMediaUrl;
        }

        public String getCustomRating() {
            return customRating;
        }

        /**
         * customRating is the only Banner field with a setter, so it can be changed after parsing.
         */
        public void setCustomRating(String customRating) {
            this.customRating = customRating;
        }

        public int getSequenceNumber() {
            return sequenceNumber;
        }
    }
}
