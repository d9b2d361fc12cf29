/*
 * Holds the name text view and logo image view of one grid item, found once when the holder is
 * created so each later bind can reuse them without searching the view tree.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.moreapps;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

public final class MoreAppsAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    public TextView appName;
    public ImageView logo;

    public MoreAppsAdapter$MyViewHolder(View view) {
        super(view);
        this.appName = view.findViewById(R.id.txt_app_name);
        this.logo = view.findViewById(R.id.img_logo);
    }
}
