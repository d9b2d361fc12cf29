/*
 * Holds one onboarding page's id, optional title, description and image resource id behind plain
 * getters and setters; because it is Serializable, a whole page can be put in an Intent extra or a
 * Bundle. A static helper turns an encoded string into text.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding;

import java.io.Serializable;

public final class OnBoardingPageModel implements Serializable {
    private int id;
    private String title;
    private String description;
    private int imageRes;

    /**
     * Leaves every field at its default: numbers zero, title and description null.
     */
    public OnBoardingPageModel() {
    }

    /**
     * The title is not taken here and stays null until setTitle is called.
     */
    public OnBoardingPageModel(int id, String description, int imageRes) {
        this.id = id;
        this.description = description;
        this.imageRes = imageRes;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    // Decodes an obfuscated string by XOR-ing its characters with two alternating keys, starting from the end.
    public static String decodeString(Object encoded) {
        // A null argument makes the length call throw NullPointerException, and a non-String
        // argument fails this cast with ClassCastException.
        String s = (String) encoded;
        int length = s.length();
        char[] chars = new char[length];
        // Walks from the last character down in steps of two; for length 3, indexes 2 and 0 take
        // the first key and index 1 the second, so a character's key depends on its distance from
        // the end.
        int index = length - 1;
        while (index >= 0) {
            char current = s.charAt(index);
            int previous = index - 1;
            chars[index] = (char) (current ^ 0x1d);
            // With an odd length the walk ends here on index 0, before index -1 is read.
            if (previous < 0) {
                break;
            }
            index = previous - 1;
            chars[previous] = (char) (s.charAt(previous) ^ 0x62);
        }
        return new String(chars);
    }
}
