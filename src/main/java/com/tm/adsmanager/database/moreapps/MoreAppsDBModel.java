/*
 * Read-only row of the more_apps table: Gson sets the private fields by reflection from keys of
 * the same names, and only getters are offered, so rows can't be changed after parsing.
 */
package com.tm.adsmanager.database.moreapps;

/**
 * One app of the maker's catalogue: shown in More apps when moreApp is set, and the source of the local
 * (house) ads through its localAds JSON.
 */
public class MoreAppsDBModel {
    private String appName;
    private String appDescription;
    private String appLogoUrl;
    private String appUrl;
    private String appBannerUrl;
    private String localAds;
    private int appSequenceNumber;
    /**
     * rating and appSequenceNumber default to 0, and moreApp to false, when their keys are
     * missing.
     */
    private float rating;
    private boolean moreApp;

    public String getAppName() {
        return appName;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public String getAppLogoUrl() {
        return appLogoUrl;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getAppBannerUrl() {
        return appBannerUrl;
    }

    public String getLocalAds() {
        return localAds;
    }

    public int getAppSequenceNumber() {
        return appSequenceNumber;
    }

    public float getRating() {
        return rating;
    }

    public boolean isMoreApp() {
        return moreApp;
    }
}
