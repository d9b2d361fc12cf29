/*
 * Runnable that fills the video screen's activityModel field from the screen view model and logs
 * when it ran. It writes the screen's field directly, and the VideoActivity passed in must already
 * have screenViewModel set, or run throws a NullPointerException.
 */
package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.VideoActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.VideoModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding.OnBoardingPageModel;

public final class VideoActivityRefresher implements Runnable {
    public final VideoActivity videoActivity;

    public VideoActivityRefresher(VideoActivity videoActivity) {
        this.videoActivity = videoActivity;
    }

    @Override
    public void run() {
        // Look up the activity by name once it is known to exist
        String activityKey = VideoModel.decodeXorString("");
        if (videoActivity.screenViewModel.isActivityExist(activityKey)) {
            videoActivity.activityModel = videoActivity.screenViewModel.getActivityByName(OnBoardingPageModel.decodeString(""));
        }
        Log.d(VideoModel.decodeXorString(""), OnBoardingPageModel.decodeString("") + System.currentTimeMillis());
    }
}
