/*
 * A mutable holder for one contact. ContactHelper fills it from the phone's provider, or tests
 * fill it by hand, and the static comparator sorts lists of it by name.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model;

import java.util.Comparator;

/**
 * One contact of a backup workbook: its name and up to four numbers.
 */
public final class ContactInfo {
    /**
     * The provider's contact id as a string when ContactHelper.getAllContacts builds the object;
     * contacts built by hand leave it null, and insertContact never reads it.
     */
    private String id;
    private String fullName;
    /**
     * The four number slots are filled in the order the provider returns the numbers, not by phone
     * type: the first number goes here, the second to mobileWork, and so on.
     */
    private String mobileHome;
    private String mobileWork;
    private String mobileOffice1;
    private String mobileOffice2;

    /** Orders by full name, ignoring case; contacts without a name come first. */
    public static Comparator<ContactInfo> ContactComparator = Comparator.comparing(ContactInfo::getFullName,
            Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER));

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * May return null for a contact without a name; ContactComparator places such contacts first
     * instead of failing on them.
     */
    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMobileHome() {
        return mobileHome;
    }

    public void setMobileHome(String mobileHome) {
        this.mobileHome = mobileHome;
    }

    public String getMobileWork() {
        return mobileWork;
    }

    public void setMobileWork(String mobileWork) {
        this.mobileWork = mobileWork;
    }

    public String getMobileOffice1() {
        return mobileOffice1;
    }

    public void setMobileOffice1(String mobileOffice1) {
        this.mobileOffice1 = mobileOffice1;
    }

    public String getMobileOffice2() {
        return mobileOffice2;
    }

    public void setMobileOffice2(String mobileOffice2) {
        this.mobileOffice2 = mobileOffice2;
    }
}
