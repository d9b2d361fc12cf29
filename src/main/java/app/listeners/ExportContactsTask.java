/*
 * Exports contacts off the UI thread. onPreExecute shows a progress dialog that cannot be
 * cancelled. doInBackground loads all contacts, sorts them and writes them to a file named with
 * the current time in a public directory. onPostExecute dismisses the dialog, then shows either a
 * share dialog or an error toast. The task shares its state through fields of the owning
 * ContactShareActivity, so afterwards the activity's file and contact list hold the results of the
 * export.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactShareActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactInfo;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Common;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.ContactHelper;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.ExcelUtitlity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Utils;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.ViewUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

/**
 * Writes the device contacts into a dated spreadsheet file for sharing.
 */
public final class ExportContactsTask extends AsyncTask<String, String, Boolean> {

    public final ContactShareActivity activity;

    @Override
    public void onPostExecute(Boolean bool) {
        super.onPostExecute(bool);
        // The dialog is dismissed for both outcomes, before the result is checked.
        this.activity.exportDialog.dismiss();
        this.activity.runOnUiThread(() -> {
            // A null result means the export failed
            if (Boolean.TRUE.equals(bool)) {
                this.activity.showShareDialog();
                return;
            }
            Toast.makeText(this.activity, ViewUtils.decodeString(""), Toast.LENGTH_LONG).show();
        });
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        this.activity.exportDialog = new ProgressDialog(this.activity, R.style.ProgressDialog95Percent);
        this.activity.exportDialog.setTitle(ViewUtils.decodeString(""));
        this.activity.exportDialog.setMessage(Common.decodeString(""));
        this.activity.exportDialog.setCancelable(false);
        this.activity.exportDialog.show();
    }

    @Override
    public Boolean doInBackground(String... strArr) {
        // This runs before the try block, so an exception while loading contacts is not turned
        // into a null result.
        this.activity.contactInfoArrayList = ContactHelper.getAllContacts(this.activity);
        try {
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(ViewUtils.decodeString(""));
            this.activity.file = new File(Utils.getPublicFilePath(this.activity, Common.decodeString("")));
            // Creates any missing directories before the file path is rebuilt inside them.
            this.activity.file.mkdirs();
            // The file field changes from the directory to the dated file inside it, built from
            // the directory path, decoded pieces and the formatted current time.
            this.activity.file = new File(this.activity.file.getAbsolutePath() + ViewUtils.decodeString("") + simpleDateFormat.format(date) + Common.decodeString(""));
            // The sort happens in place on the activity's own list, so the activity also sees the
            // sorted order.
            Collections.sort(this.activity.contactInfoArrayList, ContactInfo.ContactComparator);
            ExcelUtitlity.writeContactsToExcel(this.activity.file, this.activity.contactInfoArrayList);
            return Boolean.TRUE;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ExportContactsTask(ContactShareActivity contactShareActivity) {
        this.activity = contactShareActivity;
        contactShareActivity.progressDialog = new ProgressDialog(contactShareActivity);
    }
}
