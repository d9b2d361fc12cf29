package app.listeners;

import android.util.Log;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ImagePreviewActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactEntity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.BitmapUtils;

public final class ImagePreviewCheckTask implements Runnable {

    public final ImagePreviewActivity activity;

    public ImagePreviewCheckTask(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.screenDbModel.isActivityExist(BitmapUtils.decode((Object) ""))) {
            activity.screenModel = activity.screenDbModel.getActivityByName(ContactEntity.decode(""));
        }
        Log.d(BitmapUtils.decode((Object) ""), ContactEntity.decode("") + System.currentTimeMillis());
    }
}
