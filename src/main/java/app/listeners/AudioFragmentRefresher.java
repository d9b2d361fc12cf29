package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.fragment.AudioFragment;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding.OnBoardingPageModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.AppUtils;

public final class AudioFragmentRefresher implements Runnable {
    public final AudioFragment fragment;

    public AudioFragmentRefresher(AudioFragment audioFragment) {
        this.fragment = audioFragment;
    }

    @Override
    public void run() {
        if (this.fragment.dbModel.isActivityExist(AppUtils.decodeString(""))) {
            this.fragment.activityDbModel = this.fragment.dbModel.getActivityByName(OnBoardingPageModel.decodeString((Object) ""));
        }
        if (this.fragment.dbModel.isFragmentExist(AppUtils.decodeString(""))) {
            this.fragment.fragmentDbModel = this.fragment.dbModel.getFragmentByName(OnBoardingPageModel.decodeString((Object) ""));
        }
        Log.d(AppUtils.decodeString(""), OnBoardingPageModel.decodeString((Object) "") + System.currentTimeMillis());
    }
}
