/*
 * Drives the onboarding next button. Each click moves the fragment's view pager forward one page,
 * and on the last page it hands off to SplashActivity.completeOnboarding instead. The page count
 * is read from the fragment's adapter at click time.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SplashActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding.OnBoardingFragment;

/**
 * The fragment's activity must be a SplashActivity, or the last-page click throws
 * ClassCastException.
 */
public final class OnBoardingReadyClickListener implements View.OnClickListener {
    /**
     * Supplies the binding, adapter and activity, all of which are read at click time.
     */
    public final OnBoardingFragment fragment;
    public OnBoardingReadyClickListener(OnBoardingFragment fragment) { this.fragment = fragment; }
    @Override
    public void onClick(View v) {
        // Move to the next page, or finish onboarding on the last one
        if (fragment.binding.onBoardingViewPager.getCurrentItem() + 1 < fragment.adapter.getItemCount()) {
            // With 3 pages, pages 0 and 1 advance; page 2 finishes onboarding.
            fragment.binding.onBoardingViewPager.setCurrentItem(fragment.binding.onBoardingViewPager.getCurrentItem() + 1);
        } else {
            ((SplashActivity) fragment.activity).completeOnboarding();
        }
    }
}
