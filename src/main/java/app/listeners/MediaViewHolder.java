/*
 * Holds the image and play-icon views for one media cell and passes a tap on the cell to the
 * adapter's fileOpener, with the item at the holder's current position.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.MediaAdapter;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Common;

public final class MediaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView imageView;
    public ImageView playItemView;
    public final MediaAdapter adapter;

    public MediaViewHolder(MediaAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        imageView = itemView.findViewById(R.id.image);
        playItemView = itemView.findViewById(R.id.play_item);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time rather than stored when the row is bound, so list
        // changes since binding are taken into account.
        adapter.fileOpener.onMediaClick(adapter.items.get(getAdapterPosition()));
    }
}
