/*
 * Holds the views of one row in the recovered-audio list. They are looked up once, when the holder
 * is created, so the adapter's binding code can fill them without searching the row again.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.AdapterRecoverAudio;

public final class RecoverAudioViewHolder extends RecyclerView.ViewHolder{
    public ImageView voiceImage;
    public TextView dateText;
    public TextView nameText;
    public TextView lengthText;
    public RelativeLayout rvView;
    public final AdapterRecoverAudio adapter;

    public RecoverAudioViewHolder(AdapterRecoverAudio adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // findViewById returns null when the row has no view with that id, so the row passed in
        // must contain all five ids.
        voiceImage = itemView.findViewById(R.id.voice_image);
        dateText = itemView.findViewById(R.id.date);
        nameText = itemView.findViewById(R.id.name);
        lengthText = itemView.findViewById(R.id.length);
        rvView = itemView.findViewById(R.id.rv_view);
    }

    public void onItemClick(View v) {
    }
}
