/*
 * Robolectric tests for Utils and NetworkUtils under a plain Application, so only these helpers
 * run: the public restore path, file-size formatting, Wi-Fi-only connectivity through shadow
 * network infos, and a media-link check against a local HTTP server.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Environment;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void restoreFolderIsUnderDownloadsOnThisSdk() {
        String folder = context.getString(R.string.restore_folder_path_photo);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // On the SDK Robolectric runs here the result is the folder name resolved under the public
        // Downloads directory, as an absolute path.
        assertEquals(new File(downloads, folder).getAbsolutePath(), Utils.getPublicFilePath(context, folder));
    }

    @Test
    public void fileSizeIsScaledToItsUnit() {
        // Zero and negative sizes give an empty string instead of a number.
        assertEquals("", Utils.formatFileSize(0));
        assertEquals("", Utils.formatFileSize(-5));
        // the pattern and unit names are hidden strings (empty here): only the scaled number shows
        assertEquals("512", Utils.formatFileSize(512));
        // Each unit step divides by 1024: 2048 gives 2, and 3 × 1024 × 1024 gives 3.
        assertEquals("2", Utils.formatFileSize(2048));
        assertEquals("3", Utils.formatFileSize(3L * 1024 * 1024));
    }

    @Test
    public void aWifiOnlyDeviceIsOnlineWhileItsWifiIsConnected() {
        android.net.ConnectivityManager manager = context.getSystemService(android.net.ConnectivityManager.class);
        org.robolectric.shadows.ShadowConnectivityManager shadow = org.robolectric.Shadows.shadowOf(manager);
        // The mobile network info is removed so only the Wi-Fi entry decides the result.
        shadow.setNetworkInfo(android.net.ConnectivityManager.TYPE_MOBILE, null);
        shadow.setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
        assertEquals(true, NetworkUtils.isNetworkAvailable(context));
        shadow.setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.DISCONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.DISCONNECTED));
        assertEquals(false, NetworkUtils.isNetworkAvailable(context));
    }

    @Test
    public void aMediaLinkWithoutItsTypeHeaderIsUnknown() throws Exception {
        com.sun.net.httpserver.HttpServer server = com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.TestHost.emptyServer();
        // The server is stopped in finally so its port is released even when the assertion fails;
        // null, not false, is what marks the unknown case.
        try {
            assertEquals(null, MediaUtils.isVideoUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/ad"));
        } finally {
            server.stop(0);
        }
    }
}
