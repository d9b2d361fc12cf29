/*
 * Opens a centered delete confirmation dialog on each click; confirming removes the file at the
 * activity's imagePath and finishes the activity, while cancelling only dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ImagePreviewActivity;

import java.io.File;

public final class DeletePreviewDialogClickListener implements View.OnClickListener {
    public final ImagePreviewActivity imagePreviewActivity;

    public DeletePreviewDialogClickListener(ImagePreviewActivity imagePreviewActivity) {
        this.imagePreviewActivity = imagePreviewActivity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is kept on the activity so the cancel button can dismiss it
        imagePreviewActivity.deleteDialog = new Dialog(this.imagePreviewActivity, R.style.CustomDialog95Percent);
        imagePreviewActivity.deleteDialog.setCancelable(true);
        imagePreviewActivity.deleteDialog.setCanceledOnTouchOutside(true);
        imagePreviewActivity.deleteDialog.setContentView(R.layout.dialog_delete);
        imagePreviewActivity.deleteDialog.getWindow().setGravity(Gravity.CENTER);
        // A transparent window background lets the dialog_delete layout's own shape show instead
        // of the default dialog frame.
        imagePreviewActivity.deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        imagePreviewActivity.deleteDialog.findViewById(R.id.tv_delete).setOnClickListener(view2 -> {
            try {
                // File.delete reports failure by returning false rather than throwing, so finish
                // runs either way; the catch handles thrown exceptions such as a
                // SecurityException, which skip finish and leave the activity open.
                new File(imagePreviewActivity.imagePath).delete();
                imagePreviewActivity.finish();
            } catch(Exception exception) {
                exception.printStackTrace();
            }
        });
        // The lambda reads deleteDialog when tapped, so it dismisses whatever dialog the activity
        // holds at that moment.
        imagePreviewActivity.deleteDialog.findViewById(R.id.tv_cancel).setOnClickListener(view2 -> imagePreviewActivity.deleteDialog.dismiss());
        imagePreviewActivity.deleteDialog.show();
    }
}
