/*
 * Click handler that closes a dialog shown from the main screen; the dialog is fixed when the
 * listener is built.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MainActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DismissDialogClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the dialog closes; the main screen stays open.
        dialog.dismiss();
    }
}
