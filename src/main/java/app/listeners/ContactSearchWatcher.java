/*
 * Live search filter for the deleted-contacts list: each keystroke rebuilds a list of matching
 * contacts from the activity's full contact list and installs a fresh adapter on the list view.
 * The full list on the activity is only read, never changed, so widening or clearing the query
 * brings earlier contacts back.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactRecoverActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactRecoverActivity$DeletedContactAdapter;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactEntity;

import java.util.ArrayList;

public final class ContactSearchWatcher implements TextWatcher {
    public final ContactRecoverActivity contactRecoverActivity;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public ContactSearchWatcher(ContactRecoverActivity contactRecoverActivity) {
        this.contactRecoverActivity = contactRecoverActivity;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        int length = text.length();
        ArrayList<ContactEntity> matches = new ArrayList<>();
        for (ContactEntity contactEntity : this.contactRecoverActivity.contacts) {
            // Contacts with a null name are skipped. The match is a case-insensitive substring
            // test, so typing "an" keeps both "Anna" and "Dan". An empty query matches every named
            // contact.
            if (contactEntity.getName() != null && length <= contactEntity.getName().length() && contactEntity.getName().toLowerCase().contains(text.toString().toLowerCase())) {
                matches.add(contactEntity);
            }
        }
        // The new adapter is stored on the activity as well as set on the list, so later code on
        // the activity works on the filtered rows.
        this.contactRecoverActivity.adapter = new ContactRecoverActivity$DeletedContactAdapter(this.contactRecoverActivity, matches);
        this.contactRecoverActivity.binding.listRecoverContacts.setAdapter(this.contactRecoverActivity.adapter);
    }
}
