package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils;

import android.app.Activity;
import android.content.Context;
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
        return Build.VERSION.SDK_INT >= 23;
    }

    public static boolean hasPermission(Activity activity, String str) {
        return !isMarshmallowOrLater() || ContextCompat.checkSelfPermission(activity, str) == 0;
    }

    public static String formatTimeHms(int millis) {
        int hours = millis / 3600000;
        int remainder = millis - (hours * 3600000);
        int minutes = remainder / 60000;
        int seconds = (remainder - (minutes * 60000)) / 1000;
        if (hours > 0) {
            return String.format(BitmapUtils.decodeXorString((Object) ""), Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds));
        }
        return String.format(RecoveryAppsContact.decodeXorString(""), Integer.valueOf(minutes), Integer.valueOf(seconds));
    }

    public static String formatMinutesSeconds(long j) {
        return String.format(RecoveryAppsContact.decodeXorString(""), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(j)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j))));
    }

    public static int getIntColumn(Cursor cursor, String str) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(str));
    }

    public static String getFormattedTimeFromColumn(Cursor cursor, String str) {
        return formatTimeHms(getIntColumn(cursor, str));
    }

    public static String getFileBaseName(String str) {
        return str.substring(str.lastIndexOf(BitmapUtils.decodeXorString((Object) "")) + 1);
    }

    public static String getLastSegment(String str) {
        return str.substring(str.lastIndexOf(RecoveryAppsContact.decodeXorString("")) + 1);
    }

    public static String formatFileSize(long j) {
        if (j <= 0) {
            return "";
        }
        // index of the size unit: 0 for bytes, 1 for 1024, 2 for 1024^2 ...
        int unitIndex = (int) (Math.log10((double) j) / Math.log10(1024.0d));
        return new DecimalFormat(BitmapUtils.decodeXorString((Object) "")).format(j / Math.pow(1024.0d, unitIndex)) + RecoveryAppsContact.decodeXorString("") + new String[]{BitmapUtils.decodeXorString((Object) ""), RecoveryAppsContact.decodeXorString(""), BitmapUtils.decodeXorString((Object) ""), RecoveryAppsContact.decodeXorString(""), BitmapUtils.decodeXorString((Object) "")}[unitIndex];
    }

    public static String getPublicFilePath(Context context, String str) {
        return (Build.VERSION.SDK_INT >= 30 ? new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + str) : new File(Environment.getExternalStorageDirectory() + File.separator + str)).getAbsolutePath();
    }

    public static File[] listFilesInDirectory(String directoryPath) {
        File directory = new File(directoryPath);
        if (!directory.isDirectory()) {
            return new File[0];
        }
        return directory.listFiles();
    }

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
