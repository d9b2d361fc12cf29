/*
 * Frees memory and disk space used by the app: clearAppCache logs whether the system reports low
 * memory, asks the VM to collect garbage, then deletes the cache directory depth-first through
 * deleteRecursive. Errors during clearing are logged instead of thrown. A static helper turns
 * encoded strings into text.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.RecoveryAppsContact;

import java.io.File;
import java.util.Objects;

public final class CacheUtils {
    /**
     * Returns false for null or for a path that is neither a file nor a directory, such as one
     * that does not exist.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory == null || !fileOrDirectory.isDirectory()) {
            if (fileOrDirectory == null || !fileOrDirectory.isFile()) {
                return false;
            }
            return fileOrDirectory.delete();
        }
        // list returns null on an I/O error, and requireNonNull then throws NullPointerException.
        String[] list = fileOrDirectory.list();
        Objects.requireNonNull(list);
        for (String child : list) {
            // Stops at the first child that cannot be deleted, leaving later siblings and this
            // directory in place.
            if (!deleteRecursive(new File(fileOrDirectory, child))) {
                return false;
            }
        }
        // A directory can only be removed once it is empty, which is why its children are deleted
        // first.
        return fileOrDirectory.delete();
    }

    /**
     * lowMemory is the system's flag that available memory has fallen below its threshold.
     */
    public static boolean isLowMemory(Context context) {
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.lowMemory;
    }

    public static void clearAppCache(Context context) {
        try {
            Log.d(ViewUtils.decodeString(""), RecoveryAppsContact.decodeXorString("") + isLowMemory(context));
            File cacheDir = context.getCacheDir();
            forceGc();
            // Deletes the cache directory itself as well as its contents.
            deleteRecursive(cacheDir);
        } catch (Exception e) {
            Log.d(ViewUtils.decodeString(""), RecoveryAppsContact.decodeXorString("") + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * These calls only ask the runtime to run finalizers and collect garbage; it is free to ignore
     * them.
     */
    public static void forceGc() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    // Decodes an obfuscated string by XOR-ing its characters with two alternating keys, starting from the end.
    public static String decodeXorString(Object encoded) {
        // Same backward two-key walk as the other helpers but with its own keys; null input throws
        // NullPointerException.
        String s = (String) encoded;
        int length = s.length();
        char[] chars = new char[length];
        int index = length - 1;
        while (index >= 0) {
            char current = s.charAt(index);
            int previous = index - 1;
            chars[index] = (char) (current ^ 0x31);
            if (previous < 0) {
                break;
            }
            index = previous - 1;
            chars[previous] = (char) (s.charAt(previous) ^ 0x11);
        }
        return new String(chars);
    }
}
