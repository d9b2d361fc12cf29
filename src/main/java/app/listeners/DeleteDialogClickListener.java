/*
 * Builds and shows a delete confirmation dialog for the video preview screen on each click.
 * Confirming removes the file at the activity's filePath and closes the preview. Cancelling only
 * dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.VideoPreviewActivity;

import java.io.File;

public final class DeleteDialogClickListener implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public DeleteDialogClickListener(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        // A new dialog replaces the activity's deleteDialog field on every click, so the cancel
        // handler dismisses whichever dialog was shown most recently.
        this.activity.deleteDialog = new Dialog(this.activity, R.style.CustomDialog95Percent);
        this.activity.deleteDialog.setCancelable(true);
        this.activity.deleteDialog.setCanceledOnTouchOutside(true);
        this.activity.deleteDialog.setContentView(R.layout.dialog_delete);
        // The transparent window background leaves only the dialog_delete layout visible, centred
        // on screen.
        this.activity.deleteDialog.getWindow().setGravity(Gravity.CENTER);
        this.activity.deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.activity.deleteDialog.findViewById(R.id.tv_delete).setOnClickListener(view1 -> {
            // Delete the previewed file and close the preview
            try {
                // File.delete signals failure by returning false rather than throwing, so the
                // activity finishes even when nothing was removed.
                new File(this.activity.filePath).delete();
                this.activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Cancel only dismisses the dialog; the file and the activity are left as they are.
        this.activity.deleteDialog.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> this.activity.deleteDialog.dismiss());
        this.activity.deleteDialog.show();
    }
}
