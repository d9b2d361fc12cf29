package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MyFilesActivity;

/**
 * Switches the MyFilesActivity tab when a ViewPager page is selected.
 */
public final class MyFilesPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MyFilesActivity myFilesActivity;

    public MyFilesPageChangeListener(MyFilesActivity mfilesactiv) {
        myFilesActivity = mfilesactiv;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
        if (i == 0) {
            MyFilesActivity.onPhotoTabClick(myFilesActivity);
        } else if (i == 1) {
            MyFilesActivity.onVideoTabClick(myFilesActivity);
        } else if (i == 2) {
            MyFilesActivity.onAudioTabClick(myFilesActivity);
        }

    }

}
