package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ImageActivity;

/**
 * Lets items of view type 1 span two columns in the image grid.
 */
public final class ImageGridSpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final ImageActivity imageActivity;

    public ImageGridSpanLookup(ImageActivity imactiv) {

        imageActivity = imactiv;
    }

    @Override
    public int getSpanSize(int pos) {


        if (imageActivity.adapter.getItemViewType(pos) == 1) {
            return 2;
        } else {
            return 1;
        }


    }

}
