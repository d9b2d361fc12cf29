/*
 * Opens a browser from SettingsActivity at a decoded prefix joined with the app's own package
 * name, so the link follows whatever package the app runs under.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SettingsActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumPhoto;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.WebUtils;

public final class RateUsClickListener implements View.OnClickListener {
	public final SettingsActivity activity;
	public RateUsClickListener(SettingsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		WebUtils.openBrowser(activity,AlbumPhoto.decodeXorString("") + activity.getPackageName());
	}
}
