package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app;

/**
 * The app's build constants class; the code calls only its hidden-string decoder, which passes the
 * argument through unchanged here.
 */
public final class BuildConfig {
    public static String decodeString(Object o) {
        return (String) o;
    }
}
