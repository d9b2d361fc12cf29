/*
 * Holds the views of one video row, looked up once from the inflated item layout.
 * MultiVideoListAdapter's bindView reads thumbnail and checkBox from it to load the image and
 * attach click listeners.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

public final class MultiVideoListAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    public CheckBox checkBox;
    public ImageView thumbnail;
    public TextView titleView, subtitleView;
    public ConstraintLayout mainLayout;

    public final MultiVideoListAdapter adapter;

    /**
     * The adapter reference is kept so listeners built from this holder can reach the owning
     * adapter.
     */
    public MultiVideoListAdapter$MyViewHolder(MultiVideoListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.thumbnail = view.findViewById(R.id.video_thumb);
        this.mainLayout = view.findViewById(R.id.rl_main);
        this.checkBox = view.findViewById(R.id.cbSelected);

    }
}
