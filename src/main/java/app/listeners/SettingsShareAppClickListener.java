/*
 * Click handler that assembles and launches a share Intent. Its action and type come from
 * constants returned by decodeXorString and decodeString. One extra carries the app name and
 * another carries a body made of remote text plus two more of those constants, and the result goes
 * through a system chooser.
 */
package app.listeners;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SettingsActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactEntity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.PhotoModel;
import com.tm.adsmanager.R;
import com.tm.adsmanager.preferences.FirebasePreferences;

/**
 * Opens a share chooser with the app name and a text built from a remote preference.
 */
public final class SettingsShareAppClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsShareAppClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent shareIntent = new Intent(ContactEntity.decodeXorString(""));
            shareIntent.setType(PhotoModel.decodeString(""));
            shareIntent.putExtra(ContactEntity.decodeXorString(""), activity.getString(R.string.app_name));
            // Html.fromHtml parses the stored markup and String.valueOf turns the result back into
            // plain text, so tags are dropped from the body.
            String preferenceText = String.valueOf(Html.fromHtml(FirebasePreferences.getString(activity, PhotoModel.decodeString(""))));
            String shareBody = preferenceText + ContactEntity.decodeXorString("") + PhotoModel.decodeString("");
            shareIntent.putExtra(ContactEntity.decodeXorString(""), shareBody);
            activity.startActivity(Intent.createChooser(shareIntent, PhotoModel.decodeString("")));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
