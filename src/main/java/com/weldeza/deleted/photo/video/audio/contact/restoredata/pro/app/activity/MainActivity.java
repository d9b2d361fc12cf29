/*
 * Home screen: five cards and several menu rows, each wired to a listener that receives this
 * activity. onCreate starts a background refresher, then runs checkStoragePermissions, which asks
 * for an app update only when none of four runtime permissions is denied. onHasPermissionsChanged
 * gives a second path to that same update check once permissions are later granted. onStart runs
 * on every start, so on Android 11+ the settings screen is opened again each time while all-files
 * access is still missing. Back press shows an exit confirmation dialog instead of closing the
 * activity.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import app.listeners.SettingsIconClickListener;
import app.listeners.ContactCardClickListener;
import app.listeners.DismissDialogClickListener;
import app.listeners.ExitAppClickListener;
import app.listeners.ImageCardClickListener;
import app.listeners.MyFilesCardClickListener;
import app.listeners.AudioCardClickListener;
import app.listeners.VideoCardClickListener;
import app.listeners.MainActivityRefresher;
import app.listeners.MoreAppsClickListener;
import app.listeners.PackageLinkListener;
import app.listeners.ShareAppClickListener;
import app.listeners.WebsiteOpenClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding.ActivityMainBinding;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.PhotoModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Utils;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

public final class MainActivity extends ManagerActivity {
    public ActivityMainBinding binding;
    
    /**
     * Null until set elsewhere; initScreenViewModel uses it to decide whether to start the
     * refresher thread.
     */
    public ScreenDBModel.ActivityDBModel screenDbModel = null;
    public ScreenViewModel screenViewModel;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        // The thread is not awaited, so the permission check and listener wiring go ahead at once.
        initScreenViewModel();
        
        checkStoragePermissions();
        
        binding.cardImage.setOnClickListener(new ImageCardClickListener(this));
        binding.cardVideo.setOnClickListener(new VideoCardClickListener(this));
        binding.cardAudio.setOnClickListener(new AudioCardClickListener(this));
        binding.cardContact.setOnClickListener(new ContactCardClickListener(this));
        binding.cardMyFiles.setOnClickListener(new MyFilesCardClickListener(this));
        
        binding.imgSetting.setOnClickListener(new SettingsIconClickListener(this));
        binding.llMore.setOnClickListener(new MoreAppsClickListener(this));
        binding.llPolicy.setOnClickListener(new WebsiteOpenClickListener(this));
        binding.llRate.setOnClickListener(new PackageLinkListener(this));
        binding.llShare.setOnClickListener(new ShareAppClickListener(this));
    }
    
    @Override
    public void onStart() {
        super.onStart();
        
        // On Android 11+ ask for all-files access until it is granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(PhotoModel.decodeString(""));
                // Builds an opaque URI whose scheme-specific part is this app's package name, with
                // no fragment.
                Uri uri = Uri.fromParts(Utils.decodeString(""), this.getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }
        
    }

    private void initScreenViewModel() {
        screenViewModel = getScreenViewModel();
        if (screenDbModel == null) {
            MainActivityRefresher mainScreenInitTask = new MainActivityRefresher(this);
            Thread thread = new Thread(mainScreenInitTask);
            thread.start();
        }
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on every back press; super.onBackPressed is not called, so back
        // alone never finishes the activity.
        Dialog dialog = new Dialog(this, R.style.SheetDialog);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.show();

        // Looked up on the dialog, not the activity, because these views live in the exit_dialog
        // layout set above.
        TextView txtNo = dialog.findViewById(R.id.txt_no);
        TextView txtYes = dialog.findViewById(R.id.txt_yes);

        // Both listeners get the dialog so they can act on it as well as on the activity.
        txtNo.setOnClickListener(new DismissDialogClickListener(this, dialog));
        txtYes.setOnClickListener(new ExitAppClickListener(this, dialog));
    }
    
    // Checks for an app update only once every requested permission is granted
    public void checkStoragePermissions() {
        // Starts true and is cleared by the first denied permission, where the loop stops; for
        // example, if the second entry is denied, the third and fourth are never checked.
        boolean isPermission = true;
        
        // Holds the same four entries as getPermissionsToRequest; the two lists must stay in step
        // or the check and the request would disagree.
        String[] permissions = {PhotoModel.decodeString(""), Utils.decodeString(""), PhotoModel.decodeString(""), Utils.decodeString("")};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
                isPermission = false;
                break;
            }
        }
        
        if (isPermission) {
            // Runs only on the all-granted path; otherwise the update check waits for
            // onHasPermissionsChanged.
            checkAppUpdate(null, null);
        }
    }
    
    @Override
    public String[] getPermissionsToRequest() {
        // Returns a new array on each call, listing the permissions the base class is asked to
        // request.
        return new String[]{PhotoModel.decodeString(""), Utils.decodeString(""), PhotoModel.decodeString(""), Utils.decodeString("")};
    }
    
    @Override
    public void onHasPermissionsChanged(boolean hasPermissions) {
        // The base class handles the change first; only a true value triggers the update check
        // here, and false does nothing further.
        super.onHasPermissionsChanged(hasPermissions);
        if (hasPermissions) {
            checkAppUpdate(null, null);
        }
    }
}
