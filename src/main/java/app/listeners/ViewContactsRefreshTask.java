package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ViewContactsActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactEntity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.BitmapUtils;

public final class ViewContactsRefreshTask implements Runnable {
    public final ViewContactsActivity activity;

    public ViewContactsRefreshTask(ViewContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Object obj = "";
        String mainKey = BitmapUtils.decodeXorString(obj);
        if (this.activity.screenViewModel.isActivityExist(mainKey)) {
            String key = ContactEntity.decodeXorString("");
            this.activity.activityDBModel = this.activity.screenViewModel.getActivityByName(key);
        }
        String mainTag = BitmapUtils.decodeXorString(obj);
        StringBuilder mainSb = new StringBuilder().insert(0, ContactEntity.decodeXorString(""));
        mainSb.append(System.currentTimeMillis());
        Log.d(mainTag, mainSb.toString());
    }
}
