/*
 * Groups the phone rows of the contacts provider by normalized number, lists every row in a group
 * of two or more, and lets the adapter delete the ticked ones. onCreate starts a background config
 * refresh, sets up the banner and buttons, then runs the scan at once. The refresh button runs it
 * again through its listener. Each scan builds a new adapter, so the delete button always acts on
 * the latest list.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.DuplicateContactsAdapter;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding.ActivityContactDuplicateBinding;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.RecoveryAppsContact;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.listeners.ContactDuplicateBackListener;
import app.listeners.ContactDuplicateActivityRefresher;
import app.listeners.ContactDuplicateStartListener;

/**
 * Finds the contacts that share a phone number with another contact, lists them with check boxes, and
 * deletes the ticked ones.
 */
public final class ContactDuplicateActivity extends ManagerActivity {
    public ActivityContactDuplicateBinding binding;
    public DuplicateContactsAdapter adapter;
    public ScreenViewModel screenViewModel;
    /**
     * Starts null, so the check in onCreate is always true there and the refresher thread always
     * starts.
     */
    public ScreenDBModel.ActivityDBModel activityDbModel = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactDuplicateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        screenViewModel = getScreenViewModel();
        if (activityDbModel == null) {
            new Thread(new ContactDuplicateActivityRefresher(this)).start();
        }
        // Runs right after the thread starts and sees the field as it is at that moment, while the
        // refresher runs alongside it.
        showBannerAd(activityDbModel, null, binding.adBanner);

        binding.imgBack.setOnClickListener(new ContactDuplicateBackListener(this));
        binding.imgRefresh.setOnClickListener(new ContactDuplicateStartListener(this));
        // adapter is set by startDuplicateScan further down in onCreate, before any click can
        // arrive.
        binding.imgDelete.setOnClickListener(v -> adapter.deleteSelectedContacts());
        binding.lstDuplicateContact.setLayoutManager(new LinearLayoutManager(this));
        startDuplicateScan();
    }

    /** Lists every contact whose number (digits and a leading +) another contact also has. */
    public void startDuplicateScan() {
        // Insertion order keeps the groups in the order their first number came back from the
        // query.
        Map<String, List<RecoveryAppsContact>> byNumber = new LinkedHashMap<>();
        // The order of this projection fixes the indexes used below: 0 is the name, 1 the number,
        // 2 the contact id.
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.CONTACT_ID};
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            // A null cursor ends the loop at once, so the list comes out empty.
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(1);
                if (number == null) {
                    // Rows without a number can't be grouped and are skipped.
                    continue;
                }
                // Only the key is normalized. The listed contact keeps its number as stored.
                byNumber.computeIfAbsent(normalize(number), k -> new ArrayList<>())
                        .add(new RecoveryAppsContact(cursor.getString(0), number, cursor.getString(2)));
            }
        }
        List<RecoveryAppsContact> duplicates = new ArrayList<>();
        for (List<RecoveryAppsContact> group : byNumber.values()) {
            // The size counts phone rows, not distinct contacts, so one contact holding the same
            // number twice also forms a group.
            if (group.size() > 1) {
                duplicates.addAll(group);
            }
        }
        adapter = new DuplicateContactsAdapter(duplicates, this);
        binding.lstDuplicateContact.setAdapter(adapter);
        // The empty-state text shows only when no group has two or more rows.
        binding.txtNoContact.setVisibility(duplicates.isEmpty() ? View.VISIBLE : View.GONE);
    }

    static String normalize(String number) {
        // Drops every non-digit except a plus at the very start. "+1 (555) 010-2000" gives
        // "+15550102000", and "555-0102" and "(555) 0102" both give "5550102". "+15550102" and
        // "5550102" stay apart.
        return number.replaceAll("(?!^\\+)[^0-9]", "");
    }
}
