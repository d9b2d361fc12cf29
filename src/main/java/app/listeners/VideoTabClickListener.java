/*
 * Click handler for the video tab on the my-files screen that switches the recover view pager to
 * index 1, the second page, without any interstitial step.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MyFilesActivity;

public final class VideoTabClickListener implements View.OnClickListener {
    public final MyFilesActivity myFilesActivity;

    public VideoTabClickListener(MyFilesActivity myFilesActivity) {
        this.myFilesActivity = myFilesActivity;
    }

    @Override
    public void onClick(View view) {
        myFilesActivity.binding.viewpagerRecover.setCurrentItem(1);
    }
}
