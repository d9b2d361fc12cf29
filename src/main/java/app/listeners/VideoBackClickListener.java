/*
 * Click listener that makes a tap on its view run the video activity's back handling, the same
 * path as the system back key.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.VideoActivity;

public final class VideoBackClickListener implements View.OnClickListener {
    public final VideoActivity videoActivity;

    public VideoBackClickListener(VideoActivity videoActivity) {
        this.videoActivity = videoActivity;
    }

    @Override
    public void onClick(View view) {
        this.videoActivity.onBackPressed();
    }
}
