package app.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ContactRecoverActivity;

public final class TapHintAnimationListener implements Animation.AnimationListener {
    public final ContactRecoverActivity activity;

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    public TapHintAnimationListener(ContactRecoverActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        this.activity.binding.tvTap.setVisibility(View.GONE);
    }
}
