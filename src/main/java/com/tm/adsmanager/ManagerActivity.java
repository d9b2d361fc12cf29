/*
 * Subclasses inherit a lifecycle in which onCreate may start loading local ads on a worker thread
 * and onPostCreate runs the permission check. That check always ends in onHasPermissionsChanged,
 * either directly or once the system dialog answers. The ad slot methods take the screen's
 * activity and fragment rows, but they decide only on the global AdsManager and LocalAds switches,
 * and a slot that gets no ad is collapsed to zero size. The screen view model is created lazily
 * and cached for each activity instance, and the content checks treat an empty remote preference
 * as absent.
 */
package com.tm.adsmanager;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.publishers.localAds.LocalAds;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.BuildConfig;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.PhotoModel;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.listeners.PermissionSettingsClickListener;

/**
 * The base of every screen: the runtime-permission flow (the subclass names its permissions), the screen's ad
 * configuration, the version and content checks of Settings, and the ad slots. Ads are the local (house) ads
 * of LocalAds, shown only when the AdsManager and LocalAds switches allow; interstitials hand the callback on
 * at once. The store's update check and rating prompt are the store's and do nothing here.
 */
public class ManagerActivity extends AppCompatActivity {
    /**
     * Request code attached to the permission dialog; onRequestPermissionsResult ignores results
     * carrying any other code, so other requests made by subclasses don't trigger the Snackbar.
     */
    public static final int PERMISSION_REQUEST_CODE = 1001;
    private ScreenViewModel screenViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three conditions must hold; with the flags as setAdsVariables leaves them, no
        // loading thread is started.
        if (!AdsManager.isPremiumTaken && AdsManager.displayAds && AdsManager.displayLocalAds) {
            // Loading runs on a plain background thread so onCreate isn't blocked; the thread
            // keeps a reference to ManagerActivity.this until LocalAds.loadAds returns.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    LocalAds.loadAds(ManagerActivity.this);
                }
            }).start();
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass's onCreate, so the content view that the Snackbar anchors to is
        // already set; it also runs again on every re-creation, such as a rotation, so permissions
        // are checked again each time.
        requestPermission();
    }

    /** The permissions that this screen needs; none unless a subclass names them. */
    public String[] getPermissionsToRequest() {
        // An empty array makes requestPermission find nothing missing and call
        // onHasPermissionsChanged(true), which returns at once, so screens that don't override
        // this see no dialog.
        return new String[0];
    }

    /**
     * Asks for the permissions not yet granted, or reports the outcome when there is nothing to ask for: all
     * held, or only permissions without a name, which can't be asked for and count as not granted.
     */
    public void requestPermission() {
        // Example: for permissions P and Q with P granted and Q not, granted becomes false and
        // missing is [Q], so only Q goes to the dialog and the outcome waits for
        // onRequestPermissionsResult.
        List<String> missing = new ArrayList<>();
        boolean granted = true;
        for (String permission : getPermissionsToRequest()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                if (!permission.isEmpty()) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            onHasPermissionsChanged(granted);
        } else {
            // The answer arrives asynchronously in onRequestPermissionsResult, tagged with
            // PERMISSION_REQUEST_CODE.
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // Starts true only when there is at least one result, because the system returns empty
        // arrays when the request is cancelled, and that counts as denied. Example: results
        // [GRANTED, DENIED] give true, then true, then false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // The results cover only the permissions that were missing, so true here means every
        // requested permission is now held.
        onHasPermissionsChanged(granted);
    }

    /** Called with the outcome of the permission request; a denial shows the Snackbar that asks again. */
    public void onHasPermissionsChanged(boolean hasPermissions) {
        if (hasPermissions) {
            return;
        }
        // shouldShowRequestPermissionRationale is true for a permission the user denied without
        // choosing not to be asked again; one such permission is enough to offer the grant action
        // instead of the settings one.
        boolean canAskAgain = false;
        for (String permission : getPermissionsToRequest()) {
            canAskAgain |= ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }
        // LENGTH_INDEFINITE keeps the Snackbar on screen until its action is tapped or it is
        // dismissed.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.permissions_denied, Snackbar.LENGTH_INDEFINITE);
        if (canAskAgain) {
            // The two branches differ only in the label and the third argument given to
            // PermissionSettingsClickListener, which decides what the tap does.
            snackbar.setAction(R.string.action_grant, new PermissionSettingsClickListener(this, snackbar, BuildConfig.decodeString("")));
        } else {
            snackbar.setAction(R.string.action_settings, new PermissionSettingsClickListener(this, snackbar, PhotoModel.decodeString("")));
        }
        snackbar.show();
    }

    /**
     * Creates the ScreenViewModel through the application's AndroidViewModelFactory on first use
     * and caches it in the field. Because create is called on the factory directly rather than
     * through a ViewModelProvider, the instance isn't kept in a ViewModelStore, so a re-created
     * activity gets a new one.
     */
    public ScreenViewModel getScreenViewModel() {
        if (screenViewModel == null) {
            screenViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(ScreenViewModel.class);
        }
        return screenViewModel;
    }

    /**
     * Reads versionName of this app's own package and returns an empty string instead of passing
     * on NameNotFoundException.
     */
    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Each content check reads one remote preference under a fixed key and treats an empty value
     * as no content; it relies on FirebasePreferences.getString returning non-null, since isEmpty
     * is called on the result.
     */
    public boolean isTermsAvailable() {
        return !FirebasePreferences.getString(this, "termsOfUse").isEmpty();
    }

    public boolean isHelpContentAvailable() {
        return !FirebasePreferences.getString(this, "helpContent").isEmpty();
    }

    public boolean isContactContentAvailable() {
        return !FirebasePreferences.getString(this, "contactContent").isEmpty();
    }

    public boolean isAboutContentAvailable() {
        return !FirebasePreferences.getString(this, "aboutContent").isEmpty();
    }

    public boolean isFAQContentAvailable() {
        return !FirebasePreferences.getString(this, "faqContent").isEmpty();
    }

    /** The store's in-app update: not available here. */
    public void checkAppUpdate(String source, Object listener) {
    }

    /** The store's in-app review: not available here. */
    public void openRatingDialog() {
    }

    /**
     * Runs the callback at once on the calling thread, whatever rows are passed, so the action
     * behind an interstitial (opening a screen, adding a tab) happens synchronously inside the
     * click handler.
     */
    public void showInterstitialAd(ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel,
                                   AdsManager.InterstitialAdCallBack callBack) {
        callBack.onCallBack();
    }

    /**
     * Behaves like showInterstitialAd: the callback runs immediately.
     */
    public void showInterstitialAdForFeature(ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel,
                                             AdsManager.InterstitialAdCallBack callBack) {
        callBack.onCallBack();
    }

    /**
     * Shows the local banner only when premium isn't taken and all four switches are on; in every
     * other case the container is collapsed so the empty slot takes no space.
     */
    public void showBannerAd(ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel,
                             RelativeLayout container) {
        if (!AdsManager.isPremiumTaken && AdsManager.displayAds && AdsManager.displayBannerAds && AdsManager.displayLocalAds
                && LocalAds.displayBannerLocalAds) {
            LocalAds.showLocalBannerAd(this, container);
        } else {
            collapse(container);
        }
    }

    /**
     * Any general switch being off collapses the slot; after that, the big layout wins over the
     * small one. Example: big switches on in AdsManager but off in LocalAds, and both small
     * switches on, gives the small ad; with neither pair fully on, the slot is collapsed.
     */
    public void showNativeAd(ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel,
                             RelativeLayout container, int adBackground, JSONObject margins, boolean inList) {
        if (AdsManager.isPremiumTaken || !AdsManager.displayAds || !AdsManager.displayNativeAds || !AdsManager.displayLocalAds
                || !LocalAds.displayNativeLocalAds) {
            collapse(container);
        } else if (AdsManager.displayBigNativeAds && LocalAds.displayBigNativeLocalAds) {
            // Only the big layout receives the inList flag.
            LocalAds.showLocalBigNativeAd(this, container, margins, inList);
        } else if (AdsManager.displaySmallNativeAds && LocalAds.displaySmallNativeLocalAds) {
            LocalAds.showLocalSmallNativeAd(this, container, margins);
        } else {
            collapse(container);
        }
    }

    public void showNativeAdInList(ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel,
                                   RelativeLayout container, int adBackground, JSONObject margins, boolean inPager) {
        // The last argument, named inPager here, is forwarded as showNativeAd's inList.
        showNativeAd(activityDBModel, fragmentDBModel, container, adBackground, margins, inPager);
    }

    /**
     * Shrinks the slot to 0×0 through its layout params instead of hiding it; getLayoutParams must
     * be non-null, which holds once the container sits in a parent layout. Nothing here restores
     * the size, so a slot collapsed once stays 0×0 even if a later call shows an ad into it.
     */
    private static void collapse(RelativeLayout container) {
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.height = 0;
        params.width = 0;
        container.setLayoutParams(params);
    }
}
