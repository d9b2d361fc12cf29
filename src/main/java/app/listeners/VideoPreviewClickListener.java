/*
 * On click, opens the file at the activity's filePath through Common.openFile, with a third
 * argument decoded by AlbumAudio.decodeXorString.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.VideoPreviewActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumAudio;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Common;

public final class VideoPreviewClickListener implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public VideoPreviewClickListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String data = AlbumAudio.decodeXorString("");
        // filePath is read at click time, so it must already be set on the activity.
        Common.openFile(activity, activity.filePath, data);
    }
}
