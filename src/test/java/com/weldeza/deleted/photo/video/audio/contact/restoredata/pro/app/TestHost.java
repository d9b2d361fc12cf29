/*
 * Static helpers shared by the Robolectric tests. They reset process-wide state before a test,
 * seed the contacts provider through ContactHelper and wait on background work by pumping the main
 * looper. They also serve empty HTTP responses locally, write small files and force a RecyclerView
 * to lay out its rows. Nothing here keeps state of its own; each helper acts on the current test's
 * application and main looper.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app;

import androidx.lifecycle.ViewModelProvider;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** What the tests need from the host between tests. */
public final class TestHost {

    /**
     * What a new process starts with. Libraries keep state in statics that outlive a Robolectric test:
     * AndroidViewModelFactory keeps the first Application and FileProvider the first test's folders, so both
     * are dropped; the public folders (Downloads...) go under the external storage root, as on a device, and
     * the app's uid owns its package, as the platform's package manager reports.
     */
    public static void freshProcess() throws Exception {
        // Reflection sets the private static sInstance to null, so the next ViewModel request
        // builds a factory for the current test's Application.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The cast assumes sCache holds a Map; clear empties it in place rather than replacing the
        // field.
        Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // Public folders then resolve under the external storage root; for example, Downloads
        // becomes the root's Download folder.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(
                android.os.Environment.getExternalStorageDirectory().toPath());
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Maps the calling uid to this package, so code that asks which packages the caller owns
        // finds it.
        shadowOf(app.getPackageManager()).setPackagesForUid(android.os.Binder.getCallingUid(), app.getPackageName());
        // The emulated external folder is added only when the storage root exists.
        if (android.os.Environment.getExternalStorageDirectory().exists()) {
            org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated");
        }
    }

    /** Registers the contacts provider stand-in, as the host does, with the given contacts (name, numbers...). */
    public static void contacts(String[]... contacts) {
        // The provider is registered before inserting, so ContactHelper's batch reaches it.
        org.robolectric.Robolectric.setupContentProvider(host.contacts.ContactsStubProvider.class,
                android.provider.ContactsContract.AUTHORITY);
        for (String[] contact : contacts) {
            com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactInfo info =
                    new com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactInfo();
            // contact[0] is the name, contact[1] the home number and contact[2] the work number.
            // Missing entries become null and further entries are ignored; for example, {"Ann",
            // "222", "333"} stores 222 as home and 333 as work.
            info.setFullName(contact[0]);
            info.setMobileHome(contact.length > 1 ? contact[1] : null);
            info.setMobileWork(contact.length > 2 ? contact[2] : null);
            // Each contact goes in its own batch through the app's insertContact, so the stored
            // rows carry the phone types that method assigns.
            com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.ContactHelper.insertContact(
                    org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(), info);
        }
    }

    /** Runs the main looper until the condition holds (the screens scan and copy on background threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 400 times with 25 ms sleeps, about 10 seconds, idling the main looper each
        // time so posted results land.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One last idle before the final check, so a result posted during the last sleep still
        // counts.
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** A started server on this machine that answers every request with an empty 200 and no headers of its own. */
    public static com.sun.net.httpserver.HttpServer emptyServer() throws IOException {
        // Port 0 lets the system choose a free port; the caller reads it back from getAddress.
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Writes a small file (made parent folders included) with the given bytes. */
    public static File file(File dir, String name, String content) throws IOException {
        // mkdirs creates any missing parents and does nothing when the folder already exists.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // getBytes uses the platform default charset, and an existing file is overwritten.
            out.write(content.getBytes());
        }
        return file;
    }

    /** Lays out a list so that its rows exist, and returns the row at the position. */
    public static View row(RecyclerView list, int position) {
        // An exact 1080 by 4000 measure and layout make RecyclerView bind the rows that fit. A row
        // below that height has no holder, so null is returned for it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
