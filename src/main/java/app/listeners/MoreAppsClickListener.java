/*
 * Click handler on the main screen that opens the more-apps screen when its view is tapped.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MainActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.moreapps.MoreAppsActivity;

public final class MoreAppsClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public MoreAppsClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // The main activity supplies the Context for this explicit Intent, which names the target
        // screen by class.
        Intent intent = new Intent(activity, MoreAppsActivity.class);
        activity.startActivity(intent);
    }
}
