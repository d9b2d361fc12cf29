/*
 * Span-size rule for the image grid: entries the adapter reports as NativeAdsAdapter.AD take two
 * spans, and every other entry takes one.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tm.adsmanager.NativeAdsAdapter;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ImageActivity;

/**
 * Lets the ad items span two columns in the image grid.
 */
public final class ImageGridSpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final ImageActivity imageActivity;

    public ImageGridSpanLookup(ImageActivity imageActivity) {

        this.imageActivity = imageActivity;
    }

    @Override
    public int getSpanSize(int pos) {


        // This reads imageActivity.adapter on each call, so that adapter must be set before the
        // grid lays out.
        if (imageActivity.adapter.getItemViewType(pos) == NativeAdsAdapter.AD) {
            return 2;
        } else {
            return 1;
        }


    }

}
