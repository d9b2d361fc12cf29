/*
 * Moves the onboarding pager forward one page per tap, and on the last page tells the splash
 * activity that onboarding is complete.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SplashActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding.OnBoardingFragment;

public final class OnBoardingNextClickListener implements View.OnClickListener {
    public final OnBoardingFragment onBoardingFragment;

    public OnBoardingNextClickListener(OnBoardingFragment onBoardingFragment) {
        this.onBoardingFragment = onBoardingFragment;
    }

    @Override
    public void onClick(View view) {
        // The next index is compared with the adapter's page count. With 3 pages, taps on pages 0
        // and 1 move forward, while a tap on page 2 (2 + 1 = 3, not less than 3) finishes
        // onboarding. The fragment's activity must be a SplashActivity, or the cast fails.
        if (onBoardingFragment.binding.onBoardingViewPager.getCurrentItem() + 1 < onBoardingFragment.adapter.getItemCount()) {
            onBoardingFragment.binding.onBoardingViewPager.setCurrentItem(onBoardingFragment.binding.onBoardingViewPager.getCurrentItem() + 1);
        } else {
            ((SplashActivity) onBoardingFragment.activity).completeOnboarding();
        }
    }
}
