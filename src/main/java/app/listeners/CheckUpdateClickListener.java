/*
 * When the attached view is clicked, starts the settings screen's update check. It passes a string
 * decoded by AppUtils.decodeString at click time and null as the second argument.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SettingsActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.AppUtils;

public final class CheckUpdateClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public CheckUpdateClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.checkAppUpdate(AppUtils.decodeString("}NZ_GEIX"), null);
    }
}
