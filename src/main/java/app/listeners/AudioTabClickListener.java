/*
 * Switches the My Files view pager to page index 2.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MyFilesActivity;

public final class AudioTabClickListener implements View.OnClickListener {
    public final MyFilesActivity myFilesActivity;

    public AudioTabClickListener(MyFilesActivity myFilesActivity) {
        this.myFilesActivity = myFilesActivity;
    }
    @Override
    public final void onClick(View view) {
        // Index 2 is the third page added to MyFilesPagerAdapter; with fewer pages, ViewPager
        // clamps the index to the last page.
        myFilesActivity.binding.viewpagerRecover.setCurrentItem(2);
    }
}
