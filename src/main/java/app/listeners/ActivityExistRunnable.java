package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactBackupActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AudioModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding.OnBoardingPageModel;

public final class ActivityExistRunnable implements Runnable {
    public final ContactBackupActivity contactBackupActivity;

    public ActivityExistRunnable(ContactBackupActivity contactBackupActivity) {
        this.contactBackupActivity = contactBackupActivity;
    }

    @Override
    public void run() {
        boolean activityExist = contactBackupActivity.host.isActivityExist(AudioModel.getKey(""));
        if (activityExist) {
            contactBackupActivity.activityName = contactBackupActivity.host.getActivityByName(OnBoardingPageModel.getKey((Object) ""));
        }
        Log.d(AudioModel.getKey(""), OnBoardingPageModel.getKey((Object) "") + System.currentTimeMillis());
    }
}
