/*
 * Lists contact backup files from a folder under a public path and lets the user delete, share or
 * open each one through the adapter's callback methods. The static ArrayContactBackup holds the
 * file paths. onCreate clears and refills it, and the adapter is given that same list, so the
 * positions passed to the callbacks index into it. When the launch intent carries a path extra, a
 * confirm dialog offers to send that file. Either button recreates the activity, which runs
 * onCreate again and reloads the list.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import app.listeners.ContactBackupActivityRefresher;
import app.listeners.ContactBackupBackClickListener;
import app.listeners.ContactExportTask;
import app.listeners.ViewContactsAdCallback;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.ContactBackupAdapter;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.ContactBackupAdapter$OnBackUpItemClick;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding.ActivityContactBackupBinding;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumAudio;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumPhoto;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactInfo;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Utils;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class ContactBackupActivity extends ManagerActivity implements ContactBackupAdapter$OnBackUpItemClick {

    public ActivityContactBackupBinding binding;

    /**
     * Static, so it outlives this instance and survives recreate(). Loading only appends, so
     * anything that rebuilds it must clear it first, as onCreate does.
     */
    public static ArrayList<String> ArrayContactBackup = new ArrayList<>();
    public ArrayList<ContactInfo> contactInfoArrayList;
    public ContactBackupAdapter contactBackupAdapter;
    /**
     * filePath and file are set only when the launch extra is present. showConfirmDialog reads
     * file, so it must not run before file is assigned.
     */
    public String filePath;
    /**
     * Reassigned on every delete click. The button lambdas read this field, so they act on the
     * dialog shown most recently.
     */
    public Dialog dialogDelete;
    public File file;
    public ScreenViewModel screenViewModel;
    /**
     * Starts null and is passed unchanged to the banner and interstitial calls.
     */
    public ScreenDBModel.ActivityDBModel dbModel = null;

    @Override
    public void onDeleteClick(int positions) {
        dialogDelete = new Dialog(ContactBackupActivity.this, R.style.CustomDialog95Percent);
        dialogDelete.setCancelable(true);
        dialogDelete.setCanceledOnTouchOutside(true);
        dialogDelete.setContentView(R.layout.dialog_delete);
        dialogDelete.getWindow().setGravity(Gravity.CENTER);
        dialogDelete.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tv_delete = dialogDelete.findViewById(R.id.tv_delete);
        TextView tv_cancel = dialogDelete.findViewById(R.id.tv_cancel);

        tv_delete.setOnClickListener(view -> {
            // The list entry is removed even when the file no longer exists, so a missing file
            // still leaves the list. For example, deleting position 2 of three entries leaves two
            // entries.
            File fileContact = new File(ArrayContactBackup.get(positions));
            if (fileContact.exists()) {
                fileContact.delete();
            }
            ArrayContactBackup.remove(positions);
            // After the list change, the adapter is refreshed in full. When the last entry is
            // removed, the toast below is shown.
            sendBroadcast(new Intent(AlbumAudio.decodeXorString(""), Uri.fromFile(new File(String.valueOf(fileContact)))));
            contactBackupAdapter.notifyDataSetChanged();
            if (ArrayContactBackup.size() == 0) {
                Toast.makeText(ContactBackupActivity.this, AlbumPhoto.decodeXorString(""), Toast.LENGTH_LONG).show();
            }
            dialogDelete.dismiss();
        });
        tv_cancel.setOnClickListener(view -> dialogDelete.dismiss());
        dialogDelete.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityContactBackupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The helper may start a background thread. The 100 ms sleep on this thread comes before
        // showBannerAd, which gets whatever dbModel holds at that moment, possibly still null. An
        // interruption is only printed.
        loadScreenViewModel();
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        showBannerAd(dbModel, null, binding.adBanner);

        // Each click creates and runs a new export task, whether or not an earlier one has
        // finished.
        binding.cardExportBackup.setOnClickListener(view -> new ContactExportTask(ContactBackupActivity.this).execute());

        binding.imgBack.setOnClickListener(new ContactBackupBackClickListener(ContactBackupActivity.this));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            filePath = extras.getString(AlbumAudio.decodeXorString(""));
            if (filePath != null) {
                file = new File(filePath);
                showConfirmDialog();
                // recreate() keeps this intent, so the path is taken once.
                getIntent().removeExtra(AlbumAudio.decodeXorString(""));
            }
        }

        // Cleared first because the static list still holds entries from any earlier instance or
        // from before recreate().
        ArrayContactBackup.clear();
        loadBackupFiles(new File(getBackupPath() + AlbumPhoto.decodeXorString("")));
        binding.rvBackupContact.setHasFixedSize(true);
        // A span count of 1 gives a single-column list.
        binding.rvBackupContact.setLayoutManager(new GridLayoutManager(ContactBackupActivity.this, 1));

        // The adapter receives the same list instance, so later add or remove calls show up after
        // notifyDataSetChanged.
        contactBackupAdapter = new ContactBackupAdapter(ContactBackupActivity.this, ContactBackupActivity.this, ArrayContactBackup);
        binding.rvBackupContact.setAdapter(contactBackupAdapter);
    }

    @Override
    public void onShareClick(int positions) {
        // On API 23 and higher the shared file goes out as a FileProvider content URI, whose
        // authority is the package name plus a suffix. Below that it is a plain file URI.
        Intent intent = new Intent(AlbumAudio.decodeXorString(""));
        intent.setType(AlbumPhoto.decodeXorString(""));
        intent.putExtra(AlbumAudio.decodeXorString(""), getResources().getString(R.string.app_name) + AlbumPhoto.decodeXorString("") + getPackageName());

        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            uri = FileProvider.getUriForFile(ContactBackupActivity.this, getPackageName() + AlbumAudio.decodeXorString(""),
                    new File(ArrayContactBackup.get(positions)));
        } else {
            uri = Uri.fromFile(new File(ArrayContactBackup.get(positions)));
        }
        intent.putExtra(AlbumPhoto.decodeXorString(""), uri);
        startActivity(Intent.createChooser(intent, AlbumAudio.decodeXorString("")));
    }

    private void loadScreenViewModel() {
        screenViewModel = getScreenViewModel();
        // The background runnable receives this activity, and it is started only while dbModel is
        // still null.
        if (dbModel == null) {
            Thread t = new Thread(new ContactBackupActivityRefresher(this));
            t.start();
        }
    }

    @Override
    public void onItemClick(int positions) {
        // The clicked position is kept in the callback, which is handed to the interstitial call.
        showInterstitialAd(dbModel, null, new ViewContactsAdCallback(ContactBackupActivity.this, positions));
    }

    /**
     * Walks the directory from its last entry to its first and logs each size. It adds only paths
     * larger than 1024 bytes that also contain a fixed substring. It never clears the list, so
     * callers must do that.
     */
    public void loadBackupFiles(File parentDir) {
        File[] files = parentDir.listFiles();
        if (files != null) {
            // The loop direction does not matter for the final order, because of the sort and
            // reverse below.
            for (int i = files.length - 1; i >= 0; i--) {
                String backupPath = files[i].toString();
                File backupFile = new File(backupPath);
                Log.d(backupFile.length() + "", backupFile.length() + "");
                // Files of 1 KB or less are skipped
                if (backupFile.length() <= 1024) {
                    Log.e(AlbumPhoto.decodeXorString(""), AlbumAudio.decodeXorString(""));
                } else if (backupFile.toString().contains(AlbumPhoto.decodeXorString(""))) {
                    Log.e(AlbumAudio.decodeXorString(""), backupPath + "");
                    ArrayContactBackup.add(backupPath);
                }

                System.out.println(backupPath);
            }

            // Sorting and then reversing gives descending lexical order. For example, a, c, b
            // becomes a, b, c and then c, b, a.
            Collections.sort(ArrayContactBackup);
            Collections.reverse(ArrayContactBackup);
            return;
        } else {

            // Reached when listFiles returns null, for example when the folder does not exist. The
            // list is then left as it was.
            System.out.println(AlbumPhoto.decodeXorString(""));
        }
    }

    public String getBackupPath() {
        // The same subfolder suffix is appended by onCreate before the listing.
        return Utils.getPublicFilePath(this, AlbumPhoto.decodeXorString(""));
    }

    /**
     * Cancelling with the back button or an outside touch only dismisses the dialog. Only the two
     * buttons show a toast and call recreate().
     */
    public void showConfirmDialog() {
        final Dialog dialog = new Dialog(this, R.style.CustomDialog95Percent);
        dialog.setContentView(R.layout.dialog_custom);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final View btnNo = dialog.findViewById(R.id.btnNo);
        final View btnYes = dialog.findViewById(R.id.btnYes);

        btnNo.setOnClickListener(v -> {
            dialog.dismiss();
            Toast.makeText(this, AlbumPhoto.decodeXorString("") + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
            // recreate() runs onCreate again, which clears and reloads the backup list.
            recreate();
        });
        btnYes.setOnClickListener(v -> {
            final Intent intent = new Intent(AlbumAudio.decodeXorString(""));
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This is the same API 23 split as onShareClick. The file is wrapped as a content
                // URI here and as a plain file URI below.
                uri = FileProvider.getUriForFile(ContactBackupActivity.this, getPackageName() + AlbumPhoto.decodeXorString(""),
                        new File(file.getAbsolutePath()));
            } else {
                uri = Uri.fromFile(new File(file.getAbsolutePath()));
            }
            intent.setType(AlbumPhoto.decodeXorString(""));
            intent.putExtra(AlbumPhoto.decodeXorString(""), uri);
            startActivity(Intent.createChooser(intent, AlbumAudio.decodeXorString("")));
            // The chooser is started before the dialog is dismissed and before the activity is
            // recreated.
            dialog.dismiss();
            Toast.makeText(this, AlbumAudio.decodeXorString("") + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
            recreate();
        });
        dialog.show();
    }
}
