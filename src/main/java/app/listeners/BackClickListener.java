/*
 * Click handler that makes a tapped view behave like the system back key by calling the
 * contact-recovery activity's back handling.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactRecoverActivity;

public final class BackClickListener implements View.OnClickListener {
	public final ContactRecoverActivity activity;
	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
	public BackClickListener(ContactRecoverActivity activity) {
		this.activity = activity;
	}
}
