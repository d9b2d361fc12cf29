/*
 * Forwards a click on one video row to the adapter's videoClickListener, passing the path of the
 * video at that row.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.MultiVideoListAdapter;

public final class VideoItemClickListener implements View.OnClickListener {
    public final MultiVideoListAdapter videoListAdapter;
    /**
     * Fixed at construction, so the lookup uses the index given when the listener was created.
     */
    public final int position;

    public VideoItemClickListener(MultiVideoListAdapter videoListAdapter, int position) {
        this.videoListAdapter = videoListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        videoListAdapter.videoClickListener.onVideoClick(videoListAdapter.videoList.get(position).getVideoPath());
    }
}
