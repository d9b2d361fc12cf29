/*
 * Makes a clicked view trigger the image screen's back handling by forwarding each click to the
 * activity's onBackPressed.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ImageActivity;

public final class ImageBackClickListener implements View.OnClickListener {
    public final ImageActivity imageActivity;

    public ImageBackClickListener(ImageActivity imageActivity) {
        this.imageActivity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view itself is not used.
        imageActivity.onBackPressed();
    }
}
