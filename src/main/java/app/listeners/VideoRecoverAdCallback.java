/*
 * After the interstitial ad calls back, snapshots the adapter's checked videos, may append them to
 * the activity's videoFile list and logs that list. Then, if anything was selected, it stores and
 * runs a RecoverVideoAsyncTask that reports to a RestoreCompleteListener holding the snapshot.
 */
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

    public final VideoRestoreClickListener host;

    public VideoRecoverAdCallback(VideoRestoreClickListener listener) {
        this.host = listener;
    }

    @Override
    public void onCallBack() {
        ArrayList selectedVideos = new ArrayList<>(host.videoActivity.adapter.getCheckedVideos());
        host.videoActivity.pageIndex = host.videoActivity.getIntent().getIntExtra(
                AlbumAudio.decodeXorString(""), 0);

        // pageIndex defaults to 0 when the extra is absent, so any non-empty selection is
        // appended. addAll adds to videoFile rather than replacing it, so earlier entries stay.
        if (selectedVideos.size() > host.videoActivity.pageIndex) {
            host.videoActivity.videoFile.addAll((ArrayList) selectedVideos.clone());
        }

        Log.d(MediaUtils.decodeString(""),
                AlbumAudio.decodeXorString("")
                        + new Gson().toJson(host.videoActivity.videoFile));

        // An empty selection stops here, after the log, so no task is created.
        if (selectedVideos.size() == 0) return;

        host.videoActivity.recoverTask = new RecoverVideoAsyncTask(
                host.videoActivity,
                host.videoActivity.adapter.getCheckedVideos(),
                new RestoreCompleteListener(this, selectedVideos));
        host.videoActivity.recoverTask.execute(new String[0]);
    }
}
