package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.fragment.VideoFragment;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.PhotoModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.VideoModel;

public final class VideoFragmentCheckRunnable implements Runnable {
    public final VideoFragment fragment;

    public VideoFragmentCheckRunnable(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.activityHolder.isActivityExist(PhotoModel.decodeXorString(""))) {
            fragment.activityInstance = fragment.activityHolder.getActivityByName(VideoModel.decodeXorString(""));
        }

        if (fragment.activityHolder.isFragmentExist(PhotoModel.decodeXorString(""))) {
            fragment.fragmentInstance = fragment.activityHolder.getFragmentByName(VideoModel.decodeXorString(""));
        }
        Log.d(PhotoModel.decodeXorString(""), VideoModel.decodeXorString("") + System.currentTimeMillis());
    }
}
