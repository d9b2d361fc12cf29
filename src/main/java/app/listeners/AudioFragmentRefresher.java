/*
 * A Runnable that refreshes the activity and fragment database models cached on an AudioFragment
 * from its screen view model, then logs a debug line ending with the current time in milliseconds.
 */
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
        // Each model is fetched only after its own existence check passes, and the two checks are
        // independent, so a failed check leaves only that field unchanged.
        if (this.fragment.screenViewModel.isActivityExist(AppUtils.decodeString(""))) {
            this.fragment.activityDbModel = this.fragment.screenViewModel.getActivityByName(OnBoardingPageModel.decodeString(""));
        }
        if (this.fragment.screenViewModel.isFragmentExist(AppUtils.decodeString(""))) {
            this.fragment.fragmentDbModel = this.fragment.screenViewModel.getFragmentByName(OnBoardingPageModel.decodeString(""));
        }
        Log.d(AppUtils.decodeString(""), OnBoardingPageModel.decodeString("") + System.currentTimeMillis());
    }
}
