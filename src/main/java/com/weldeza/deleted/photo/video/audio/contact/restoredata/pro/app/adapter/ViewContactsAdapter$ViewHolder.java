/*
 * Holds the two text views of one contact row, looked up once from the inflated layout. This lets
 * ViewContactsAdapter's onBindViewHolder set the name and phone text without repeated lookups.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

public final class ViewContactsAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public TextView mobileHomeView;
    public TextView nameView;

    public final ViewContactsAdapter adapter;

    public ViewContactsAdapter$ViewHolder(ViewContactsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.nameView = view.findViewById(R.id.textViewName);
        this.mobileHomeView = view.findViewById(R.id.textViewMobileHome);
    }
}
