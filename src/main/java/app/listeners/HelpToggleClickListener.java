/*
 * Click handler that collapses the help description when it is visible and otherwise asks the
 * activity to open the section named by a decoded key.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SettingsActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumVideo;

public final class HelpToggleClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public HelpToggleClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.binding.txtHelpDescription.getVisibility() == View.VISIBLE) {
            activity.binding.txtHelpDescription.setVisibility(View.GONE);
            // Rotation 0 puts the drop arrow back in its collapsed position along with the hidden
            // text.
            activity.binding.imgDropHelp.setRotation(0f);
        } else {
            // Expanding is left to the activity's toggleSection, not done here.
            activity.toggleSection(AlbumVideo.decodeXorString(""));
        }
    }
}
