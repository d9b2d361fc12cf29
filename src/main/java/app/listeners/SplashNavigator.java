/*
 * Chooses what follows the splash screen: on a first launch it shows a GetStartFragment with a
 * fade transition, and otherwise it calls openMainActivity. It reads and writes fields of the
 * SplashActivity it holds.
 */
package app.listeners;

import androidx.fragment.app.FragmentTransaction;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SplashActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding.GetStartFragment;

public final class SplashNavigator implements Runnable {

    public final SplashActivity activity;

    public SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFirstLaunch) {
            // The new fragment is kept in the activity's getStartFragment field, so the activity
            // holds a reference to it.
            activity.getStartFragment = new GetStartFragment();
            // add puts the fragment into the container whose id is constraintMain's, without
            // removing fragments already there.
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .add(activity.binding.constraintMain.getId(), activity.getStartFragment)
                    .commit();
        } else {
            activity.openMainActivity();
        }
    }
}
