/*
 * RecyclerView holder for an onboarding item; the ImageView is found once here so binding code can
 * reuse it without repeated lookups.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

public final class OnBoardingViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public OnBoardingViewHolder(View itemView) {
        super(itemView);
        this.imageView = itemView.findViewById(R.id.img_on_boarding);
    }
}
