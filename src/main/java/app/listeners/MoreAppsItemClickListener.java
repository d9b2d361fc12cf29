/*
 * Opens a listed app's URL from the More Apps adapter. It looks up the adapter's apps list at the
 * holder's current position and passes the adapter's activity to WebUtils.openBrowser.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.moreapps.MoreAppsAdapter;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.moreapps.MoreAppsAdapter$MyViewHolder;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.WebUtils;

public final class MoreAppsItemClickListener implements View.OnClickListener {
    public final MoreAppsAdapter adapter;
    /**
     * The holder is kept instead of a fixed index. getAdapterPosition returns
     * RecyclerView.NO_POSITION, which is -1, while the holder has no position, and that value goes
     * straight to apps.get.
     */
    public final MoreAppsAdapter$MyViewHolder holder;

    public MoreAppsItemClickListener(MoreAppsAdapter moreAppsAdapter, MoreAppsAdapter$MyViewHolder myViewHolder) {
        this.adapter = moreAppsAdapter;
        this.holder = myViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time rather than bind time, so a recycled holder opens the
        // app it currently shows, through a browser chooser.
        WebUtils.openBrowser(this.adapter.activity, this.adapter.apps.get(this.holder.getAdapterPosition()).getAppUrl());
    }
}
