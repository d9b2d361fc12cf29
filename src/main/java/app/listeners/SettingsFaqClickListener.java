/*
 * Handles clicks on the FAQ header: an open FAQ text is closed here, and otherwise opening is left
 * to the activity's toggleSection.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SettingsActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.AppUtils;

public final class SettingsFaqClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsFaqClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.binding.txtFaqs.getVisibility() == View.VISIBLE) {
            activity.binding.txtFaqs.setVisibility(View.GONE);
            // Rotation 0 puts the drop arrow back in its closed orientation along with the hidden
            // text.
            activity.binding.imgDropFaq.setRotation(0);
        } else {
            // The section key comes from AppUtils.decodeString on each click.
            activity.toggleSection(AppUtils.decodeString(""));
        }
    }
}
