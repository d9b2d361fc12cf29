/*
 * Wraps the splash screen layout, exposing its logo animation, snack bar container and version
 * text as typed fields. inflate inflates R.layout.activity_splash and passes the view to bind,
 * which checks the three child ids in order and throws a NullPointerException naming the first one
 * absent. The root itself doubles as constraintMain, so it is never looked up and must be a
 * ConstraintLayout.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.AppUtils;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final LottieAnimationView laLogo;

  @NonNull
  public final RelativeLayout rlSnackBar;

  @NonNull
  public final TextView txtAppVersion;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMain, @NonNull LottieAnimationView laLogo,
      @NonNull RelativeLayout rlSnackBar, @NonNull TextView txtAppVersion) {
    this.rootView = rootView;
    this.constraintMain = constraintMain;
    this.laLogo = laLogo;
    this.rlSnackBar = rlSnackBar;
    this.txtAppVersion = txtAppVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast rather than searched because findChildViewById only looks below rootView.
      // A root of another type throws ClassCastException here, before any id is checked.
      ConstraintLayout constraintMain = (ConstraintLayout) rootView;

      id = R.id.la_logo;
      LottieAnimationView laLogo = ViewBindings.findChildViewById(rootView, id);
      if (laLogo == null) {
        break missingId;
      }

      id = R.id.rl_snack_bar;
      RelativeLayout rlSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (rlSnackBar == null) {
        break missingId;
      }

      id = R.id.txt_app_version;
      TextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      // rootView and constraintMain are the same object, passed twice.
      return new ActivitySplashBinding((ConstraintLayout) rootView, constraintMain, laLogo,
          rlSnackBar, txtAppVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the last value assigned before the break, for example R.id.rl_snack_bar when
    // la_logo exists but the snack bar does not.
    throw new NullPointerException(AppUtils.decodeString("").concat(missingId));
  }
}
