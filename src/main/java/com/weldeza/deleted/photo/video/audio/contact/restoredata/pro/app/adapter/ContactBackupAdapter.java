/*
 * Lists contact backup files by name in a RecyclerView, where each item is a file path string.
 * Each bind sets the row title to the last path segment and attaches three click listeners for the
 * row, its share icon and its delete icon. Each listener receives this adapter and the position,
 * and the adapter also holds the OnBackUpItemClick callback.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter;

import app.listeners.ContactBackupDeleteClickListener;
import app.listeners.BackupItemClickListener;
import app.listeners.ContactBackupShareClickListener;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

import java.io.File;
import java.util.ArrayList;

public final class ContactBackupAdapter extends RecyclerView.Adapter<ContactBackupAdapter$ViewHolder> {
    public ContactBackupAdapter$OnBackUpItemClick clickListener;
    public Context context;
    public SparseBooleanArray checkedItems;
    public ArrayList<String> items;
    public ArrayList<String> selectedPaths = new ArrayList<>();


    public ContactBackupAdapter(Context backUpListActivity, ContactBackupAdapter$OnBackUpItemClick listener, ArrayList items) {
        this.context = backUpListActivity;
        this.clickListener = listener;
        this.items = items;
        // selectedPaths is still empty at this point, so the sparse array starts with no reserved
        // capacity.
        this.checkedItems = new SparseBooleanArray(this.selectedPaths.size());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ContactBackupAdapter$ViewHolder holder, int position) {
        // The position is fixed when the row is bound, so after items changes the adapter must be
        // notified so that rows rebind with current positions.
        holder.itemLayout.setOnClickListener(new BackupItemClickListener(this, position));
        holder.shareImage.setOnClickListener(new ContactBackupShareClickListener(this, position));
        holder.deleteImage.setOnClickListener(new ContactBackupDeleteClickListener(this, position));
        // Only the name is shown, and a File object is built just to split off the last path
        // segment, with no disk access.
        File file = new File(this.items.get(position));
        holder.titleText.setText(file.getName());
    }

    @Override
    public ContactBackupAdapter$ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return new ContactBackupAdapter$ViewHolder(this, LayoutInflater.from(group.getContext()).inflate(R.layout.item_backup_list, group, false));
    }
}
