/*
 * Loads contacts from a spreadsheet file whose path arrives in the intent extras, lists them in a
 * single-column RecyclerView and lets the user import them all through ContactRestoreTask.
 * onCreate inflates the layout and starts a background refresher thread, then shows the banner and
 * reads the file. It then either shows an alert when reading yields no list or binds the rows to
 * ViewContactsAdapter. showMessageDialog builds a dismissable alert with one button.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import app.listeners.ContactRestoreTask;
import app.listeners.ViewContactsActivityRefresher;

import android.app.Dialog;
import android.content.ContentResolver;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.ViewContactsAdapter;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding.ActivityViewContactsBinding;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumVideo;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactInfo;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.ExcelUtitlity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Utils;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class ViewContactsActivity extends ManagerActivity {

    public String[] error;
    /**
     * Stays null when reading fails; otherwise holds every row read, of which the first is removed
     * before display.
     */
    public ArrayList<ContactInfo> contactInfoArrayList;
    /**
     * Null when the intent has no extras or no path, and then passed as is to
     * readContactsFromExcel.
     */
    public File file;
    public String filePath;
    public ContentResolver contentResolver;
    public ViewContactsAdapter viewContactsAdapter;
    public ActivityViewContactsBinding binding;
    public ScreenViewModel screenViewModel;
    public ScreenDBModel.ActivityDBModel activityDBModel = null;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityViewContactsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        initScreenViewModel();
        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        showBannerAd(activityDBModel, null, binding.adBanner);

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            filePath = extras.getString(AlbumVideo.decodeXorString(""));
            if (filePath != null) {
                file = new File(filePath);
            }
        }
        try {
            // An IOException is only printed, leaving contactInfoArrayList null so the alert
            // branch below runs.
            contactInfoArrayList = ExcelUtitlity.readContactsFromExcel(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (contactInfoArrayList == null) {
            AlertDialog alertDialog = new AlertDialog.Builder(ViewContactsActivity.this).create();
            alertDialog.setTitle(Utils.decodeString(""));
            alertDialog.setMessage(AlbumVideo.decodeXorString(""));
            alertDialog.show();
        } else {
            // An empty list shows neither the alert nor a list; a list of one row ends up bound as
            // an empty adapter after the removal.
            if (contactInfoArrayList.size() > 0) {
                // The first row is dropped before the list is shown
                contactInfoArrayList.remove(0);
                binding.listViewContacts.setHasFixedSize(true);
                // A grid with one span lays the rows out as a single column.
                binding.listViewContacts.setLayoutManager(new GridLayoutManager(ViewContactsActivity.this, 1));
                viewContactsAdapter = new ViewContactsAdapter(ViewContactsActivity.this, contactInfoArrayList);
                binding.listViewContacts.setAdapter(viewContactsAdapter);
            }
        }
        contentResolver = getContentResolver();
        // Each tap creates and runs a new ContactRestoreTask on this activity; contentResolver is
        // assigned just before, so it is already set by the time any tap is handled.
        binding.cardImportAll.setOnClickListener(view1 -> new ContactRestoreTask(ViewContactsActivity.this).execute());
    }

    /**
     * Builds a fresh dialog on each call; it closes on back, on a touch outside, or on the yes
     * button, and shows msg followed by a fixed decoded suffix.
     */
    public void showMessageDialog(String msg) {
        final Dialog dialog = new Dialog(ViewContactsActivity.this, R.style.CustomDialog95Percent);
        dialog.setContentView(R.layout.dialog_alert);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView txtMessage = dialog.findViewById(R.id.txtMessage);
        txtMessage.setText(msg + Utils.decodeString(""));
        dialog.findViewById(R.id.btnYes).setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    private void initScreenViewModel() {

        screenViewModel = getScreenViewModel();

        // activityDBModel starts as null, so on creation the refresher thread is started here.
        if (activityDBModel == null) {
            Thread screenTask = new Thread(new ViewContactsActivityRefresher(ViewContactsActivity.this));
            screenTask.start();
        }
    }
}
