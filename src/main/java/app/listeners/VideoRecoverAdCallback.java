package app.listeners;

import android.util.Log;

import com.google.gson.Gson;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.Task.RecoverVideoAsyncTask;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumAudio;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.MediaUtils;
import com.tm.adsmanager.AdsManager;

import java.util.ArrayList;

/**
 * Interstitial ad callback that copies the selected videos, stores the count
 * passed in the launching intent and starts RecoverVideoAsyncTask.
 */
public final class VideoRecoverAdCallback implements AdsManager.InterstitialAdCallBack {

    public final VideoRecoverListener host;

    public VideoRecoverAdCallback(VideoRecoverListener listener) {
        this.host = listener;
    }

    @Override
    public void onCallBack() {
        ArrayList selectedVideos = new ArrayList<>(host.activity.adapter.getSelectedItems());
        host.activity.screenViewModel = host.activity.getIntent().getIntExtra(
                AlbumAudio.decodeXorString(""), 0);

        if (selectedVideos.size() > host.activity.screenViewModel) {
            host.activity.videoFile.addAll((ArrayList) selectedVideos.clone());
        }

        Log.d(MediaUtils.decodeString((Object) ""),
                AlbumAudio.decodeXorString("")
                        + new Gson().toJson(host.activity.videoFile));

        if (selectedVideos.size() == 0) return;

        host.activity.task = new RecoverVideoAsyncTask(
                host.activity,
                host.activity.adapter.getSelectedItems(),
                new RestoreCompleteListener(this, selectedVideos));
        host.activity.task.execute(new String[0]);
    }
}
