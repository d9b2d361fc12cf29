package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MyFilesActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactEntity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.VideoModel;

public final class MyFilesRefreshTask implements Runnable {
    public final MyFilesActivity activity;

    public MyFilesRefreshTask(MyFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        String mainKey = ContactEntity.decodeXorString("");
        if (this.activity.screenViewModel.isActivityExist(mainKey)) {
            String key = VideoModel.decodeXorString("");
            this.activity.activityDBModel = this.activity.screenViewModel.getActivityByName(key);
        }
        String mainTag = ContactEntity.decodeXorString("");
        StringBuilder mainSb = new StringBuilder().insert(0, VideoModel.decodeXorString(""));
        mainSb.append(System.currentTimeMillis());
        Log.d(mainTag, mainSb.toString());
    }
}
