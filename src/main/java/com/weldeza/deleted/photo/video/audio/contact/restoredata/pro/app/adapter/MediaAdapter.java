/*
 * Binds each File in the caller's list to one grid cell. Glide loads the file itself as the
 * thumbnail, showing the app logo while it loads and an error icon if loading fails. The play mark
 * depends only on Common.isVideoFile for the path. The constructor stores the list reference
 * without copying it, so the owner must call a RecyclerView notify method after changing that
 * list.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Common;

import java.io.File;
import java.util.List;

import app.listeners.MediaFileClickListener;
import app.listeners.MediaViewHolder;

/**
 * The grid of restored photos or videos in My Files: a thumbnail each, a play mark on videos; a tap opens the
 * file through the listener.
 */
public final class MediaAdapter extends RecyclerView.Adapter<MediaViewHolder> {
    /**
     * Glide.with(activity) ties each thumbnail load to this activity's lifecycle, so loads stop
     * when the activity is destroyed.
     */
    public Activity activity;
    public List<File> items;
    public MediaClickListener fileOpener;

    public MediaAdapter(Activity activity, List<File> items, MediaClickListener fileOpener) {
        this.activity = activity;
        this.items = items;
        this.fileOpener = fileOpener;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself, and attaching it
        // here as well would fail when the cell is added.
        return new MediaViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        File file = items.get(position);
        Glide.with(activity).load(file).placeholder(R.drawable.app_logo).error(R.drawable.ic_error).into(holder.imageView);
        // Both branches are needed because holders are recycled: setting only VISIBLE would leave
        // a stale play mark on a photo cell that earlier showed a video.
        holder.playItemView.setVisibility(Common.isVideoFile(file.getPath()) ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind so a recycled cell opens the file now at this
        // position, not the one it held before.
        holder.itemView.setOnClickListener(new MediaFileClickListener(this, file));
    }

    @Override
    public int getItemCount() {
        // A null list throws NullPointerException here; an empty list shows no cells.
        return items.size();
    }

    public interface MediaClickListener {
        void onMediaClick(File file);
    }
}
