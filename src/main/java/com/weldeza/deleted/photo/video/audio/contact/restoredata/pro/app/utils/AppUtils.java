package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils;

/**
 * Hidden-string decoders called across the app; no decoding here, the argument passes through.
 */
public final class AppUtils {
    public static String decodeString(Object o) {
        return (String) o;
    }

    public static String decode(Object o) {
        return (String) o;
    }

    public static String getHiddenPrefix(Object o) {
        return (String) o;
    }
}
