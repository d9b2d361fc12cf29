/*
 * Holds one scanned photo's path and the user's checked flag, which starts false and changes only
 * through setIsCheck.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model;

/**
 * One photo found by the scan: its path and whether the user ticked it.
 */
public final class PhotoModel {
    public String pathPhoto;
    private boolean isCheck = false;

    public PhotoModel(String pathPhoto) {
        this.pathPhoto = pathPhoto;
    }

    public String getPathPhoto() {
        return pathPhoto;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    // Hidden-string decoder: no decoding here, the argument passes through.
    public static String decodeString(Object o) {
        // Plain cast: null comes back as null, and any argument that is not a String throws
        // ClassCastException.
        return (String) o;
    }
}
