/*
 * Click handler that lets a view act as a back button for the given MoreAppsActivity.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.moreapps.MoreAppsActivity;

public final class MoreAppsBackClickListener implements View.OnClickListener {
    public final MoreAppsActivity activity;

    public MoreAppsBackClickListener(MoreAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Delegates to the activity's own back handling, so any override of onBackPressed there
        // applies.
        activity.onBackPressed();
    }
}
