/*
 * Hides the tap hint text on the contact recover screen once its animation finishes. Start and
 * repeat events are ignored.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactRecoverActivity;

public final class TapHintAnimationListener implements Animation.AnimationListener {
    public final ContactRecoverActivity activity;

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    public TapHintAnimationListener(ContactRecoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the hint also stops taking layout space.
        this.activity.binding.tvTap.setVisibility(View.GONE);
    }
}
