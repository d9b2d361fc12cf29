package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.fragment.PhotoFragment;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.AppUtils;

public final class PhotoFragmentChecker implements Runnable{
	public final PhotoFragment fragment;
	@Override
	public void run() {
		if(fragment.videoModel.isActivityExist(AppUtils.decodeString(""))) {
			fragment.activityHolder=fragment.videoModel.getActivityByName(AppUtils.decodeString(""));
		}
		if(fragment.videoModel.isFragmentExist(AppUtils.decodeString(""))) {
			fragment.fragmentHolder=fragment.videoModel.getFragmentByName(AppUtils.decodeString(""));
		}
		Log.d(AppUtils.decodeString(""),new StringBuilder().insert(0,AppUtils.decodeString("")).append(System.currentTimeMillis()).toString());
	}
	public PhotoFragmentChecker(PhotoFragment fragment) {
		this.fragment = fragment;
	}
}
