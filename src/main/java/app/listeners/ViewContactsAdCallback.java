/*
 * Interstitial callback for the contact backup screen that opens ViewContactsActivity, putting the
 * backup entry at position in the static list ContactBackupActivity.ArrayContactBackup into the
 * Intent as an extra.
 */
package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactBackupActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ViewContactsActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.ExcelUtitlity;
import com.tm.adsmanager.AdsManager;

public final class ViewContactsAdCallback implements AdsManager.InterstitialAdCallBack {
    public final ContactBackupActivity activity;
    public final int position;

    public ViewContactsAdCallback(ContactBackupActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onCallBack() {
        Intent intent = new Intent(activity.getApplicationContext(), ViewContactsActivity.class);
        // The entry is read when the callback runs, not when it is built, so position must still
        // be a valid index into the list at that moment.
        intent.putExtra(ExcelUtitlity.decodeString(""), ContactBackupActivity.ArrayContactBackup.get(position));
        activity.startActivity(intent);
    }
}
