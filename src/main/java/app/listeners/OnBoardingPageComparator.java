/*
 * Orders onboarding page models by ascending id, so sorting a page list puts lower ids first.
 */
package app.listeners;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding.OnBoardingFragment;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding.OnBoardingPageModel;

import java.util.Comparator;

public final class OnBoardingPageComparator implements Comparator<OnBoardingPageModel> {
    public final OnBoardingFragment fragment;

    public OnBoardingPageComparator(OnBoardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int compare(OnBoardingPageModel o1, OnBoardingPageModel o2) {
        // Integer.compare cannot overflow the way subtraction would: ids 1 and 2 give -1, while
        // Integer.MAX_VALUE against -1 still gives 1.
        return Integer.compare(o1.getId(), o2.getId());
    }
}
