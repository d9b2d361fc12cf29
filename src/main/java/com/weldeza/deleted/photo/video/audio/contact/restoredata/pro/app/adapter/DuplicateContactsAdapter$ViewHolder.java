/*
 * Holds the views for one duplicate-contact row: an erase checkbox, the name and number text, a
 * SIM icon and a frame. It also keeps the adapter that created it.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

public final class DuplicateContactsAdapter$ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Back reference set by onCreateViewHolder. It is not used inside this class.
     */
    public final DuplicateContactsAdapter adapter;
    public CheckBox cbErase;
    public TextView contactName;
    public TextView contactNumber;
    public ImageView img_sim;
    /**
     * The frame, like the SIM image, is looked up here but never bound by the adapter.
     */
    public FrameLayout frame_layout;

    public DuplicateContactsAdapter$ViewHolder(DuplicateContactsAdapter duplicateContactsAdapter, View view) {
        super(view);
        this.adapter = duplicateContactsAdapter;
        this.cbErase = view.findViewById(R.id.cbErase);
        this.contactName = view.findViewById(R.id.txtContactName);
        this.contactNumber = view.findViewById(R.id.txtContactNumber);
        this.img_sim = view.findViewById(R.id.img_sim);
        this.frame_layout = view.findViewById(R.id.frame_layout);
    }
}
