/*
 * Click handler for the onboarding start button; it asks the hosting splash screen to show
 * onboarding.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SplashActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding.GetStartFragment;

public final class GetStartClickListener implements View.OnClickListener {
    public final GetStartFragment fragment;

    public GetStartClickListener(GetStartFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Casts the fragment's activity field to SplashActivity, so another host throws
     * ClassCastException on click.
     */
    @Override
    public void onClick(View v) {
        ((SplashActivity) fragment.activity).showOnBoarding();
    }
}
