/*
 * Global ad switches are held in static fields, and ManagerActivity reads them before it shows or
 * loads any ad; alongside them are the callback interfaces that screens pass to the ad steps.
 * Static booleans start out false, so ads are off even before setAdsVariables runs, and that
 * method keeps them off.
 */
package com.tm.adsmanager;

import android.content.Context;

import com.tm.adsmanager.publishers.localAds.LocalAds;

/**
 * Stand-in for the ad service's switchboard (AdMob, Meta and the local ads, with their pacing): the ad backend
 * is not rebuilt, so setAdsVariables turns every display flag off. isPremiumTaken is the purchase state;
 * nothing in the app sets it.
 */
public class AdsManager {
    public static boolean isPremiumTaken = false;
    public static boolean displayAds;
    public static boolean displayAdMobAds;
    public static boolean displayMetaAds;
    public static boolean displayLocalAds;
    public static boolean displayBannerAds;
    public static boolean displayNativeAds;
    public static boolean displaySmallNativeAds;
    public static boolean displayBigNativeAds;
    public static boolean displayInterstitialAds;
    public static boolean displayOpenAppAds;
    public static boolean displayRewardedAds;
    public static boolean displayRewardedVideoAds;
    /**
     * isDisplayFullScreenAds, interstitialTime and interstitialCount are not touched by
     * setAdsVariables and stay at their defaults of false and 0.
     */
    public static boolean isDisplayFullScreenAds;
    public static long interstitialTime;
    public static int interstitialCount;

    /**
     * Resets every AdsManager display switch and every LocalAds switch to false; calling it again
     * only writes the same values, so repeated calls change nothing.
     */
    public static void setAdsVariables(Context context) {
        displayAds = false;
        displayAdMobAds = false;
        displayMetaAds = false;
        displayLocalAds = false;
        displayBannerAds = false;
        displayNativeAds = false;
        displaySmallNativeAds = false;
        displayBigNativeAds = false;
        displayInterstitialAds = false;
        displayOpenAppAds = false;
        displayRewardedAds = false;
        displayRewardedVideoAds = false;
        LocalAds.displayBannerLocalAds = false;
        LocalAds.displayNativeLocalAds = false;
        LocalAds.displaySmallNativeLocalAds = false;
        LocalAds.displayBigNativeLocalAds = false;
        LocalAds.displayInterstitialLocalAds = false;
        LocalAds.displayOpenAppLocalAds = false;
        LocalAds.displayRewardedLocalAds = false;
        LocalAds.displayRewardedVideoLocalAds = false;
        LocalAds.displayRewardedInterstitialLocalAds = false;
    }

    /** Interstitial pacing of the ad service: no interstitial is due. */
    public static boolean isInterstitial() {
        return false;
    }

    /**
     * Returns false like isInterstitial; showInterstitialAdForFeature in ManagerActivity runs its
     * callback without consulting it.
     */
    public static boolean isInterstitialAvailableForFeature() {
        return false;
    }

    /**
     * Single-method callback for the interstitial step; ManagerActivity invokes it synchronously
     * from showInterstitialAd and showInterstitialAdForFeature, so in the shown listeners it runs
     * on the caller's thread inside onClick.
     */
    public interface InterstitialAdCallBack {
        void onCallBack();
    }

    public interface RewardedAdCallBack {
        void noInternetConnection();

        void onNonAvailabilityOfAd();

        void onAdDismissedFullScreenContent();

        void onUserEarnedReward();

        void onAdFailedToShowFullScreenContent();
    }
}
