/*
 * Small helpers for API-level and runtime-permission checks, millisecond-to-clock formatting,
 * cursor column reads, path splitting, byte-size formatting and public file paths. Patterns,
 * separators and unit names come from decodeXorString on BitmapUtils and RecoveryAppsContact.
 * decodeString here alternates XOR keys 69 and 77 from the last character.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.RecoveryAppsContact;

import java.io.File;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

public final class Utils {
    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean hasPermission(Activity activity, String permission) {
        // Below API 23 permissions are granted at install, so this returns true without checking;
        // from 23 on it checks the runtime grant.
        return !isMarshmallowOrLater() || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Example: 3,725,000 ms gives hours 1, remainder 125,000, minutes 2 and seconds 5. With zero
     * hours only minutes and seconds are formatted, and sub-second remainders are dropped.
     */
    public static String formatTimeHms(int millis) {
        int hours = millis / 3600000;
        int remainder = millis - (hours * 3600000);
        int minutes = remainder / 60000;
        int seconds = (remainder - (minutes * 60000)) / 1000;
        if (hours > 0) {
            return String.format(BitmapUtils.decodeXorString(""), hours, minutes, seconds);
        }
        return String.format(RecoveryAppsContact.decodeXorString(""), minutes, seconds);
    }

    /**
     * Unlike formatTimeHms, minutes are not reduced by whole hours, so 3,725,000 ms gives 62
     * minutes and 5 seconds.
     */
    public static String formatMinutesSeconds(long millis) {
        return String.format(RecoveryAppsContact.decodeXorString(""), TimeUnit.MILLISECONDS.toMinutes(millis), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the column does not exist.
     */
    public static int getIntColumn(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    public static String getFormattedTimeFromColumn(Cursor cursor, String column) {
        return formatTimeHms(getIntColumn(cursor, column));
    }

    /**
     * lastIndexOf gives -1 when the separator is absent, so the + 1 makes the result the whole
     * path.
     */
    public static String getFileBaseName(String path) {
        return path.substring(path.lastIndexOf(BitmapUtils.decodeXorString("")) + 1);
    }

    public static String getLastSegment(String path) {
        return path.substring(path.lastIndexOf(RecoveryAppsContact.decodeXorString("")) + 1);
    }

    public static String formatFileSize(long size) {
        // Zero and negative sizes return "", since log10 has no real value for them.
        if (size <= 0) {
            return "";
        }
        // index of the size unit: 0 for bytes, 1 for 1024, 2 for 1024^2 ...
        int unitIndex = (int) (Math.log10(size) / Math.log10(1024.0d));
        // Example: 1,536,000 bytes gives log ratio of about 2.06, so unit index 2 and a value of
        // about 1.46. The five unit entries cover indexes 0 to 4.
        return new DecimalFormat(BitmapUtils.decodeXorString("")).format(size / Math.pow(1024.0d, unitIndex)) + RecoveryAppsContact.decodeXorString("") + new String[]{BitmapUtils.decodeXorString(""), RecoveryAppsContact.decodeXorString(""), BitmapUtils.decodeXorString(""), RecoveryAppsContact.decodeXorString(""), BitmapUtils.decodeXorString("")}[unitIndex];
    }

    /**
     * From API 30 the path points into the public Downloads directory; below that it points to the
     * external storage root. Only the path string is built; no file is created.
     */
    public static String getPublicFilePath(Context context, String fileName) {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + fileName) : new File(Environment.getExternalStorageDirectory() + File.separator + fileName)).getAbsolutePath();
    }

    /**
     * A missing path or a regular file gives an empty array, while listFiles itself can return
     * null on an I/O error.
     */
    public static File[] listFilesInDirectory(String directoryPath) {
        File directory = new File(directoryPath);
        if (!directory.isDirectory()) {
            return new File[0];
        }
        return directory.listFiles();
    }

    /**
     * Same backward pairing as the other decoders: the last character is XOR-ed with 69, the one
     * before with 77, and so on.
     */
    public static String decodeString(Object encoded) {
        String s = (String) encoded;
        char[] out = new char[s.length()];
        for (int i = s.length()-1; i >= 0; i--) {
            out[i] = (char) (s.charAt(i) ^ 69);
            i--;
            if (i < 0) break;
            out[i] = (char) (s.charAt(i) ^ 77);
        }
        return new String(out);
    }
}
