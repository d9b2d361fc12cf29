/*
 * Runs after the restore button's interstitial ad step. It takes the adapter's checked audio items
 * and starts RecoverAudioAsyncTask on them. When the task reports completion, it opens
 * RestoreResultActivity with the count and a type code, then clears the selection. The task is
 * stored in activity.audioTask, which is reached through the restore click listener.
 */
package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.Task.RecoverAudioAsyncTask;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.RestoreResultActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumAudio;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumVideo;
import com.tm.adsmanager.AdsManager;

import java.util.ArrayList;

public final class AudioRecoverAdCallback implements AdsManager.InterstitialAdCallBack {
    
    public final AudioRestoreClickListener listener;

    public AudioRecoverAdCallback(AudioRestoreClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallBack() {
        // This list's size is the count sent to the result screen; for example, three checked
        // files give a count of 3.
        final ArrayList checkedAudio = listener.activity.adapter.getCheckedItems();
        
        // Nothing selected: nothing to recover
        if (checkedAudio.size() == 0) {
            return;
        }
        
        listener.activity.audioTask = new RecoverAudioAsyncTask(
            listener.activity, 
            listener.activity.adapter.getCheckedItems(), 
            () -> {
                // After recovery: show the result screen and refresh the list
                Intent intent = new Intent(listener.activity.getApplicationContext(), RestoreResultActivity.class);
                intent.putExtra(AlbumAudio.decodeXorString(""), checkedAudio.size());
                // The second extra is the constant 2, where ImageRecoverAdCallback puts 0 in its
                // matching extra.
                intent.putExtra(AlbumVideo.decodeXorString(""), 2);
                listener.activity.startActivity(intent);
                
                // The selection is cleared only after the result screen starts, and the list is
                // redrawn so every checkbox shows unchecked.
                listener.activity.adapter.deselectAll();
                listener.activity.adapter.notifyDataSetChanged();
            }
        );

        listener.activity.audioTask.execute(new String[0]);
    }
}
