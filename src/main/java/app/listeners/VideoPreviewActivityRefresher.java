/*
 * Runnable for the video preview screen that loads activityDBModel from the screen view model when
 * the existence check passes and logs the time of each run; the constructor sits after run but
 * only stores the activity.
 */
package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.VideoPreviewActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.AppUtils;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.NetworkUtils;

public final class VideoPreviewActivityRefresher implements Runnable{
	public final VideoPreviewActivity activity;
	@Override
	public void run() {
		if(activity.screenViewModel.isActivityExist(NetworkUtils.decodeString(""))) {
			activity.activityDBModel =activity.screenViewModel.getActivityByName(AppUtils.decodeString(""));
		}
		Log.d(NetworkUtils.decodeString(""),AppUtils.decodeString("") + System.currentTimeMillis());
	}
	public VideoPreviewActivityRefresher(VideoPreviewActivity activity) {
		this.activity = activity;
	}
}
