/*
 * Restores a list of contacts in the background while a non-cancelable progress dialog blocks the
 * screen. onPreExecute shows the dialog. doInBackground inserts each ContactInfo from the
 * activity's list through the activity's content resolver and returns the count as text.
 * onPostExecute dismisses the dialog, fills the activity's error array with strings plus that
 * count, and shows a message dialog.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ViewContactsActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumVideo;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactInfo;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.ContactHelper;

public final class ContactRestoreTask extends AsyncTask<String, String, String> {
    public final ViewContactsActivity activity;
    public ProgressDialog progressDialog;

    @Override
    public String doInBackground(String... params) {
        // The counter starts at one and the return subtracts one, so three contacts give 4 here
        // and a result of "3".
        int restoredCount = 1;
        for (ContactInfo info : this.activity.contactInfoArrayList) {
            ContactHelper.insertContact(this.activity.contentResolver, info);
            restoredCount++;
        }
        return String.valueOf(restoredCount - 1);
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        // The dialog is dismissed first, and then the result is reported on the UI thread.
        this.activity.runOnUiThread(() -> {
            this.progressDialog.dismiss();
            if (result == null) {
                Toast.makeText(this.activity, ContactHelper.decodeString(""), Toast.LENGTH_LONG).show();
                return;
            }
            // This is a fresh six-slot array. Only slots 1 to 3 are set here, and slot 1 ends with
            // the restored count.
            this.activity.error = new String[6];
            this.activity.error[1] = AlbumVideo.decodeXorString("") + result;
            this.activity.error[2] = ContactHelper.decodeString("");
            this.activity.error[3] = AlbumVideo.decodeXorString("");
            this.activity.showMessageDialog(result);
        });
    }

    public ContactRestoreTask(ViewContactsActivity activity) {
        this.activity = activity;
        this.progressDialog = new ProgressDialog(activity, R.style.ProgressDialog95Percent);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        this.progressDialog.setTitle(AlbumVideo.decodeXorString(""));
        this.progressDialog.setMessage(ContactHelper.decodeString(""));
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }
}
