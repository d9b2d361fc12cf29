/*
 * Robolectric checks that resource ids in the app's R class and the ads library's R class resolve
 * to the expected names. They also check that the slide animation and AppTheme load, and that a
 * restore path string is present. The tests run on a plain Application, so none of the app's
 * startup code takes part.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The committed R classes stay true: every id that code uses names the resource it was committed for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void committedIdsNameTheirResources() {
        // getResourceName returns package:type/name; taking the part after the colon drops the
        // package, so the check holds whichever package defines the resource.
        assertEquals("anim/slide_down", context.getResources().getResourceName(R.anim.slide_down).split(":")[1]);
        assertEquals("anim/slide_up", context.getResources().getResourceName(R.anim.slide_up).split(":")[1]);
        assertEquals("style/AppTheme", context.getResources().getResourceName(R.style.AppTheme).split(":")[1]);
        assertEquals("string/app_name",
                context.getResources().getResourceName(com.tm.adsmanager.R.string.app_name).split(":")[1]);
        assertEquals("attr/duration", context.getResources().getResourceName(R.attr.duration).split(":")[1]);
    }

    @Test
    public void animationsLoadAndThemeIsAppCompat() {
        Animation down = AnimationUtils.loadAnimation(context, R.anim.slide_down);
        // slide_down is expected to last 300 ms.
        assertEquals(300, down.getDuration());
        context.setTheme(R.style.AppTheme);
        TypedArray a = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorPrimary});
        // colorPrimary under AppTheme must resolve to appColor; 0 is the fallback when the
        // attribute is missing.
        assertEquals(context.getResources().getColor(R.color.appColor), a.getColor(0, 0));
        a.recycle();
        assertTrue(context.getString(R.string.restore_folder_path_photo).length() > 0);
    }
}
