/*
 * Handles clicks on a settings row: it collapses the contact description when it is showing, and
 * otherwise asks the activity to open that section.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SettingsActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.AppUtils;

public final class ContactDescriptionToggle implements View.OnClickListener {
    public final SettingsActivity activity;

    public ContactDescriptionToggle(SettingsActivity settingsActivity) {
        activity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        // Only VISIBLE counts as open, so INVISIBLE or GONE take the else path; collapsing also
        // resets the drop arrow's rotation to zero.
        if (activity.binding.txtContactDescription.getVisibility() == View.VISIBLE) {
            activity.binding.txtContactDescription.setVisibility(View.GONE);
            activity.binding.imgDropContact.setRotation(0);
        } else {
            // Expanding is left to the activity, which receives a decoded section key.
            activity.toggleSection(AppUtils.decodeString(""));
        }
    }
}
