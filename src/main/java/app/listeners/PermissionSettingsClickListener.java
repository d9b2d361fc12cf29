/*
 * Snackbar action that dismisses its snackbar and then acts on a stored action key, either
 * re-requesting a permission through the activity or opening a settings screen for this app's
 * package.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.BuildConfig;
import com.tm.adsmanager.ManagerActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.PhotoModel;

public final class PermissionSettingsClickListener implements View.OnClickListener {
    public final ManagerActivity activity;
    public final String permissionAction;
    public final Snackbar snackbar;

    public PermissionSettingsClickListener(ManagerActivity activity, Snackbar snackbar, String permissionAction) {
        this.activity = activity;
        this.snackbar = snackbar;
        this.permissionAction = permissionAction;
    }

    @Override
    public void onClick(View view) {
        // The dismissal happens first, so the snackbar is gone whatever the key turns out to be.
        snackbar.dismiss();
        // These are two independent ifs rather than an else-if; a key matching neither only
        // dismisses the snackbar.
        if (permissionAction.equals(BuildConfig.decodeString(""))) {
            activity.requestPermission();
        }
        if (permissionAction.equals(PhotoModel.decodeString(""))) {
            Intent intent = new Intent();
            intent.setAction(BuildConfig.decodeString(""));
            // Uri.fromParts builds scheme:package with no fragment, pointing the intent at this
            // app's own package name.
            intent.setData(Uri.fromParts(PhotoModel.decodeString(""), activity.getPackageName(), null));
            activity.startActivity(intent);
        }
    }
}
