/*
 * Exports the device's contacts to a file in the background while a non-cancelable progress dialog
 * blocks the activity. Before the work starts, the activity's shared backup list is cleared and
 * reloaded from its backup folder. The background step then gathers all contacts, sorts them and
 * writes them to a timestamped file, keeping both the list and the File on the activity. The
 * result decides between the activity's confirm dialog and an error toast.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.BuildConfig;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactBackupActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumVideo;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactInfo;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.ContactHelper;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.ExcelUtitlity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

public final class ContactExportTask extends AsyncTask<String, String, Boolean> {
    public final ContactBackupActivity activity;
    public ProgressDialog progressDialog;

    public ContactExportTask(ContactBackupActivity activity) {
        this.activity = activity;
        progressDialog = new ProgressDialog(activity, R.style.ProgressDialog95Percent);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity, R.style.ProgressDialog95Percent);
        progressDialog.setTitle(AlbumVideo.decodeXorString(""));
        progressDialog.setMessage(BuildConfig.decodeString(""));
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The list is static, so it keeps entries across tasks until it is cleared here before the
        // reload.
        ContactBackupActivity.ArrayContactBackup.clear();
        activity.loadBackupFiles(new File(activity.getBackupPath() + AlbumVideo.decodeXorString("")));
        // Setting the adapter again makes the list view rebind to the reloaded data.
        activity.binding.rvBackupContact.setAdapter(activity.contactBackupAdapter);
    }

    @Override
    public Boolean doInBackground(String... params) {
        // The contacts are stored on the activity, so they stay readable after the task ends.
        activity.contactInfoArrayList = ContactHelper.getAllContacts(activity);
        try {
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat(BuildConfig.decodeString(""));
            activity.file = new File(Utils.getPublicFilePath(activity, AlbumVideo.decodeXorString("")));
            // Creates the export folder and any missing parents, and leaves an existing folder as
            // it is.
            activity.file.mkdirs();
            // The file name puts a formatted timestamp between two fixed parts, so runs at
            // different times get different files.
            activity.file = new File(activity.file.getAbsolutePath() + BuildConfig.decodeString("") + sdf.format(date) + AlbumVideo.decodeXorString(""));
            // Sorting before the write makes the rows in the file follow the comparator's order.
            Collections.sort(activity.contactInfoArrayList, ContactInfo.ContactComparator);
            // The writer's result is ignored; reaching this point counts as success.
            ExcelUtitlity.writeContactsToExcel(activity.file, activity.contactInfoArrayList);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception ends up here and gives null rather than false, and onPostExecute treats
        // both the same way.
        return null;
    }

    @Override
    public void onPostExecute(Boolean b) {
        super.onPostExecute(b);
        progressDialog.dismiss();
        activity.runOnUiThread(() -> {
            // Boolean.TRUE.equals takes the null failure result without an unboxing
            // NullPointerException.
            if (Boolean.TRUE.equals(b)) {
                activity.showConfirmDialog();
            } else {
                Toast.makeText(activity, BuildConfig.decodeString(""), Toast.LENGTH_LONG).show();
            }
        });
    }
}
