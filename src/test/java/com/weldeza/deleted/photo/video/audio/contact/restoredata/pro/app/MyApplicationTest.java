/*
 * Checks that MyApplication registers itself as the instance and deletes files in its cache
 * directory on create. Also checks that its screen view model answers from the activity and
 * fragment lists stored in the ads preferences.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tm.adsmanager.database.AdsDatabase;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void applicationStartsEmptiesItsCacheAndAnswersFromItsScreenStore() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstance());
        // A file placed in the cache before onCreate; it must be gone afterwards.
        File stale = new File(app.getCacheDir(), "stale.tmp");
        stale.getParentFile().mkdirs();
        assertTrue(stale.createNewFile());
        // Resets the view-model factory so onCreate builds its screen view model from a clean
        // state.
        TestHost.freshProcess();
        app.onCreate();
        // Clearing the cache finishes off the test thread, so the file is polled up to 100 times
        // 20 ms, about 2 seconds.
        for (int i = 0; i < 100 && stale.exists(); i++) {
            Thread.sleep(20);
        }
        assertFalse(stale.exists());
        assertFalse(app.screenViewModel.isActivityExist("MainActivity"));

        // These lists are written after onCreate without recreating the model, so the answers
        // below show it reads the stored lists at query time.
        app.getSharedPreferences(AdsDatabase.NAME, Context.MODE_PRIVATE).edit()
                .putString(ScreenViewModel.ACTIVITIES, "[{\"activityName\":\"MainActivity\",\"adType\":\"local\",\"listDelta\":6}]")
                .putString(ScreenViewModel.FRAGMENTS, "[{\"fragmentName\":\"PhotoFragment\",\"displayListNativeAds\":true}]")
                .commit();
        assertTrue(app.screenViewModel.isActivityExist("MainActivity"));
        assertEquals(6, app.screenViewModel.getActivityByName("MainActivity").getListDelta());
        assertEquals("local", app.screenViewModel.getActivityByName("MainActivity").getAdType());
        assertNull(app.screenViewModel.getActivityByName("ImageActivity"));
        assertTrue(app.screenViewModel.getFragmentByName("PhotoFragment").isDisplayListNativeAds());
        assertFalse(app.screenViewModel.isFragmentExist("VideoFragment"));
    }
}
