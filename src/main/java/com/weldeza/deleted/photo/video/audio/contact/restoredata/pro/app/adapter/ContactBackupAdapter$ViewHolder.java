/*
 * Holds the views of one backup row, looked up once when the row is created so that each bind only
 * sets text and listeners. ContactBackupAdapter builds it from the item_backup_list layout and
 * passes itself in, so the holder keeps a reference back to its adapter. A view whose id is absent
 * from the inflated layout leaves its field null.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

public final class ContactBackupAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public ImageView shareImage;
    public TextView titleText;
    public ImageView deleteImage;
    public ConstraintLayout itemLayout;
    public final ContactBackupAdapter backupAdapter;

    public ContactBackupAdapter$ViewHolder(ContactBackupAdapter adapter, View view) {
        super(view);
        this.backupAdapter = adapter;
        this.itemLayout = view.findViewById(R.id.rl_contact_backup);
        this.shareImage = view.findViewById(R.id.imgContactShare);
        this.deleteImage = view.findViewById(R.id.ImgContactDelete);
        this.titleText = view.findViewById(R.id.txtTitle);
    }
}
