/*
 * Runnable that refreshes two cached rows of the video fragment, first the activity row and then
 * the fragment row, each fetched only when the screen view model confirms it exists, and finally
 * logs the run time in milliseconds.
 */
package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.fragment.VideoFragment;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.PhotoModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.VideoModel;

public final class VideoFragmentRefresher implements Runnable {
    public final VideoFragment fragment;

    public VideoFragmentRefresher(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.screenViewModel.isActivityExist(PhotoModel.decodeString(""))) {
            fragment.activityDbModel = fragment.screenViewModel.getActivityByName(VideoModel.decodeXorString(""));
        }

        // The two checks are independent: a missing activity row doesn't stop the fragment lookup.
        if (fragment.screenViewModel.isFragmentExist(PhotoModel.decodeString(""))) {
            fragment.fragmentDbModel = fragment.screenViewModel.getFragmentByName(VideoModel.decodeXorString(""));
        }
        Log.d(PhotoModel.decodeString(""), VideoModel.decodeXorString("") + System.currentTimeMillis());
    }
}
