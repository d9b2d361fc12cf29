/*
 * Relays each page selection from a ViewPager2 to the onboarding fragment, passing the selected
 * page index to updateTitle so the shown title follows the current page.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding.OnBoardingFragment;

public final class OnBoardingPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final OnBoardingFragment activity;

    public OnBoardingPageChangeListener(OnBoardingFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.updateTitle(position);
    }
}
