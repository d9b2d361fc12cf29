/*
 * Reports a photo tap to the adapter's photoClickListener with that photo's path. The path is
 * looked up in photoList by the position fixed at construction.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.DeletePhotoListAdapter;

public final class PhotoItemClickListener implements View.OnClickListener {
    public final DeletePhotoListAdapter adapter;
    public final int position;

    public PhotoItemClickListener(DeletePhotoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The lookup happens at click time, so photoList must still hold that index.
        this.adapter.photoClickListener.onPhotoClick(this.adapter.photoList.get(this.position).getPathPhoto());
    }
}
