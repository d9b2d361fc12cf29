/*
 * Click listener for a video row's checkbox that copies the checkbox state into that row's
 * VideoModel, keeping the model's selection in step with what the user sees.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.MultiVideoListAdapter;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.MultiVideoListAdapter$MyViewHolder;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.VideoModel;

public final class VideoCheckListener implements View.OnClickListener {
    public final MultiVideoListAdapter adapter;
    public final MultiVideoListAdapter$MyViewHolder holder;
    public final VideoModel videoModel;

    public VideoCheckListener(MultiVideoListAdapter adapter, MultiVideoListAdapter$MyViewHolder myViewHolder, VideoModel videoModel) {
        this.adapter = adapter;
        this.holder = myViewHolder;
        this.videoModel = videoModel;
    }

    @Override
    public void onClick(View view) {
        // A checkbox has already toggled by the time its click listener runs, so this reads the
        // new state and the model records it.
        if (this.holder.checkBox.isChecked()) {
            this.videoModel.setIsCheck(true);
        } else {
            this.videoModel.setIsCheck(false);
        }
    }
}
