/*
 * Groups audio items found under one folder: a folder string, a last-modified time and an
 * ArrayList of AudioModel entries, each set and read either through the public fields or through
 * matching getters and setters. A static helper rebuilds text from an encoded string by XOR-ing
 * each character with one of two fixed keys.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model;

import java.util.ArrayList;

public final class AlbumAudio {
    public String str_folder;
    public long lastModified;
    public ArrayList<AudioModel> listPhoto;

    public String getStr_folder() {
        return str_folder;
    }

    public ArrayList<AudioModel> getListPhoto() {
        return listPhoto;
    }

    public void setStr_folder(String str_folder) {
        this.str_folder = str_folder;
    }

    public void setListPhoto(ArrayList<AudioModel> listPhoto) {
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
        // A non-String argument throws ClassCastException here, null fails with
        // NullPointerException at length(), and an empty string returns an empty string.
        String s = (String) o;
        int length = s.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char current = s.charAt(i);
            int next = i - 1;
            // The last index and every second one before it use 0x35, the others 0xf; for length
            // 4, indices 3 and 1 take 0x35 and indices 2 and 0 take 0xf.
            chars[i] = (char) (current ^ 0x35);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (s.charAt(next) ^ 0xf);
        }
        return new String(chars);
    }
}
