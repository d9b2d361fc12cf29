/*
 * Switches the My Files pager to index 0, the first page added to MyFilesPagerAdapter, with no ad
 * step on this tap.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MyFilesActivity;

public final class PhotoTabClickListener implements View.OnClickListener {
    public final MyFilesActivity activity;

    public PhotoTabClickListener(MyFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.viewpagerRecover.setCurrentItem(0);
    }
}
