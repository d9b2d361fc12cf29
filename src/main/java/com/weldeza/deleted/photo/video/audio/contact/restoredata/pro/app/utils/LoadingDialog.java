/*
 * A Dialog themed with CustomDialog95Percent. Its layout is set in the constructor, so its views
 * can be looked up as soon as the dialog is built.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils;

import android.app.Dialog;
import android.content.Context;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

/**
 * The progress dialog of the restore tasks: a spinner and the progress text in tvNumber.
 */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.CustomDialog95Percent);
        setContentView(R.layout.layout_loading_dialog);
    }
}
