package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils;

/**
 * Reads and writes the phone's contacts for the backup, share and import jobs.
 */
public final class ContactHelper {

    // Hidden-string decoders: no decoding here, the argument passes through.
    public static String decodeString(Object o) {
        return (String) o;
    }

    public static String decodeXorString(Object o) {
        return (String) o;
    }

    public static String decode(Object o) {
        return (String) o;
    }
}
