/*
 * Keeps MyFilesActivity's tab selection in step with its ViewPager by forwarding each selected
 * page index to the matching static tab handler, which receives the activity as an argument.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MyFilesActivity;

/**
 * Switches the MyFilesActivity tab when a ViewPager page is selected.
 */
public final class MyFilesPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MyFilesActivity myFilesActivity;

    public MyFilesPageChangeListener(MyFilesActivity myFilesActivity) {
        this.myFilesActivity = myFilesActivity;
    }

    /**
     * Scroll progress and scroll state changes need no handling, so only completed page selections
     * switch tabs.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Pages 0, 1 and 2 map to the photo, video and audio tabs, and any other index is ignored.
        if (position == 0) {
            MyFilesActivity.onPhotoTabClick(myFilesActivity);
        } else if (position == 1) {
            MyFilesActivity.onVideoTabClick(myFilesActivity);
        } else if (position == 2) {
            MyFilesActivity.onAudioTabClick(myFilesActivity);
        }

    }

}
