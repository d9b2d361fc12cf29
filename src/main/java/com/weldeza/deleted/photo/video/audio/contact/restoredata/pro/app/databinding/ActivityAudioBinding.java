/*
 * Holds non-null, typed references to the views of the activity_audio layout, whose root must be a
 * LinearLayout. inflate builds the view tree and passes its root to bind. bind looks up each
 * required child by id in declaration order, then either builds the binding or throws an exception
 * naming the first id it could not find. Callers usually pass getRoot to setContentView and then
 * use the public fields.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

public final class ActivityAudioBinding implements ViewBinding {
  /**
   * The root that bind received. The lookups search only its descendants, never the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adBanner;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LottieAnimationView lottieEmpty;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final TextView txtRestoreNow;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityAudioBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adBanner, @NonNull ImageView imgBack, @NonNull LottieAnimationView lottieEmpty, @NonNull RecyclerView rvImageList, @NonNull TextView txtRestoreNow) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.imgBack = imgBack;
    this.lottieEmpty = lottieEmpty;
    this.rvImageList = rvImageList;
    this.txtRestoreNow = txtRestoreNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, so bind gets the layout
    // root, not the parent. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_banner;
      RelativeLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lottie_empty;
      LottieAnimationView lottieEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lottieEmpty == null) {
        break missingId;
      }

      id = R.id.rv_imageList;
      RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.txtRestoreNow;
      TextView txtRestoreNow = ViewBindings.findChildViewById(rootView, id);
      if (txtRestoreNow == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed in is not a LinearLayout, for
      // example a child view or the root of another layout.
      return new ActivityAudioBinding((LinearLayout) rootView, adBanner, imgBack, lottieEmpty, rvImageList, txtRestoreNow);
    }
    // getResourceName turns the numeric id into a readable package:id/name string, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
