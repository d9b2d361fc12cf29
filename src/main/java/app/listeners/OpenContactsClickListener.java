/*
 * Click handler that launches an intent aimed at the device's contacts content URI from the
 * contact screen.
 */
package app.listeners;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactEntity;

public final class OpenContactsClickListener implements View.OnClickListener {
	public final ContactActivity activity;
	public OpenContactsClickListener(ContactActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		// The intent's action string is produced at runtime by decodeXorString rather than written
		// as a constant.
		activity.startActivity(new Intent(ContactEntity.decodeXorString(""), ContactsContract.Contacts.CONTENT_URI));
	}
}
