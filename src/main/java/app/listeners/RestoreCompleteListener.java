/*
 * Runs when a video restore finishes. It opens RestoreResultActivity with the item count and a
 * fixed value of 1, then refreshes the video list adapter and clears its selections. Every step
 * reaches the activity through the callback's host chain.
 */
package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.Task.RecoverVideoAsyncTask;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.RestoreResultActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.AppUtils;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.WebUtils;

import java.util.ArrayList;

public final class RestoreCompleteListener implements RecoverVideoAsyncTask.OnRestoreListener {
    public final VideoRecoverAdCallback videoCallback;

    public final ArrayList items;

    public RestoreCompleteListener(VideoRecoverAdCallback videoCallback, ArrayList items) {
        this.videoCallback = videoCallback;
        this.items = items;
    }

    @Override
    public void onComplete() {
        // The intent is built from the application context, but startActivity is called on the
        // video activity itself.
        Intent intent = new Intent(videoCallback.host.videoActivity.getApplicationContext(), RestoreResultActivity.class);
        // The count is read when onComplete runs, so changes to the list after construction are
        // included.
        intent.putExtra(AppUtils.decodeString(""), this.items.size());
        intent.putExtra(WebUtils.decodeString(""), 1);
        videoCallback.host.videoActivity.startActivity(intent);
        // The adapter is refreshed first and then uncheckAll clears the selections.
        videoCallback.host.videoActivity.adapter.notifyDataSetChanged();
        videoCallback.host.videoActivity.adapter.uncheckAll();
    }
}
