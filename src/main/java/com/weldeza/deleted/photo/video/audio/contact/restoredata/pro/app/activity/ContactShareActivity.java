/*
 * Shows a screen for sharing an exported contacts file and loads a native ad into it. On creation
 * it reads a file path from the launching intent's extras, wraps it in a File and opens a
 * confirmation dialog. Confirming builds an intent that carries a URI for the file, its name and
 * two timestamped texts, then opens a chooser. The back image and the share card get listener
 * objects that hold this activity. activityDBModel starts null, and onCreate passes whatever it
 * holds at that point to showNativeAd.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import app.listeners.ContactShareClickListener;
import app.listeners.ContactShareActivityRefresher;
import app.listeners.ContactShareBackListener;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.intuit.sdp.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.BuildConfig;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding.ActivityContactShareBinding;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactInfo;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.MediaUtils;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public final class ContactShareActivity extends ManagerActivity {
   public ScreenViewModel viewModel;
   /**
    * Set only when the launching intent has extras holding a string under the decoded key;
    * otherwise it stays null.
    */
   public String filePath;
   public ActivityContactShareBinding binding;
   /**
    * Only dismissed in this class, after a share is confirmed, and only when non-null.
    */
   public ProgressDialog progressDialog;
   public ProgressDialog exportDialog;
   public ArrayList<ContactInfo> contactInfoArrayList;
   public File file;
   /**
    * Stays null until something else assigns it; initScreenViewModel starts the refresher thread
    * only while it is null.
    */
   public ScreenDBModel.ActivityDBModel activityDBModel = null;
   
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The binding must exist before the listeners are attached to its views below.
      binding = ActivityContactShareBinding.inflate(getLayoutInflater());
      setContentView(binding.getRoot());
      initScreenViewModel();
      this.binding.imgBack.setOnClickListener(new ContactShareBackListener(this));
      this.binding.cardShareExportFile.setOnClickListener(new ContactShareClickListener(this));
      Bundle extras = this.getIntent().getExtras();
      // filePath is assigned inside the condition, so with no extras or no string under the key,
      // file stays null and no dialog is shown.
      if (extras != null
            && (this.filePath = extras.getString(BuildConfig.decodeString(""))) != null) {
         this.file = new File(this.filePath);
         this.showShareDialog();
      }

      // Layout parameters for the native ad, in pixels
      try {
         // Holds eight entries: seven pixel offsets from the _5sdp and _2sdp dimensions and one
         // fixed at 0, each under a key decoded at runtime.
         JSONObject jsonObject = new JSONObject();
         jsonObject.put(MediaUtils.decodeString(""), this.getResources().getDimensionPixelOffset(R.dimen._5sdp));
         jsonObject.put(BuildConfig.decodeString(""), this.getResources().getDimensionPixelOffset(R.dimen._2sdp));
         jsonObject.put(MediaUtils.decodeString(""), 0);
         jsonObject.put(BuildConfig.decodeString(""), this.getResources().getDimensionPixelOffset(R.dimen._5sdp));
         jsonObject.put(MediaUtils.decodeString(""), this.getResources().getDimensionPixelOffset(R.dimen._5sdp));
         jsonObject.put(BuildConfig.decodeString(""), this.getResources().getDimensionPixelOffset(R.dimen._5sdp));
         jsonObject.put(MediaUtils.decodeString(""), this.getResources().getDimensionPixelOffset(R.dimen._5sdp));
         jsonObject.put(BuildConfig.decodeString(""), this.getResources().getDimensionPixelOffset(R.dimen._5sdp));

         try {
            // Blocks the calling thread for 100 ms before the ad request; an interruption is only
            // printed, and the ad is still requested.
            Thread.sleep(100L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }

         // Any exception from building the JSON or showing the ad is caught and printed, so
         // onCreate still completes.
         this.showNativeAd(this.activityDBModel, null,
               this.findViewById(com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R.id.ad_mini_native),
               com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R.drawable.ad_bg_round, jsonObject, false);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
   
   /**
    * Reads file without a null check, so file must already be set; onCreate calls this only after
    * assigning it.
    */
   public void showShareDialog() {
      Dialog dialog = new Dialog(this, com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R.style.CustomDialog95Percent);
      dialog.setContentView(com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R.layout.dialog_custom);
      // The dialog text is this decoded prefix followed directly by the file's absolute path.
      String message = MediaUtils.decodeString("");
      ((TextView)dialog.findViewById(com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R.id.txtMessage))
            .setText(message + this.file.getAbsolutePath());
      dialog.findViewById(com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R.id.btnNo).setOnClickListener(view -> {
         dialog.dismiss();
      });
      dialog.findViewById(com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R.id.btnYes).setOnClickListener(view -> {
         Intent intent = new Intent(MediaUtils.decodeString(""));
         Uri uri;
         // On API 23 and above the URI comes from FileProvider, with an authority of the package
         // name plus a decoded suffix; below that a plain file URI is used.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            uri = FileProvider.getUriForFile(this, this.getPackageName() + BuildConfig.decodeString(""), new File(this.file.getAbsolutePath()));
         } else {
            uri = Uri.fromFile(new File(this.file.getAbsolutePath()));
         }

         intent.putExtra(MediaUtils.decodeString(""), uri);
         intent.putExtra(BuildConfig.decodeString(""), this.file.getName());
         // Each of these two extras is a decoded prefix followed by the current Date's string
         // form.
         intent.putExtra(MediaUtils.decodeString(""), BuildConfig.decodeString("") + new Date());
         intent.putExtra(MediaUtils.decodeString(""), BuildConfig.decodeString("") + new Date());
         intent.setType(MediaUtils.decodeString(""));
         this.startActivity(Intent.createChooser(intent, BuildConfig.decodeString("")));
         dialog.dismiss();
         if (this.progressDialog != null) {
            this.progressDialog.dismiss();
         }
      });
      dialog.show();
   }
   
   private void initScreenViewModel() {
      viewModel = getScreenViewModel();
      if (activityDBModel == null) {
         // The refresher receives this activity.
         new Thread(new ContactShareActivityRefresher(this)).start();
      }
   }
}
