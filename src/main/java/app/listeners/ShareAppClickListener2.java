package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SettingsActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumPhoto;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.WebUtils;

public final class ShareAppClickListener2 implements View.OnClickListener {
	public final SettingsActivity activity;
	public ShareAppClickListener2(SettingsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		WebUtils.openBrowser(activity,AlbumPhoto.decodeXorString("") + activity.getPackageName());
	}
}
