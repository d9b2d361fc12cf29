/*
 * Holds one audio file found by the scan. The constructor reads the file's size and date once, so
 * both are a snapshot taken at construction and are never refreshed. The checked flag changes only
 * through setIsCheck.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model;

import java.io.File;

/**
 * One audio file found by the scan: its path, size and date (read from the file) and whether the user ticked it.
 */
public final class AudioModel {
    public String path;
    public long size;
    public long lastModified;
    private boolean isCheck = false;

    public AudioModel(String path) {
        this.path = path;
        // File.length and File.lastModified both return 0 when the path does not exist, so a
        // missing file yields a model with size 0 and date 0 rather than an error.
        File file = new File(path);
        this.size = file.length();
        this.lastModified = file.lastModified();
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public long getLastModified() {
        return lastModified;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    // Hidden-string decoder: no decoding here, the argument passes through.
    public static String decodeString(Object o) {
        // Plain cast: a null argument comes back as null, and any argument that is not a String
        // throws ClassCastException.
        return (String) o;
    }
}
