/*
 * Robolectric tests of ManagerActivity, run through a subclass that asks for the contacts
 * permission and records every permission outcome. They check that a grant is reported once and
 * that a denial shows a snackbar whose action asks again. They check that interstitials call back
 * at once, that banners collapse while ads are off, and that house banner ads stored in the
 * more-apps preference are loaded and shown. Each test starts from a fresh process state and
 * resets the ads statics afterwards, because LocalAds and AdsManager keep static fields that
 * outlive a test.
 */
package com.tm.adsmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.tm.adsmanager.database.AdsDatabase;
import com.tm.adsmanager.database.moreapps.MoreAppsViewModel;
import com.tm.adsmanager.publishers.localAds.LocalAds;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManagerActivityTest {

    /** A screen that needs the contacts permission. */
    public static class ContactsScreen extends ManagerActivity {
        /**
         * Every value passed to onHasPermissionsChanged, in order, so tests can check both the
         * values and how many calls happened.
         */
        final List<Boolean> outcomes = new ArrayList<>();

        @Override
        public String[] getPermissionsToRequest() {
            return new String[]{Manifest.permission.READ_CONTACTS};
        }

        @Override
        public void onHasPermissionsChanged(boolean hasPermissions) {
            // Calling super keeps ManagerActivity's own handling of the change; the subclass only
            // adds the record.
            super.onHasPermissionsChanged(hasPermissions);
            outcomes.add(hasPermissions);
        }
    }

    @Before
    public void freshViewModels() throws Exception {
        // Drops the view-model factory and FileProvider caches left by earlier tests before any
        // activity is built.
        TestHost.freshProcess();
    }

    @After
    public void resetAds() {
        // Restores AdsManager's variables from the application and empties LocalAds' static banner
        // map and interstitial lists, which would otherwise carry into the next test.
        AdsManager.setAdsVariables(RuntimeEnvironment.getApplication());
        LocalAds.localBannerHashmap = new HashMap<>();
        LocalAds.localPlayStoreInterstitialAdList.clear();
        LocalAds.localCustomInterstitialAdList.clear();
    }

    @Test
    public void grantedPermissionsAreReported() {
        // Granting before the activity is built means setup finds the permission already held, so
        // exactly one true outcome is expected.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ContactsScreen screen = Robolectric.buildActivity(ContactsScreen.class).setup().get();
        assertEquals(List.of(true), screen.outcomes);
    }

    @Test
    public void deniedPermissionsShowTheSnackbarWhoseGrantAsksAgain() {
        ContactsScreen screen = Robolectric.buildActivity(ContactsScreen.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
        // Without a prior grant, setup issues a request that carries ManagerActivity's request
        // code.
        assertEquals(ManagerActivity.PERMISSION_REQUEST_CODE, first.requestCode);

        // The shadow package manager is told to report that a rationale should be shown for
        // READ_CONTACTS, which is the platform's state after one plain denial.
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        screen.onRequestPermissionsResult(first.requestCode, first.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // Idling the main looper runs whatever the result handler posted before the outcome and
        // the snackbar are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false), screen.outcomes);

        View action = screen.findViewById(com.google.android.material.R.id.snackbar_action);
        assertNotNull(action);
        // The snackbar's action must carry the action_grant text, and clicking it must record a
        // newer permission request than the first.
        assertEquals(screen.getString(R.string.action_grant), ((android.widget.TextView) action).getText().toString());
        action.performClick();
        assertNotSame(first, shadow.getLastRequestedPermission());

        // a cancelled request arrives with empty arrays: no grant, so the snackbar shows
        ContactsScreen cancelled = Robolectric.buildActivity(ContactsScreen.class).setup().get();
        // An interrupted request delivers empty permission and result arrays; the screen is
        // expected to treat this as not granted and show the snackbar.
        cancelled.onRequestPermissionsResult(ManagerActivity.PERMISSION_REQUEST_CODE, new String[0], new int[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false), cancelled.outcomes);
        assertNotNull(cancelled.findViewById(com.google.android.material.R.id.snackbar_action));
    }

    @Test
    public void interstitialHandsTheCallbackOnAtOnce() {
        ContactsScreen screen = Robolectric.buildActivity(ContactsScreen.class).setup().get();
        boolean[] called = {false};
        // Passes null for the first two arguments. The flag is checked without idling the looper,
        // so the callback has to run inside the call itself.
        screen.showInterstitialAd(null, null, () -> called[0] = true);
        assertTrue(called[0]);
    }

    @Test
    public void bannerCollapsesWhileAdsAreOff() {
        ContactsScreen screen = Robolectric.buildActivity(ContactsScreen.class).setup().get();
        RelativeLayout container = new RelativeLayout(screen);
        container.setLayoutParams(new RelativeLayout.LayoutParams(200, 100));
        screen.showBannerAd(null, null, container);
        // With ads off, the 200 by 100 container is shrunk to 0 by 0 and gets no child views.
        assertEquals(0, container.getLayoutParams().width);
        assertEquals(0, container.getLayoutParams().height);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void localBannerAdsLoadFromTheMoreAppsStoreAndShowInTheBanner() throws Exception {
        // A local server answers every request with an empty 200, so the logo and navigation URLs
        // below resolve without leaving the machine.
        com.sun.net.httpserver.HttpServer server = TestHost.emptyServer();
        try {
            // The server was bound to port 0, so the real port is read back from its address.
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app";
            String localAds = "{\"enableLocalAds\":true,\"enableLocalBannerAds\":true,\"localBannerModel\":{\"displayType\":\"multiple\","
                    + "\"localObjectList\":[{\"enable\":true,\"number\":1,\"ctaText\":\"Install\",\"navigationUrl\":\"" + url + "\"}]}}";
            com.google.gson.JsonObject app = new com.google.gson.JsonObject();
            app.addProperty("appName", "Cleaner");
            app.addProperty("appDescription", "Frees space");
            app.addProperty("appLogoUrl", url);
            app.addProperty("appUrl", url);
            app.addProperty("appSequenceNumber", 2);
            app.addProperty("localAds", localAds);
            // The more-apps table is stored as a JSON array of rows. Here it holds one app whose
            // localAds field is a nested JSON string with a single enabled banner entry.
            String row = "[" + app + "]";
            // commit writes synchronously, so the row is in the preferences before the activity's
            // setup reads them.
            RuntimeEnvironment.getApplication().getSharedPreferences(AdsDatabase.NAME, Context.MODE_PRIVATE).edit()
                    .putString(MoreAppsViewModel.TABLE, row).commit();
            // Turns on every display switch for ads, local ads and banners; resetAds restores the
            // defaults after the test.
            AdsManager.displayAds = true;
            AdsManager.displayLocalAds = true;
            AdsManager.displayBannerAds = true;
            LocalAds.displayBannerLocalAds = true;

            ContactsScreen screen = Robolectric.buildActivity(ContactsScreen.class).setup().get();
            // Loading runs off the test thread. The loop idles the looper and sleeps up to 400
            // times 50 ms, about 20 seconds, until the banner map fills.
            for (int i = 0; i < 400 && LocalAds.localBannerHashmap.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // The map is keyed by the app's appName, so the entry for Cleaner holds the single
            // banner object from its localAds.
            assertEquals(1, LocalAds.localBannerHashmap.get("Cleaner").getLocalObjectList().size());
            assertEquals(21, LocalAds.localBannerHashmap.get("Cleaner").getLocalObjectList().get(0).getNumber());

            RelativeLayout container = new RelativeLayout(screen);
            container.setLayoutParams(new RelativeLayout.LayoutParams(200, 100));
            screen.showBannerAd(null, null, container);
            // The banner view added to the container holds a ViewPager with one page for the
            // single banner object, and the container keeps its 200 width.
            androidx.viewpager.widget.ViewPager pager = container.getChildAt(0).findViewById(R.id.view_pager);
            assertEquals(1, pager.getAdapter().getCount());
            assertEquals(200, container.getLayoutParams().width);

            // a container that an earlier call collapsed takes its size back with the ad
            RelativeLayout collapsed = new RelativeLayout(screen);
            collapsed.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
            screen.showBannerAd(null, null, collapsed);
            // A container already at 0 by 0 gets MATCH_PARENT width back when an ad is shown into
            // it.
            assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, collapsed.getLayoutParams().width);

            // the house ads' full-screen forms close when their media can't be checked (no link here)
            boolean[] closed = {false, false};
            // An empty MoreAppsDBModel, and a custom ad with an empty banners array, give the two
            // full-screen forms nothing to check, so each is expected to close and call its
            // callback.
            LocalAds.localPlayStoreInterstitialAdList.add(new com.tm.adsmanager.database.moreapps.MoreAppsDBModel());
            LocalAds.showLocalPlayStoreInterstitialAd(screen, () -> closed[0] = true);
            com.tm.adsmanager.database.custom.CustomAdModel custom = new com.tm.adsmanager.database.custom.CustomAdModel();
            custom.setBanners("[]");
            LocalAds.localCustomInterstitialAdList.add(custom);
            LocalAds.showLocalCustomInterstitialAd(screen, () -> closed[1] = true);
            // Waits up to 100 times 50 ms, about 5 seconds, for both callbacks.
            for (int i = 0; i < 100 && !(closed[0] && closed[1]); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertTrue(closed[0] && closed[1]);
            assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // The server is stopped with no delay, even when an assertion has failed.
            server.stop(0);
        }
    }
}
