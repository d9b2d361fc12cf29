/*
 * Handles a click on the exit dialog by closing the dialog and then ending the app's process.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SplashActivity;

public final class ExitDialogClickListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final Dialog dialog;

    public ExitDialogClickListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Dismissal comes first, then the whole process stops with status 0, not just this
        // activity.
        System.exit(0);
    }
}
