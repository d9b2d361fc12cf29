package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.Task.RecoverAudioAsyncTask;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.RestoreResultActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumAudio;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumVideo;
import com.tm.adsmanager.AdsManager;

import java.util.ArrayList;

public final class RestoreResultAdCallback implements AdsManager.InterstitialAdCallBack {
    
    public final AudioClickListener audioClickListener;

    public RestoreResultAdCallback(AudioClickListener audioClickListener) {
        this.audioClickListener = audioClickListener;
    }

    @Override
    public void onCallBack() {
        final ArrayList videosList = audioClickListener.activity.adapter.getCheckedItems();
        
        // Nothing selected: nothing to recover
        if (videosList.size() == 0) {
            return;
        }
        
        audioClickListener.activity.audioTask = new RecoverAudioAsyncTask(
            audioClickListener.activity, 
            audioClickListener.activity.adapter.getCheckedItems(), 
            () -> {
                // After recovery: show the result screen and refresh the list
                Intent intent = new Intent(audioClickListener.activity.getApplicationContext(), RestoreResultActivity.class);
                intent.putExtra(AlbumAudio.decodeXorString(""), videosList.size());
                intent.putExtra(AlbumVideo.decodeXorString(""), 2);
                audioClickListener.activity.startActivity(intent);
                
                audioClickListener.activity.adapter.deselectAll();
                audioClickListener.activity.adapter.notifyDataSetChanged();
            }
        );

        audioClickListener.activity.audioTask.execute(new String[0]);
    }
}
