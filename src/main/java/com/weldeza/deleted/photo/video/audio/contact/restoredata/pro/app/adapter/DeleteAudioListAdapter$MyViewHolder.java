/*
 * Holds the views of one audio row for DeleteAudioListAdapter. The constructor looks up the title,
 * size, type, checkbox and card views once per inflated row, so that onBindViewHolder only has to
 * set their contents and listeners when RecyclerView reuses the row.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

public final class DeleteAudioListAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    public final DeleteAudioListAdapter adapter;
    public TextView typeText, titleText, sizeText;
    public AppCompatCheckBox checkBox;
    public RelativeLayout cardLayout;

    public DeleteAudioListAdapter$MyViewHolder(DeleteAudioListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        titleText = view.findViewById(R.id.tvTitle);
        sizeText = view.findViewById(R.id.tvSize);
        // onBindViewHolder fills this view with the file's last-modified date, not with a type.
        typeText = view.findViewById(R.id.tvType);
        checkBox = view.findViewById(R.id.cbSelect);
        cardLayout = view.findViewById(R.id.album_card);
    }
}
