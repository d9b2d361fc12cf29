/*
 * Shows the progress indicator on ContactRecoverActivity, then refreshes the list half a second
 * later through ContactRefreshRunnable, which also hides the progress bar.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactRecoverActivity;

public final class ContactRefreshClickListener implements View.OnClickListener {
    public final ContactRecoverActivity contactRecoverActivity;

    public ContactRefreshClickListener(ContactRecoverActivity contactRecoverActivity) {
        this.contactRecoverActivity = contactRecoverActivity;
    }

    @Override
    public void onClick(View view) {
        contactRecoverActivity.showProgress();
        // The Handler is bound to the clicking thread's Looper, so the refresh runs on that thread
        // after 500 ms.
        new Handler().postDelayed(new ContactRefreshRunnable(this), 500);
    }
}
