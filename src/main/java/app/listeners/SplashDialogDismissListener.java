/*
 * Click handler that closes a dialog shown over the splash screen when one of its views is tapped.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SplashActivity;

public final class SplashDialogDismissListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final Dialog dialog;
    public SplashDialogDismissListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // Only the dialog is dismissed here, and no other action runs.
        dialog.dismiss();
    }
}
