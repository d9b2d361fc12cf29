/*
 * Turns a click on whatever view it is attached to into the image preview activity's back-press
 * handling, so that view acts like the system Back key.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ImagePreviewActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final ImagePreviewActivity activity;

    public BackPressClickListener(ImagePreviewActivity imagePreviewActivity) {
        this.activity = imagePreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
