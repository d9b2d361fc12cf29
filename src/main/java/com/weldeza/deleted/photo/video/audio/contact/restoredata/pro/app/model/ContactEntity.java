/*
 * Holds one contact as strings for id, name, number, email, address, note and a value kept in the
 * size field, all set and read through pass-through accessors. It is Serializable with a fixed
 * serialVersionUID, so the class version stored with serialized objects does not change on
 * recompilation. A static helper XOR-decodes a string with two alternating keys.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model;

import java.io.Serializable;

public final class ContactEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * These fields are public, so callers can skip the accessors; none is initialised, so each
     * reads null until set.
     */
    public String id, myNumber, size, mEmail, mAddress, mNote;
    public String fullName;

    public String getEmail() {
        return mEmail;
    }

    public void setName(String name) {
        fullName = name;
    }

    public String getNumber() {
        return myNumber;
    }

    /**
     * getIm and setIm read and write the size field, not a field of their own.
     */
    public String getIm() {
        return size;
    }

    public void setIm(String im) {
        size = im;
    }

    public void setNumber(String number) {
        myNumber = number;
    }

    public String getNote() {
        return mNote;
    }

    public String getId() {
        return id;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNote(String note) {
        mNote = note;
    }

    public String getName() {
        return fullName;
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
            // The last index and every second one before it use 0x4c, the rest 0x4d; for length 3,
            // indices 2 and 0 take 0x4c and index 1 takes 0x4d.
            chars[i] = (char) (current ^ 0x4c);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (s.charAt(next) ^ 0x4d);
        }
        return new String(chars);
    }
}
