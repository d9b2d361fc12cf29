/*
 * Describes one video by name, path, numeric id, URI string and duration string, plus a selection
 * flag, and can also hold an ArrayList of further VideoModel items, so the same type can stand for
 * a single entry or a group. It is Serializable. Callers build it from a path alone or from name,
 * path and duration, and fill the other fields through setters. A static helper XOR-decodes a
 * string with two alternating keys.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class VideoModel implements Serializable {

    public String videoName;
    public String videoPath;
    public int videoId;
    public String VideoUri;
    public String Duration;
    /**
     * Starts false, so a new item counts as unselected until setIsCheck(true) is called.
     */
    private boolean isCheck = false;
    public ArrayList<VideoModel> listPhoto;

    public void setVideoUri(String VideoUri) {
        this.VideoUri = VideoUri;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoUri() {
        return VideoUri;
    }

    public ArrayList<VideoModel> getListPhoto() {
        return listPhoto;
    }

    /**
     * Leaves name, URI, duration and listPhoto null and videoId at 0 until the setters run.
     */
    public VideoModel(String videoPath) {
        this.videoPath = videoPath;
    }

    public VideoModel(String videoName, String videoPath, String Duration) {

        this.videoName = videoName;
        this.videoPath = videoPath;
        this.Duration = Duration;
    }


    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public int getVideoId() {
        return videoId;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setVideoName(String name) {
        this.videoName = name;
    }

    public String getDuration() {
        return Duration;
    }

    public void setListPhoto(ArrayList<VideoModel> listPhoto) {
        this.listPhoto = listPhoto;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }



    public void setDuration(String Duration) {
        this.Duration = Duration;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    // Decodes a string by XOR-ing its characters, alternating two keys from the end.
    public static String decodeXorString(Object o) {
        String s = (String) o;
        int length = s.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char current = s.charAt(i);
            int next = i - 1;
            // Keys 0x4e and 0x24 alternate backward from the last index; a one-character string
            // uses only 0x4e.
            chars[i] = (char) (current ^ 0x4e);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (s.charAt(next) ^ 0x24);
        }
        return new String(chars);
    }

}
