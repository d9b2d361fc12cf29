/*
 * Pairs a contact's display name and number with its id; the single constructor sets all three,
 * and setters can change each later. Unlike ContactEntity, its fields are private and it is not
 * Serializable. A static helper decodes a string by XOR-ing characters with two alternating fixed
 * keys.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model;

public final class RecoveryAppsContact {
    private String Number;
    private String displayName;
    private String contactID;

    public void setDisplayName(String name) {
        displayName = name;
    }

    public void setNumber(String number) {
        Number = number;
    }

    /**
     * The argument order is name, number, id; since all three are String, swapping two of them
     * still compiles.
     */
    public RecoveryAppsContact(String name, String number, String id) {
        displayName = name;
        Number = number;
        contactID = id;
    }

    public String getNumber() {
        return Number;
    }

    public String getContactID() {
        return contactID;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setContactID(String id) {
        contactID = id;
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
            // For length 2, index 1 takes 0x5b and index 0 takes 0x1d.
            chars[i] = (char) (current ^ 0x5b);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (s.charAt(next) ^ 0x1d);
        }
        return new String(chars);
    }
}
