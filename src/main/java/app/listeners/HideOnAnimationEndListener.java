/*
 * Hides the activity's tvTap view when an animation ends. The other two callbacks are empty, so an
 * instance only makes sense on an animation whose end should remove that view.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactRecoverActivity;

public final class HideOnAnimationEndListener implements Animation.AnimationListener {
    public final ContactRecoverActivity activity;

    public HideOnAnimationEndListener(ContactRecoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Do nothing
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so tvTap also stops taking layout space once the animation
        // has played.
        activity.binding.tvTap.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Do nothing
    }
}
