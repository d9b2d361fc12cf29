/*
 * Click listener that opens the browser at a string read from Firebase preferences under a decoded
 * key.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SettingsActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.AppUtils;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.WebUtils;
import com.tm.adsmanager.preferences.FirebasePreferences;

public final class OpenWebClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public OpenWebClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The preference is read on each click, so a value changed after this listener is created
        // is still used.
        WebUtils.openBrowser(activity, FirebasePreferences.getString(activity, AppUtils.decodeString("")));
    }
}
