package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model;

import java.io.File;

/**
 * One audio file found by the scan: its path, size and date (read from the file) and whether the user ticked it.
 */
public final class AudioModel {
    public String pathPhoto;
    public long sizePhoto;
    public long lastModified;
    private boolean isCheck = false;

    public AudioModel(String pathPhoto) {
        this.pathPhoto = pathPhoto;
        File file = new File(pathPhoto);
        this.sizePhoto = file.length();
        this.lastModified = file.lastModified();
    }

    public String getPathPhoto() {
        return pathPhoto;
    }

    public long getSizePhoto() {
        return sizePhoto;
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
        return (String) o;
    }
}
