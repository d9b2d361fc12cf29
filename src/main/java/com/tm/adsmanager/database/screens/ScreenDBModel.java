/*
 * Two Gson-filled row types for per-screen ad settings. The refresher runnables store rows of
 * these types, fetched from the screen view model, on their screens, and ManagerActivity's ad
 * methods take them as arguments.
 */
package com.tm.adsmanager.database.screens;

/**
 * The ad configuration of the app's screens: one row a screen (activity) and one a fragment.
 */
public class ScreenDBModel {

    /**
     * Row for one activity, named by activityName; as its fields are private and have only
     * getters, values come from Gson reflection, with missing strings null, booleans false and
     * listDelta 0.
     */
    public static class ActivityDBModel {
        private String activityName;
        private String adType;
        private boolean displayAds;
        private boolean displayNativeAds;
        private boolean displayListNativeAds;
        private boolean displayOpenAppAds;
        private String listNativeType;
        private int listDelta;

        public String getActivityName() {
            return activityName;
        }

        public String getAdType() {
            return adType;
        }

        public boolean isDisplayAds() {
            return displayAds;
        }

        public boolean isDisplayNativeAds() {
            return displayNativeAds;
        }

        public boolean isDisplayListNativeAds() {
            return displayListNativeAds;
        }

        public boolean isDisplayOpenAppAds() {
            return displayOpenAppAds;
        }

        public String getListNativeType() {
            return listNativeType;
        }

        public int getListDelta() {
            return listDelta;
        }
    }

    /**
     * Same shape as the activity row but keyed by fragmentName, and without adType and
     * displayOpenAppAds.
     */
    public static class FragmentDBModel {
        private String fragmentName;
        private boolean displayAds;
        private boolean displayNativeAds;
        private boolean displayListNativeAds;
        private String listNativeType;
        private int listDelta;

        public String getFragmentName() {
            return fragmentName;
        }

        public boolean isDisplayAds() {
            return displayAds;
        }

        public boolean isDisplayNativeAds() {
            return displayNativeAds;
        }

        public boolean isDisplayListNativeAds() {
            return displayListNativeAds;
        }

        public String getListNativeType() {
            return listNativeType;
        }

        public int getListDelta() {
            return listDelta;
        }
    }
}
