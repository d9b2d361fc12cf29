/*
 * Click listener bound to one fixed address, which opens that address in a browser from the
 * settings screen when its view is tapped.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SettingsActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.WebUtils;

public final class SettingsWebLinkClickListener implements View.OnClickListener {
    public final SettingsActivity settingsActivity;
    public final String url;

    public SettingsWebLinkClickListener(SettingsActivity settingsActivity, String url) {
        this.settingsActivity = settingsActivity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // The settings activity is passed as the context for starting the browser.
        WebUtils.openBrowser(this.settingsActivity, this.url);
    }
}
