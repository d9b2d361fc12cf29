/*
 * Handles clicks on a photo row's checkbox by copying the checkbox's checked state into that row's
 * PhotoModel. The adapter binds it with the holder and photo of the same row.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.DeletePhotoListAdapter;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.DeletePhotoListAdapter$MyViewHolder;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.PhotoModel;

public final class PhotoCheckListener implements View.OnClickListener {

    public final DeletePhotoListAdapter adapter;

    public final DeletePhotoListAdapter$MyViewHolder holder;

    public final PhotoModel photo;

    @Override
    public void onClick(View view) {
        // The state is read after the click has toggled the box instead of flipping the model's
        // own flag, so the model stays in step with what the user sees.
        if (holder.checkBox.isChecked()) {
            photo.setIsCheck(true);
            return;
        }
        photo.setIsCheck(false);
    }

    public PhotoCheckListener(DeletePhotoListAdapter deletePhotoListAdapter, DeletePhotoListAdapter$MyViewHolder holder, PhotoModel photoModel) {
        this.adapter = deletePhotoListAdapter;
        this.holder = holder;
        this.photo = photoModel;
    }
}
