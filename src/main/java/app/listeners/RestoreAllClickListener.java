/*
 * Starts restoring every contact on ContactRecoverActivity. It shows progress, then posts
 * RestoreAllRunnable with a half-second delay so the indicator can appear before the work runs.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactRecoverActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactEntity;

import java.util.ArrayList;

public final class RestoreAllClickListener implements View.OnClickListener {

    public final ContactRecoverActivity activity;

    public RestoreAllClickListener(ContactRecoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ArrayList<ContactEntity> contacts = activity.contacts;
        // A null or empty contact list makes the tap do nothing: no progress is shown and nothing
        // is posted.
        if (contacts != null && contacts.size() > 0) {
            activity.showProgress();
            new Handler().postDelayed(new RestoreAllRunnable(this), 500);
        }
    }
}
