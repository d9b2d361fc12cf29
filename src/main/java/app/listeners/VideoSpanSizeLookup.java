/*
 * Sets grid span sizes for the video list, so ad items get span 2 and every other item gets span
 * 1.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tm.adsmanager.NativeAdsAdapter;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.VideoActivity;

public final class VideoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final VideoActivity activity;

    public VideoSpanSizeLookup(VideoActivity videoActivity) {
        activity = videoActivity;
    }

    @Override
    public int getSpanSize(int position) {
        // For example, an ad view type at position 4 returns 2, while a video at position 5
        // returns 1.
        return activity.adapter.getItemViewType(position) == NativeAdsAdapter.AD ? 2 : 1;
    }
}
