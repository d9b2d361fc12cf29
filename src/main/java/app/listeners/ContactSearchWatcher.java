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
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ContactSearchWatcher(ContactRecoverActivity contactRecoverActivity) {
        this.contactRecoverActivity = contactRecoverActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int length = charSequence.length();
        ArrayList arrayList = new ArrayList();
        for (ContactEntity contactEntity : this.contactRecoverActivity.contacts) {
            if (contactEntity.getName() != null && length <= contactEntity.getName().length() && contactEntity.getName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                arrayList.add(contactEntity);
            }
        }
        ContactRecoverActivity contactRecoverActivity = this.contactRecoverActivity;
        contactRecoverActivity.adapter = new ContactRecoverActivity$DeletedContactAdapter(contactRecoverActivity, arrayList);
        this.contactRecoverActivity.binding.listRecoverContacts.setAdapter(this.contactRecoverActivity.adapter);
    }
}
