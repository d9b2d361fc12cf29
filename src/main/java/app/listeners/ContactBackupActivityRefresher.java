/*
 * Reloads the ContactBackupActivity's dbModel from the screen view model. It asks whether an entry
 * exists under one decoded name, fetches an entry by a second decoded name only if it does, and
 * then logs a timestamp.
 */
package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactBackupActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AudioModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding.OnBoardingPageModel;

public final class ContactBackupActivityRefresher implements Runnable {
    public final ContactBackupActivity contactBackupActivity;

    public ContactBackupActivityRefresher(ContactBackupActivity contactBackupActivity) {
        this.contactBackupActivity = contactBackupActivity;
    }

    @Override
    public void run() {
        boolean activityExist = contactBackupActivity.screenViewModel.isActivityExist(AudioModel.decodeString(""));
        // When no entry exists, dbModel keeps the value it had before.
        if (activityExist) {
            contactBackupActivity.dbModel = contactBackupActivity.screenViewModel.getActivityByName(OnBoardingPageModel.decodeString(""));
        }
        Log.d(AudioModel.decodeString(""), OnBoardingPageModel.decodeString("") + System.currentTimeMillis());
    }
}
