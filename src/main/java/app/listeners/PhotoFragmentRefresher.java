/*
 * Reloads PhotoFragment's activity and fragment records from the screen view model. Each record is
 * replaced only when its own exists-check passes, and a timestamp is logged at the end.
 */
package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.fragment.PhotoFragment;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.AppUtils;

public final class PhotoFragmentRefresher implements Runnable{
	public final PhotoFragment fragment;
	@Override
	public void run() {
		if(fragment.screenViewModel.isActivityExist(AppUtils.decodeString(""))) {
			fragment.activityDbModel=fragment.screenViewModel.getActivityByName(AppUtils.decodeString(""));
		}
		// The fragment record is checked on its own, so one record can update while the other
		// keeps its old value.
		if(fragment.screenViewModel.isFragmentExist(AppUtils.decodeString(""))) {
			fragment.fragmentDbModel=fragment.screenViewModel.getFragmentByName(AppUtils.decodeString(""));
		}
		Log.d(AppUtils.decodeString(""),AppUtils.decodeString("") + System.currentTimeMillis());
	}
	public PhotoFragmentRefresher(PhotoFragment fragment) {
		this.fragment = fragment;
	}
}
