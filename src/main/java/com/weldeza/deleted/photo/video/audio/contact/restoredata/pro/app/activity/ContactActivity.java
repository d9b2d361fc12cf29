/*
 * Builds a contacts screen that shows two contact counts and six tappable controls. onCreate
 * inflates the view binding, gets the screen view model and may start a background refresher,
 * waits 100 ms, then shows a banner ad with the current activityDbModel. It then counts rows from
 * two content providers and writes both numbers to text views. Each click listener is handed this
 * activity; the counts, binding and ad models are public fields.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import app.listeners.ContactBackClickListener;
import app.listeners.ContactActivityRefresher;
import app.listeners.ShareContactCardClickListener;
import app.listeners.BackupCardClickListener;
import app.listeners.RecoverCardClickListener;
import app.listeners.DuplicateCardClickListener;
import app.listeners.OpenContactsClickListener;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Html;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.BuildConfig;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding.ActivityContactBinding;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactEntity;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

public final class ContactActivity extends ManagerActivity {
    public int phoneContactCount;
    public int simContactCount;
    public ActivityContactBinding binding;

    public ScreenViewModel screenViewModel;
    public ScreenDBModel.ActivityDBModel activityDbModel = null;

    @Override
    public void onCreate(
            Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityContactBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        initScreenViewModel();
        try {
            // This pause comes after the refresher thread is started, so the activityDbModel read
            // just below may or may not have been set by then.
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        showBannerAd(this.activityDbModel, null, this.binding.adBanner);
        this.simContactCount = getSimContactCount();
        this.phoneContactCount = getPhoneContactCount();
        String phoneText = String.valueOf(this.phoneContactCount);
        String simText = String.valueOf(this.simContactCount);
        this.binding.txtPhoneContact.setText(Html.fromHtml(phoneText));
        this.binding.txtSimContact.setText(Html.fromHtml(simText));
        // Each listener is built with this activity as its only argument.
        this.binding.imgBack.setOnClickListener(new ContactBackClickListener(this));
        this.binding.cardRecover.setOnClickListener(new RecoverCardClickListener(this));
        this.binding.cardBackup.setOnClickListener(new BackupCardClickListener(this));
        this.binding.cardNewContact.setOnClickListener(new OpenContactsClickListener(this));
        this.binding.cardDuplicate.setOnClickListener(new DuplicateCardClickListener(this));
        this.binding.cardShareContact.setOnClickListener(new ShareContactCardClickListener(this));
    }

    /**
     * Returns the row count of the queried cursor; the loop reads each row but keeps nothing. If
     * the query returns null, moveToNext throws, the catch absorbs it, and the count is 0.
     */
    public int getSimContactCount() {
        Cursor cursor = getContentResolver().query(Uri.parse(BuildConfig.decodeString("")), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                String string = cursor.getString(cursor.getColumnIndex(ContactEntity.decodeXorString("")));
                string.replaceAll(BuildConfig.decodeString(""), "");
                string.replaceAll(ContactEntity.decodeXorString(""), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getCount is the total number of rows, not the loop position, so a cursor of 3 rows gives
        // 3 even after the loop ends.
        int count = cursor == null ? 0 : cursor.getCount();
        if (cursor != null) {
            cursor.close();
        }
        return count;
    }

    public int getPhoneContactCount() {
        // Counts phone-number data rows, so a contact with two numbers adds 2; the cursor is
        // managed by the activity and is not closed here.
        return managedQuery(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null).getCount();
    }

    private void initScreenViewModel() {
        this.screenViewModel = getScreenViewModel();
        // Load the screen's ad settings in the background when not yet known
        if (activityDbModel == null) {
            new Thread(new ContactActivityRefresher(this)).start();
        }
    }
}
