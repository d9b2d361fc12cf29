/*
 * Shows the activity's progress indicator when a contact item is tapped, then runs
 * RestoreContactRunnable for the tapped view 500 ms later.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactRecoverActivity;

public final class ContactRecoverItemClickListener implements AdapterView.OnItemClickListener {
    public final ContactRecoverActivity activity;

    public ContactRecoverItemClickListener(ContactRecoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        activity.showProgress();
        // new Handler() uses the calling thread's Looper, so the runnable runs on the UI thread.
        new Handler().postDelayed(new RestoreContactRunnable(this, view), 500L);
    }
}
