/*
 * Subclasses ImageView and adds nothing beyond a constructor taking a Context and attributes, the
 * one layout inflation calls.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.helper.reelhelper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The premium dialog's picture; shown as a plain image.
 */
public class ScrollingImageView extends ImageView {
    public ScrollingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
