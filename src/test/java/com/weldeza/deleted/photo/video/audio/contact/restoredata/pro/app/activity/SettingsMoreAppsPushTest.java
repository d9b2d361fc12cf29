/*
 * Robolectric tests of the settings screen, the more-apps list and the push message service.
 * Settings and more-apps read their texts and app list from shared preferences, so each test fills
 * those stores with commit before it builds the screen. The messaging test sets up WorkManager
 * itself and feeds the service two messages. A data message must enqueue MyWorker and see it reach
 * SUCCEEDED, and a notification message must post one notification that opens MainActivity.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import static com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.TestHost.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;
import com.tm.adsmanager.database.AdsDatabase;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.database.moreapps.MoreAppsViewModel;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.TestHost;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.moreapps.MoreAppsActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.notification.MyFirebaseMessagingService;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.notification.MyWorker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsMoreAppsPushTest {
    /**
     * The Robolectric application whose preference files and system services every test here uses;
     * freshProcess resets them before each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestHost.freshProcess();
    }

    @Test
    public void settingsShowsTheVersionTheLinksAndTheSectionsWithStoredText() {
        // the screen asks the store whether a section has text (ManagerActivity's keys) and reads the text under
        // the app's own key, which is hidden and arrives empty
        app.getSharedPreferences(FirebasePreferences.NAME, Context.MODE_PRIVATE).edit()
                .putString("helpContent", "Help").putString("faqContent", "FAQ").putString("", "Stored text").commit();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The version line must end with the name from getVersionName, whatever label comes in
        // front.
        assertTrue(settings.binding.txtAppVersion.getText().toString().endsWith(settings.getVersionName()));
        // Sections whose keys hold text are shown; contact, about and terms have no text and stay
        // hidden.
        assertEquals(View.VISIBLE, settings.binding.llHelpContent.getVisibility());
        assertEquals(View.VISIBLE, settings.binding.llFaqContent.getVisibility());
        assertEquals(View.GONE, settings.binding.llContactContent.getVisibility());
        assertEquals(View.GONE, settings.binding.llAboutContent.getVisibility());
        assertEquals(View.GONE, settings.binding.llTermsContent.getVisibility());
        assertEquals("Stored text", settings.binding.txtHelpDescription.getText().toString());

        // every section starts closed; one section open at a time: help opens with the others closed, then closes
        for (View text : new View[]{settings.binding.txtHelpDescription, settings.binding.txtContactDescription,
                settings.binding.txtAboutDescription, settings.binding.txtFaqs}) {
            assertEquals(View.GONE, text.getVisibility());
        }
        settings.binding.llHelp.performClick();
        assertEquals(View.VISIBLE, settings.binding.txtHelpDescription.getVisibility());
        assertEquals(View.GONE, settings.binding.txtFaqs.getVisibility());
        settings.binding.llHelp.performClick();
        assertEquals(View.GONE, settings.binding.txtHelpDescription.getVisibility());

        // Share goes through a chooser, and more apps opens its own screen.
        settings.binding.cardShareApp.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(settings).getNextStartedActivity().getAction());
        settings.binding.cardMoreApps.performClick();
        assertEquals(MoreAppsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Rate and the privacy policy each wrap a view intent in a chooser, and the inner intent's
        // data is compared: the package name for rate, the stored text for the policy.
        settings.binding.cardRateUs.performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(settings.getPackageName(), ((Intent) rate.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        settings.binding.llPrivacyPolicy.performClick();
        assertEquals("Stored text", ((Intent) shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        // Update check is only clicked to show it runs without throwing; nothing is asserted.
        settings.binding.txtAppUpdateCheck.performClick();
    }

    @Test
    public void moreAppsListsTheMarkedAppsInSequenceOrderAndOpensTheirLinks() {
        // The more-apps table is a JSON array held in preferences: Second with sequence 2, Hidden
        // not marked as a more-app, and First with sequence 1. The screen must drop Hidden and
        // sort by sequence, which gives First then Second.
        app.getSharedPreferences(AdsDatabase.NAME, Context.MODE_PRIVATE).edit().putString(MoreAppsViewModel.TABLE,
                "[{\"appName\":\"Second\",\"appSequenceNumber\":2,\"moreApp\":true,\"appUrl\":\"https://example.org/2\",\"appLogoUrl\":\"https://example.org/2.png\"},"
                        + "{\"appName\":\"Hidden\",\"appSequenceNumber\":0,\"moreApp\":false,\"appUrl\":\"https://example.org/0\",\"appLogoUrl\":\"x\"},"
                        + "{\"appName\":\"First\",\"appSequenceNumber\":1,\"moreApp\":true,\"appUrl\":\"https://example.org/1\",\"appLogoUrl\":\"https://example.org/1.png\"}]")
                .commit();
        app.getSharedPreferences(FirebasePreferences.NAME, Context.MODE_PRIVATE).edit().putString("", "Our other apps").commit();
        MoreAppsActivity more = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        // Idling the main looper lets the list loaded from the store reach the adapter.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (MoreAppsDBModel model : more.adapter.apps) {
            names.add(model.getAppName());
        }
        assertEquals(List.of("First", "Second"), names);
        assertEquals("Our other apps", more.binding.txtDescription.getText().toString());

        // After sorting, row 1 is Second; clicking it opens a chooser around its appUrl.
        View second = row(more.binding.rvMoreApps, 1);
        assertEquals("Second", ((android.widget.TextView) second.findViewById(
                com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R.id.txt_app_name)).getText().toString());
        second.performClick();
        Intent open = shadowOf(more).getNextStartedActivity();
        assertEquals("https://example.org/2", ((Intent) open.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        // a shorter list set later shows just its rows
        more.adapter.setApps(new ArrayList<>(more.adapter.apps.subList(0, 1)));
        assertEquals("First", ((android.widget.TextView) row(more.binding.rvMoreApps, 0).findViewById(
                com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R.id.txt_app_name)).getText().toString());
        // A single child left shows that the old second row was removed, not just bound again.
        assertEquals(1, more.binding.rvMoreApps.getChildCount());
        // Back closes the screen.
        more.binding.imgBack.performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void aDataMessageRunsTheWorkerAndANotificationMessageIsPosted() throws Exception {
        // WorkManager has to be initialised before the service enqueues work, and getInstance
        // below reads this same instance.
        WorkManager.initialize(app, new Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build());
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        // the service first logs the message with Gson, which walks the Bundle's class loader; on this host that is
        // the sandbox's class loader, which the JVM doesn't let Gson reflect into, so the messages carry none
        Bundle data = new Bundle();
        data.setClassLoader(null);
        // The "offer" field makes this a data message, which the service hands to MyWorker; the
        // work is found through the worker's class name used as a tag.
        data.putString("from", "sender");
        data.putString("offer", "open");
        service.onMessageReceived(new RemoteMessage(data));
        // Polls until exactly one work item with that tag has succeeded; a failed future is
        // rethrown, so waitFor stops with its cause.
        TestHost.waitFor(() -> {
            try {
                List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(MyWorker.class.getName()).get();
                return work.size() == 1 && work.get(0).getState() == WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        Bundle notice = new Bundle();
        notice.setClassLoader(null);
        // Setting gcm.n.e to 1 together with a body marks this as a notification message, so the
        // service builds and posts a notification itself.
        notice.putString("gcm.n.e", "1");
        notice.putString("gcm.n.body", "Recovered files are waiting");
        service.onMessageReceived(new RemoteMessage(notice));
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        // The intent saved in the content PendingIntent shows that a tap opens MainActivity.
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("Recovered files are waiting", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
    }
}
