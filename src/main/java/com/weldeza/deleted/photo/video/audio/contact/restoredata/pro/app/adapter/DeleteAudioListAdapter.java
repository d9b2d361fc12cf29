/*
 * Shows a list of AudioModel entries in a RecyclerView, one row per entry, with a date, a
 * formatted size, the last path segment and a checkbox that mirrors each model's isCheck flag.
 * onBindViewHolder passes this adapter to the listener objects on the checkbox and the card.
 * Selection state therefore lives in the models, not the views, and getCheckedItems and
 * deselectAll read and reset it there. shareFile builds an intent for a file on disk and starts it
 * through a chooser, using the context stored at construction.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter;

import app.listeners.AudioShareClickListener;
import app.listeners.AudioCheckListener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumPhoto;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AudioModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Utils;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;

public final class DeleteAudioListAdapter extends RecyclerView.Adapter<DeleteAudioListAdapter$MyViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before setAudioList is called.
     */
    public ArrayList<AudioModel> audioList = new ArrayList<>();
    public Context context;

    public DeleteAudioListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }

    @Override
    public DeleteAudioListAdapter$MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        return new DeleteAudioListAdapter$MyViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_audio_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(DeleteAudioListAdapter$MyViewHolder myViewHolder, int position) {
        AudioModel audio = audioList.get(position);
        myViewHolder.typeText.setText(DateFormat.getDateInstance().format(audio.getLastModified()));
        myViewHolder.sizeText.setText(Utils.formatFileSize(audio.getSize()));
        myViewHolder.titleText.setText(Utils.getLastSegment(audio.getPath()));
        // The checkbox state and both listeners are set again on every bind because holders are
        // recycled. Otherwise a reused row would show the previous item's state and act on the
        // previous item.
        myViewHolder.checkBox.setChecked(audio.getIsCheck());
        myViewHolder.checkBox.setOnClickListener(new AudioCheckListener(this, audio, myViewHolder));
        myViewHolder.cardLayout.setOnClickListener(new AudioShareClickListener(this, audio));
    }

    /**
     * Only swaps the reference. The list redraws only after the caller sends a RecyclerView notify
     * call.
     */
    public void setAudioList(ArrayList<AudioModel> audioList) {
        this.audioList = audioList;
    }

    /**
     * Keeps list order. For example, five items with the second and fourth checked give a list of
     * those two. A null list gives an empty result.
     */
    public ArrayList<AudioModel> getCheckedItems() {
        ArrayList<AudioModel> items = new ArrayList<>();
        if (this.audioList != null) {
            for (int i = 0; i < this.audioList.size(); i++) {
                if (this.audioList.get(i).getIsCheck()) {
                    items.add(this.audioList.get(i));
                }
            }
        }
        return items;
    }

    /**
     * Clears only the model flags. Visible checkboxes change once their rows are bound again.
     */
    public void deselectAll() {
        if (this.audioList != null) {
            for (int i = 0; i < this.audioList.size(); i++) {
                if (this.audioList.get(i).getIsCheck()) {
                    this.audioList.get(i).setIsCheck(false);
                }
            }
        }
    }

    public void shareFile(File file) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(AlbumPhoto.decodeXorString(""));
        // A missing file returns without starting anything.
        if (!file.exists()) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            shareIntent.setDataAndType(Uri.fromFile(file), Utils.decodeString(""));
        } else {
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + AlbumPhoto.decodeXorString(""), file);
            context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(uri, Utils.decodeString(""));
            // setFlags replaces any earlier flags. This flag lets the receiving app read the
            // content URI.
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        context.startActivity(Intent.createChooser(shareIntent, AlbumPhoto.decodeXorString("")));
    }
}
