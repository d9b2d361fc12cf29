/*
 * Click handler that sends a tap on its view to the my-files screen's back handling, so it acts
 * like the system back button.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MyFilesActivity;

public final class MyFilesBackClickListener implements View.OnClickListener {
    public final MyFilesActivity activity;
    public MyFilesBackClickListener(MyFilesActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
