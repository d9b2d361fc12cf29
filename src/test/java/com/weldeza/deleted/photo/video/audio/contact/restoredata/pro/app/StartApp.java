/*
 * Drives the app from its launcher entry to the first screen that starts nothing further. Control
 * passes through provider registration, the manifest's launch intent, three seconds of simulated
 * time and a loop that builds each newly started activity. The last screen's decor view is then
 * drawn and its activity and fragment names are printed.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import host.contacts.ContactsStubProvider;

/**
 * The start example: does the host's part of starting the app under Robolectric. The application is created
 * from the manifest first; then the host's providers are registered (the libraries' startup providers and
 * the contacts provider stand-in), the launcher activity that the manifest names is started, the splash
 * is let route, and the screen reached is printed and drawn to target/start-screen.png.
 * Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each provider is registered under the authority its library or the contacts contract
        // uses, so lookups made while the app starts find it.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
        Robolectric.setupContentProvider(ContactsStubProvider.class, ContactsContract.AUTHORITY);

        // The manifest's launcher activity for this package; its component names the class that
        // start builds.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = start(launch);
        // Advances simulated time by 3 seconds so delayed posts, such as a splash screen's, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Follows the chain: each started activity is built in turn and then checked for its own
        // next start, until none is pending.
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            screen = start(next);
        }

        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Appends " / Name" for each fragment currently held by the support fragment manager.
        String page = "";
        if (screen instanceof androidx.fragment.app.FragmentActivity) {
            for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                page += " / " + fragment.getClass().getSimpleName();
            }
        }
        System.out.println("Screen reached: " + screen.getClass().getSimpleName() + page + " (drawn to " + png.getAbsolutePath() + ")");
    }

    private static Activity start(Intent intent) throws Exception {
        // asSubclass throws ClassCastException when the component is not an Activity; setup then
        // takes the activity through create to visible.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
