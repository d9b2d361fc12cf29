/*
 * Exit-dialog click handler that closes the dialog, finishes the main activity together with the
 * activities below it in its task, and then ends the process.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MainActivity;

public final class ExitAppClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ExitAppClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Dismissed before finishing so the dialog's window is not leaked by its finishing
        // activity.
        this.dialog.dismiss();
        this.activity.finishAffinity();
        System.exit(0);
    }
}
