/*
 * A global mutable switch for AdMob open-app ads that starts false and is never set here.
 */
package com.tm.adsmanager.publishers;

/**
 * Stand-in for the AdMob publisher: its open-app ads are never on.
 */
public class AdmobAds {
    public static boolean displayOpenAppAdmobAds = false;
}
