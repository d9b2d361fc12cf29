/*
 * Share click handler for the image preview, passing the preview's image path and activity to the
 * common sharing helper.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ImagePreviewActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Common;

public final class ImagePreviewShareListener implements View.OnClickListener {
    public final ImagePreviewActivity activity;

    public ImagePreviewShareListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The path is read at tap time, not at construction.
        Common.shareFile(activity.imagePath, activity);
    }
}
