/*
 * Feeds the recovered-contacts list. Each row shows a contact's name, and also its number when it
 * has one. The row view is tagged with the contact id. The adapter keeps the list reference it is
 * given, so getCount and getItem read whatever that list holds at the time.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactEntity;

import java.util.ArrayList;

public final class ContactRecoverActivity$DeletedContactAdapter extends BaseAdapter {
    public TextView numberView;
    public TextView nameView;
    public final ContactRecoverActivity activity;
    public ArrayList<ContactEntity> contacts = new ArrayList<>();

    @Override
    public View getView(int position, View contactView, ViewGroup parent) {
        ContactEntity entry = contacts.get(position);
        // The inflater comes from a system-service lookup keyed by the string that decodeXorString
        // returns. It is only used when no recycled view is passed in.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(ContactEntity.decodeXorString(""));
        // A recycled row view is rebound as-is, and a new row is inflated only when none is
        // supplied.
        if (contactView == null) {
            contactView = inflater.inflate(R.layout.item_contact_row, null);
        }
        // These fields are overwritten on every call, so they always point at the views of the
        // most recently bound row.
        nameView = contactView.findViewById(R.id.tvName);
        numberView = contactView.findViewById(R.id.tvNumber);
        nameView.setText(entry.getName());
        // A null or empty number hides the number view with GONE, so the row collapses to just the
        // name. Both branches tag the view with the same id.
        if (entry.getNumber() != null && !entry.getNumber().equals("")) {
            numberView.setVisibility(View.VISIBLE);
            numberView.setText(entry.getNumber());
            contactView.setTag(entry.getId());
        } else {
            numberView.setVisibility(View.GONE);
            contactView.setTag(entry.getId());
        }
        return contactView;
    }

    public ContactRecoverActivity$DeletedContactAdapter(ContactRecoverActivity activity, ArrayList list) {
        this.activity = activity;
        contacts = list;
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }
}
