/*
 * Lists raw contacts that match a selection query on the contacts provider, and restores one
 * contact or all of them by updating those rows. refreshList drives loading: loadContacts queries
 * RawContacts, then queries RawContactsEntity once per row and keeps only rows that return a data
 * row. It also switches between the search views and the empty state depending on how many
 * contacts it found. refreshList then binds a new adapter over the result. Both restore methods
 * write through ContentResolver.update and call refreshList when at least one row changed.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import app.listeners.TapHintAnimationListener;
import app.listeners.RestoreAllClickListener;
import app.listeners.ContactRefreshClickListener;
import app.listeners.ContactSearchWatcher;
import app.listeners.HideOnAnimationEndListener;
import app.listeners.ContactRecoverItemClickListener;
import app.listeners.BackClickListener;
import app.listeners.ContactRecoverActivityRefresher;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding.ActivityContactRecoverBinding;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumAudio;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactEntity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.BitmapUtils;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.util.ArrayList;

public final class ContactRecoverActivity extends ManagerActivity {
    public ContactRecoverActivity$DeletedContactAdapter adapter;
    public ScreenViewModel screenViewModel;
    public ActivityContactRecoverBinding binding;
    public ArrayList<ContactEntity> contacts = new ArrayList<>();
    /**
     * Incremented once for each successful update in restoreAllContacts, and never reset in this
     * class.
     */
    public int restoredCount = 0;
    /**
     * Stays null until something else assigns it. initViewModel starts the refresher thread only
     * while it is null, and onCreate passes it to showBannerAd.
     */
    public ScreenDBModel.ActivityDBModel activityModel = null;

    public void restoreAllContacts() {
        ContentValues map = new ContentValues();
        // The same ContentValues is reused for every update issued in the loop below.
        map.put(BitmapUtils.decodeXorString(""), AlbumAudio.decodeXorString(""));
        ContentResolver contentResolver = this.getContentResolver();
        Cursor cursor = contentResolver.query(ContactsContract.RawContacts.CONTENT_URI, null, BitmapUtils.decodeXorString(""), null, null);
        // Needed because the do-while reads before it tests. The toast and reload happen only when
        // the query returned rows.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String uid = cursor.getString(cursor.getColumnIndex(AlbumAudio.decodeXorString("")));
                // Only rows whose column matches the decoded value trigger an update. Each update
                // that reports more than zero changed rows adds one to restoredCount.
                if (uid.equals(BitmapUtils.decodeXorString(""))) {
                    int indexid = contentResolver.update(ContactsContract.RawContacts.CONTENT_URI, map, AlbumAudio.decodeXorString(""), null);
                    if (indexid > 0) {
                        ++this.restoredCount;
                    }
                }
            } while (cursor.moveToNext());
            Toast.makeText(this, BitmapUtils.decodeXorString(""), Toast.LENGTH_LONG).show();
            this.contacts.clear();
            this.refreshList();
        }
        cursor.close();

        // The empty-state text, tap-hint animation and disabled search are applied whether or not
        // any rows were found.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        this.binding.txtNoContact.setVisibility(View.VISIBLE);
        this.binding.tvTap.startAnimation(animation);
        animation.setAnimationListener(new TapHintAnimationListener(this));
        this.binding.etSearch.setHintTextColor(this.getResources().getColor(R.color.black));
        this.binding.etSearch.setHint(this.getResources().getString(R.string.no_contact));
        this.binding.etSearch.setEnabled(false);
    }

    private void initViewModel() {
        this.screenViewModel = this.getScreenViewModel();
        if (activityModel == null) {
            // The refresher runs off the UI thread, and nothing here waits for it to finish.
            new Thread(new ContactRecoverActivityRefresher(this)).start();
        }
    }

    public void restoreContact(String idNumber) {
        // The selection is a decoded prefix with the id appended as text. For example, idNumber
        // "42" gives prefix + "42".
        String where = AlbumAudio.decodeXorString("") + idNumber;
        ContentValues cv = new ContentValues();
        cv.put(BitmapUtils.decodeXorString(""), AlbumAudio.decodeXorString(""));
        ContentResolver CR = this.getContentResolver();
        int indexid = CR.update(ContactsContract.RawContacts.CONTENT_URI, cv, where, null);
        // The toast and reload need at least one updated row. The progress bar is hidden and the
        // search box cleared either way.
        if (indexid > 0) {
            Toast.makeText(this, BitmapUtils.decodeXorString(""), Toast.LENGTH_LONG).show();
            this.contacts.clear();
            this.refreshList();
        }

        this.binding.progressBar.setVisibility(View.GONE);
        this.binding.etSearch.setText("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityContactRecoverBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        this.initViewModel();
        // Blocks the UI thread for 100 ms before showBannerAd reads activityModel.
        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        this.showBannerAd(this.activityModel, null, this.binding.adBanner);
        // The list is loaded before any listener is attached. Each listener is given this activity
        // so it can call back into it.
        this.refreshList();
        this.binding.listRecoverContacts.setOnItemClickListener(new ContactRecoverItemClickListener(this));
        this.binding.imgBack.setOnClickListener(new BackClickListener(this));
        this.binding.imgRestore.setOnClickListener(new RestoreAllClickListener(this));
        this.binding.imgRefresh.setOnClickListener(new ContactRefreshClickListener(this));
        this.binding.etSearch.addTextChangedListener(new ContactSearchWatcher(this));
    }

    public void showProgress() {
        this.binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Returns only the contacts that have a matching data row. As a side effect, it switches the
     * search bar and empty-state views.
     */
    public ArrayList loadContacts() {
        ArrayList contactlist = new ArrayList();
        ContentValues cv = new ContentValues();
        cv.put(AlbumAudio.decodeXorString(""), BitmapUtils.decodeXorString(""));
        ContentResolver CR = this.getContentResolver();
        Cursor rawContactCursor = CR.query(ContactsContract.RawContacts.CONTENT_URI, null, AlbumAudio.decodeXorString(""), null, null);
        // Guards the do-while, which would otherwise read from an empty cursor.
        if (rawContactCursor.getCount() > 0) {
            rawContactCursor.moveToFirst();
            do {
                ContactEntity contact = new ContactEntity();
                String uid = rawContactCursor.getString(rawContactCursor.getColumnIndex(BitmapUtils.decodeXorString("")));
                contact.setId(uid);
                // Runs one extra query per raw contact, so N raw contacts cost N+1 queries. The
                // selection is a decoded prefix plus the uid.
                Cursor vcardCursor = CR.query(ContactsContract.RawContactsEntity.CONTENT_URI, null, AlbumAudio.decodeXorString("") + uid, null, null);
                // Contacts with no data row are skipped. The per-contact cursor is closed on both
                // paths.
                if (vcardCursor != null && vcardCursor.moveToFirst()) {
                    contact.setNumber(vcardCursor.getString(vcardCursor.getColumnIndex(BitmapUtils.decodeXorString(""))));
                    vcardCursor.close();
                    // The name comes from the raw-contact cursor, while the number comes from the
                    // data cursor.
                    contact.setName(rawContactCursor.getString(rawContactCursor.getColumnIndex(AlbumAudio.decodeXorString(""))));
                    contactlist.add(contact);
                    // Each kept contact is added to both lists. refreshList then replaces
                    // this.contacts with the returned list.
                    this.contacts.add(contact);
                    Log.e(BitmapUtils.decodeXorString(""), AlbumAudio.decodeXorString("") + contactlist.size() + BitmapUtils.decodeXorString("") + this.contacts);
                } else if (vcardCursor != null) {
                    vcardCursor.close();
                }

                Log.e(AlbumAudio.decodeXorString(""), BitmapUtils.decodeXorString(""));
            } while (rawContactCursor.moveToNext());
        }
        rawContactCursor.close();

        Log.e(AlbumAudio.decodeXorString(""), BitmapUtils.decodeXorString("") + contactlist.size());
        // With no contacts, the search row is hidden, the no-contact text is shown and the tap
        // hint slides down. With any contacts, the search is shown and the list slides up.
        if (contactlist.size() <= 0) {
            this.binding.llSearch.setVisibility(View.GONE);
            this.binding.txtNoContact.setVisibility(View.VISIBLE);
            this.binding.etSearch.setVisibility(View.GONE);
            Animation a = AnimationUtils.loadAnimation(this, R.anim.slide_down);
            this.binding.tvTap.startAnimation(a);
            a.setAnimationListener(new HideOnAnimationEndListener(this));
            this.binding.etSearch.setEnabled(false);
            this.binding.etSearch.setHint(this.getResources().getString(R.string.no_contact));
        } else {
            this.binding.llSearch.setVisibility(View.VISIBLE);
            this.binding.etSearch.setVisibility(View.VISIBLE);
            this.binding.txtNoContact.setVisibility(View.GONE);
            this.binding.etSearch.setEnabled(true);
            this.binding.etSearch.setHint(this.getResources().getString(R.string.search_contact));
            Animation slide_up = AnimationUtils.loadAnimation(this, R.anim.slide_up);
            this.binding.tvTap.setVisibility(View.GONE);
            this.binding.listRecoverContacts.startAnimation(slide_up);
        }

        return contactlist;
    }

    public void refreshList() {
        // This list becomes the adapter's backing list by reference, so later changes to
        // this.contacts show up in the adapter.
        this.contacts = this.loadContacts();
        // A new adapter is built on every refresh rather than updating the existing one.
        this.adapter = new ContactRecoverActivity$DeletedContactAdapter(this, this.contacts);
        this.binding.listRecoverContacts.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }

}
