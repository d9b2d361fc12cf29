/*
 * Groups videos under one folder as a folder string, a last-modified time and an ArrayList of
 * VideoModel entries, read and written through direct getters and setters. A static helper decodes
 * a string by XOR-ing each character with one of two alternating fixed keys.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model;

import java.util.ArrayList;

public final class AlbumVideo {
    public String str_folder;
    public long lastModified;
    public ArrayList<VideoModel> listPhoto;

    public String getStr_folder() {
        return str_folder;
    }

    public ArrayList<VideoModel> getListPhoto() {
        return listPhoto;
    }

    public void setStr_folder(String str_folder) {
        this.str_folder = str_folder;
    }

    public void setListPhoto(ArrayList<VideoModel> listPhoto) {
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
        // A non-String argument fails with ClassCastException, null with NullPointerException at
        // length(); empty input returns an empty string.
        String s = (String) o;
        int length = s.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char current = s.charAt(i);
            int next = i - 1;
            // The last index and each second index before it take 0x4e, the rest 0x43; for length
            // 2, index 1 takes 0x4e and index 0 takes 0x43.
            chars[i] = (char) (current ^ 0x4e);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (s.charAt(next) ^ 0x43);
        }
        return new String(chars);
    }
}
