/*
 * Lists contacts as simple rows showing the full name and home mobile number. onCreateViewHolder
 * inflates item_single_row_contacts with the parent's context and wraps it in
 * ViewContactsAdapter$ViewHolder. onBindViewHolder then fills both text views from the ContactInfo
 * at that position.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumAudio;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactInfo;

import java.util.ArrayList;

public final class ViewContactsAdapter extends RecyclerView.Adapter<ViewContactsAdapter$ViewHolder> {
    public LayoutInflater inflater;
    public Context context;
    public ArrayList<ContactInfo> contacts;

    /**
     * contacts is stored by reference as a raw list and must be non-null, since getItemCount calls
     * size on it.
     */
    public ViewContactsAdapter(Context context, ArrayList contacts) {
        this.context = context;
        this.contacts = contacts;
        inflater = (LayoutInflater) this.context.getSystemService(AlbumAudio.decodeXorString(""));
    }

    @Override
    public int getItemCount() {
        return this.contacts.size();
    }

    @Override
    public ViewContactsAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewContactsAdapter$ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_row_contacts, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewContactsAdapter$ViewHolder holder, int position) {
        ContactInfo contactInfo = this.contacts.get(position);
        holder.mobileHomeView.setText(contactInfo.getMobileHome());
        holder.nameView.setText(contactInfo.getFullName());
    }
}
