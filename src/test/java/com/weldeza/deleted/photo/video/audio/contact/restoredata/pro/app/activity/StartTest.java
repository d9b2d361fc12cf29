/*
 * Robolectric tests of the start flow: the splash with its get-started and onboarding pages, the
 * exit dialogs on the splash and home screens, and the home screen's cards and links. The splash
 * helper moves the main looper on by SPLASH_DELAY, so the step the splash posts after launch has
 * run before any check. The first-launch flag in SplashActivity.PREFERENCES decides the route. On
 * the first run the get-started fragment and onboarding pages appear, and later runs go straight
 * to MainActivity. Intents are read from each shadow in the order the clicks made them.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tm.adsmanager.preferences.FirebasePreferences;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.TestHost;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.moreapps.MoreAppsActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding.GetStartFragment;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding.OnBoardingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        TestHost.freshProcess();
    }

    /**
     * Returns the target class of the oldest unread started intent and removes that intent from
     * the queue.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Builds the splash and advances the main looper clock by SPLASH_DELAY so its delayed routing
     * runs.
     */
    private static SplashActivity splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        return splash;
    }

    @Test
    public void firstRunGoesThroughTheGetStartedAndOnboardingPagesToHome() {
        SplashActivity splash = splash();
        assertEquals(splash.getVersionName(), splash.binding.txtAppVersion.getText().toString());
        // After the delay on a first run, the get-started fragment fills the main container.
        GetStartFragment getStart = (GetStartFragment) splash.getSupportFragmentManager().findFragmentById(R.id.constraintMain);
        getStart.binding.btnGetStarted.performClick();
        // Idling lets the fragment transaction to the onboarding pages complete.
        shadowOf(Looper.getMainLooper()).idle();
        OnBoardingFragment pages = (OnBoardingFragment) splash.getSupportFragmentManager().findFragmentById(R.id.constraintMain);
        assertEquals(3, pages.adapter.getItemCount());
        // Two Next clicks move from page 0 to the last page, index 2.
        pages.binding.txtNext.performClick();
        pages.binding.txtNext.performClick();
        assertEquals(2, pages.binding.onBoardingViewPager.getCurrentItem());
        // the page texts are hidden strings and arrive empty
        assertEquals(pages.pages.get(2).getDescription(), pages.binding.txtTitle.getText().toString());
        // Ready on the last page opens home and finishes the splash.
        pages.binding.txtReady.performClick();
        assertEquals(MainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());

        // A second splash in the same process reads the saved flag, now false, and skips
        // onboarding.
        SplashActivity later = splash();
        assertEquals(MainActivity.class.getName(), next(later));
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences(SplashActivity.PREFERENCES, Context.MODE_PRIVATE)
                .getBoolean(SplashActivity.FIRST_LAUNCH, true));
    }

    @Test
    public void backOnTheSplashAsksBeforeExiting() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back on the splash shows an exit dialog; No dismisses it and the splash stays open.
        splash.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.txt_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void homeCardsAndLinksOpenTheirScreens() {
        // The policy link is stored before home is built, since home reads it from these
        // preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences(FirebasePreferences.NAME, Context.MODE_PRIVATE).edit()
                .putString("", "example.org/privacy").commit();
        android.app.AppOpsManager appOps = RuntimeEnvironment.getApplication().getSystemService(android.app.AppOpsManager.class);
        // Marks all-files access as errored for this app, so home asks for it on start; the intent
        // for that request is consumed below, so later clicks read their own intents.
        shadowOf(appOps).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(), android.app.AppOpsManager.MODE_ERRORED);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // on this SDK, without all-files access, the start opens the settings page (its action is hidden)
        Intent allFiles = shadowOf(home).getNextStartedActivity();
        // The settings intent's data names this package.
        assertEquals(home.getPackageName(), allFiles.getData().getSchemeSpecificPart());

        home.binding.cardImage.performClick();
        assertEquals(ImageActivity.class.getName(), next(home));
        home.binding.cardVideo.performClick();
        assertEquals(VideoActivity.class.getName(), next(home));
        home.binding.cardAudio.performClick();
        assertEquals(AudioActivity.class.getName(), next(home));
        home.binding.cardContact.performClick();
        assertEquals(ContactActivity.class.getName(), next(home));
        home.binding.cardMyFiles.performClick();
        assertEquals(MyFilesActivity.class.getName(), next(home));
        home.binding.imgSetting.performClick();
        assertEquals(SettingsActivity.class.getName(), next(home));
        home.binding.llMore.performClick();
        assertEquals(MoreAppsActivity.class.getName(), next(home));

        // The policy opens a chooser around a view intent of the stored link; rate views the
        // package directly without a chooser, and share uses a chooser.
        home.binding.llPolicy.performClick();
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, browser.getAction());
        assertEquals("example.org/privacy", ((Intent) browser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        home.binding.llRate.performClick();
        assertEquals(home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        home.binding.llShare.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void exitDialogOnHomeStaysOnNoAndClosesOnYes() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.txt_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        // Yes ends the process through System.exit, so a security manager that throws on checkExit
        // and allows every other check turns the exit into an exception the test can catch; the
        // previous manager is restored in finally.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            again.findViewById(R.id.txt_yes).performClick();
        } catch (SecurityException expected) {
            // The exit status must be 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The activity is marked finishing even though the exit call was stopped.
        assertTrue(home.isFinishing());
    }
}
