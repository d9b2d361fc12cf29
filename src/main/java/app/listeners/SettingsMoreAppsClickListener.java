/*
 * Click handler on the settings screen that opens MoreAppsActivity at once with an explicit
 * Intent, with no interstitial step before it, unlike the settings icon on the main screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SettingsActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.moreapps.MoreAppsActivity;

public final class SettingsMoreAppsClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public SettingsMoreAppsClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, MoreAppsActivity.class));
    }
}
