/*
 * Holds the child views of one photo row so the adapter can bind them without looking them up
 * again each time. The three views are found once, when the row is created.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

/**
 * The layout that is inflated must contain video_thumb, rl_main and cbSelected, or the matching
 * field is null.
 */
public final class DeletePhotoListAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    public CheckBox checkBox;
    public ConstraintLayout mainLayout;
    public ImageView videoThumb;

    public DeletePhotoListAdapter$MyViewHolder(View view) {
        super(view);
        this.videoThumb = view.findViewById(R.id.video_thumb);
        this.mainLayout = view.findViewById(R.id.rl_main);
        this.checkBox = view.findViewById(R.id.cbSelected);
    }
}
