/*
 * Holds one folder of photos as a folder string, a last-modified time and an ArrayList of
 * PhotoModel entries, with plain accessors that pass values straight through. A static helper
 * turns an encoded string into text by XOR-ing each character with one of two fixed keys.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model;

import java.util.ArrayList;

public final class AlbumPhoto {
    public String str_folder;
    public long lastModified;
    public ArrayList<PhotoModel> listPhoto;

    public String getStr_folder() {
        return str_folder;
    }

    public ArrayList<PhotoModel> getListPhoto() {
        return listPhoto;
    }

    public void setStr_folder(String str_folder) {
        this.str_folder = str_folder;
    }

    public void setListPhoto(ArrayList<PhotoModel> listPhoto) {
        this.listPhoto = listPhoto;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    // Decodes a string by XOR-ing its characters, alternating two keys from the end.
    public static String decodeXorString(Object o) {
        // A non-String argument throws ClassCastException, null throws NullPointerException at
        // length(), and an empty string yields an empty result.
        String s = (String) o;
        int length = s.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char current = s.charAt(i);
            int next = i - 1;
            // Even distance from the end means key 0x71, odd distance means 0x6f; for length 3,
            // indices 2 and 0 take 0x71 and index 1 takes 0x6f.
            chars[i] = (char) (current ^ 0x71);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (s.charAt(next) ^ 0x6f);
        }
        return new String(chars);
    }
}
