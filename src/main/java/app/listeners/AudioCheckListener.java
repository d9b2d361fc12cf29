/*
 * Toggles one audio row's selection. Each click flips the AudioModel's check flag and sets the
 * row's checkbox to match, so the model holds the state the adapter later reads.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.DeleteAudioListAdapter;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.DeleteAudioListAdapter$MyViewHolder;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AudioModel;

public final class AudioCheckListener implements View.OnClickListener {

    public final DeleteAudioListAdapter adapter;

    /**
     * Row data; its isCheck flag is the selection state for this row.
     */
    public final AudioModel audioModel;

    public final DeleteAudioListAdapter$MyViewHolder holder;

    public AudioCheckListener(DeleteAudioListAdapter deleteAudioListAdapter, AudioModel audioModel, DeleteAudioListAdapter$MyViewHolder myViewHolder) {
        this.adapter = deleteAudioListAdapter;
        this.audioModel = audioModel;
        this.holder = myViewHolder;
    }

    @Override
    public void onClick(View v) {
        // The checkbox is set from the model's flag and not read from the view, so a checkbox that
        // differs from the model is put right on the next click.
        if (this.audioModel.getIsCheck()) {
            this.holder.checkBox.setChecked(false);
            this.audioModel.setIsCheck(false);
        } else {
            this.holder.checkBox.setChecked(true);
            this.audioModel.setIsCheck(true);
        }
    }
}
