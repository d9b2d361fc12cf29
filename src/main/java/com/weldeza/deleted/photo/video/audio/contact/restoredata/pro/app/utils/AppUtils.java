/*
 * Returns its argument cast to String; null stays null, and an argument that is not a String
 * throws ClassCastException.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils;

/**
 * The hidden-string decoder called across the app; no decoding here, the argument passes through.
 */
public final class AppUtils {
    public static String decodeString(Object o) {
        return (String) o;
    }
}
