/*
 * Reacts to a tap on the About header of SettingsActivity: if the description is showing, it is
 * hidden right here; otherwise the work is passed to the host's toggleSection.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SettingsActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.ViewUtils;

/**
 * Collapses the About section of SettingsActivity when it is visible,
 * otherwise hands off to SettingsActivity.toggleSection.
 */
public final class AboutToggleListener implements View.OnClickListener {

    public final SettingsActivity host;

    public AboutToggleListener(SettingsActivity settingsActivity) {
        this.host = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        // Only the visible case is handled locally, and resetting the arrow rotation to 0 keeps it
        // matched to the collapsed state.
        if (host.binding.txtAboutDescription.getVisibility() == View.VISIBLE) {
            host.binding.txtAboutDescription.setVisibility(View.GONE);
            host.binding.imgDropAbout.setRotation(0.0f);
        } else {
            host.toggleSection(ViewUtils.decodeString(""));
        }
    }
}
