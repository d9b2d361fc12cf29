/*
 * Shows recoverable audio files in a RecyclerView, one item_voice_recover row per file with its
 * modified date, formatted size and name. onCreateViewHolder inflates each row into a
 * RecoverAudioViewHolder, and onBindViewHolder fills it from the file at that position and
 * attaches an AudioFileClickListener built from this adapter and that file. The file list is kept
 * by reference, not copied, so changes to it show only after the adapter is notified.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter;

import app.listeners.AudioFileClickListener;
import app.listeners.RecoverAudioViewHolder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Common;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.MediaUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class AdapterRecoverAudio extends RecyclerView.Adapter {
    public List<File> files;
    public Activity activity;
    public LayoutInflater inflater;
    public AdapterRecoverAudio$RecoverAudioClickListner listener;

    public AdapterRecoverAudio(Activity activity, List list, AdapterRecoverAudio$RecoverAudioClickListner listener) {
        this.activity = activity;
        this.files = list;
        this.listener = listener;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return this.files.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        File file = this.files.get(position);
        // The cast holds because onCreateViewHolder only ever creates RecoverAudioViewHolder.
        RecoverAudioViewHolder viewHolder = (RecoverAudioViewHolder) holder;
        SimpleDateFormat dateFormat = new SimpleDateFormat(MediaUtils.decodeString(""));
        viewHolder.dateText.setText(dateFormat.format(new Date(file.lastModified())));

        // A failure while formatting the size is printed and skipped, so the name and click
        // listener below are still set.
        try {
            viewHolder.lengthText.setText(MediaUtils.formatFileSize(file.length()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewHolder.nameText.setText(file.getName());
        viewHolder.rvView.setOnClickListener(new AudioFileClickListener(this, file));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return new RecoverAudioViewHolder(this, this.inflater.inflate(R.layout.item_voice_recover, group, false));
    }
}
