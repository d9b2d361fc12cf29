/*
 * Turns the contacts provider's phone rows into ContactInfo objects and writes a ContactInfo back
 * as a new local contact. getAllContacts walks every phone row once, groups the rows by contact id
 * and fills number slots in the order they arrive. insertContact builds one batch: its first
 * operation creates the raw contact, and every later operation refers back to that one.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads and writes the phone's contacts for the backup, share and import jobs. A contact's numbers go to
 * mobileHome, mobileWork, mobileOffice1 and mobileOffice2 in the order the provider lists them (at most four).
 */
public final class ContactHelper {
    /**
     * Index i is the phone type written for slot i in insertContact (home, work, work mobile,
     * other), matching the order of the numbers array there.
     */
    private static final int[] PHONE_TYPES = {Phone.TYPE_HOME, Phone.TYPE_WORK, Phone.TYPE_WORK_MOBILE, Phone.TYPE_OTHER};

    public static ArrayList<ContactInfo> getAllContacts(Context context) {
        Map<String, ContactInfo> contacts = new LinkedHashMap<>();
        // Counts how many numbers each contact id has received so far; the count picks the next
        // slot to fill.
        Map<String, Integer> numberCounts = new LinkedHashMap<>();
        String[] projection = {Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER};
        // Try-with-resources closes the cursor. A null cursor skips the loop, and the method
        // returns an empty list.
        try (Cursor cursor = context.getContentResolver().query(Phone.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String id = cursor.getString(0);
                ContactInfo info = contacts.get(id);
                if (info == null) {
                    info = new ContactInfo();
                    info.setId(id);
                    // The name comes from the contact's first phone row only; later rows for the
                    // same id do not change it.
                    info.setFullName(cursor.getString(1));
                    contacts.put(id, info);
                }
                int count = numberCounts.getOrDefault(id, 0);
                String number = cursor.getString(2);
                // Only slots 0 to 3 are filled. A fifth or later number is dropped, although the
                // counter keeps growing: for one id with rows 111, 222, 333, 444 and 555, the
                // number 555 is left out.
                if (count == 0) info.setMobileHome(number);
                else if (count == 1) info.setMobileWork(number);
                else if (count == 2) info.setMobileOffice1(number);
                else if (count == 3) info.setMobileOffice2(number);
                numberCounts.put(id, count + 1);
            }
        }
        // LinkedHashMap keeps contacts in the order their first row arrived; sorting is left to
        // the caller.
        return new ArrayList<>(contacts.values());
    }

    /** Inserts the contact as a new raw contact with its name and each of its non-empty numbers. */
    public static void insertContact(ContentResolver resolver, ContactInfo info) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        // A null account type and name make a contact that is not tied to any account.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.DISPLAY_NAME, info.getFullName())
                .build());
        String[] numbers = {info.getMobileHome(), info.getMobileWork(), info.getMobileOffice1(), info.getMobileOffice2()};
        for (int i = 0; i < numbers.length; i++) {
            // Null or empty slots are skipped but keep their index, so a number in mobileOffice1
            // still gets PHONE_TYPES[2] when mobileWork is empty.
            if (numbers[i] == null || numbers[i].isEmpty()) {
                continue;
            }
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                    .withValue(Phone.NUMBER, numbers[i])
                    .withValue(Phone.TYPE, PHONE_TYPES[i])
                    .build());
        }
        try {
            resolver.applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (Exception e) {
            // Any exception is printed and not rethrown, so the caller cannot tell whether the
            // insert happened.
            e.printStackTrace();
        }
    }

    // Hidden-string decoder: no decoding here, the argument passes through.
    public static String decodeString(Object o) {
        return (String) o;
    }
}
