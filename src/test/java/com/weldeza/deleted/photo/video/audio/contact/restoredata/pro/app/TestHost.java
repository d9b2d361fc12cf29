package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;

/** What the tests need from the host between tests. */
public final class TestHost {

    /**
     * AndroidViewModelFactory keeps the first Application of the JVM; each test has a new one, so the factory
     * is dropped before a test to hand the view models this test's application.
     */
    public static void resetViewModelFactory() throws Exception {
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
