/*
 * Holds non-null references to the views of the activity_image_preview layout: a banner container
 * and four ImageViews (the picture plus back, delete and share) under a LinearLayout root. inflate
 * creates the tree and bind resolves each view by id. bind throws at the first one it cannot find,
 * so the fields are never null.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
  /**
   * The LinearLayout root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adBanner;

  /**
   * The ImageView found by the id image, separate from the three control icons that follow.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgShare;

  /**
   * Private, so instances come only from bind's checked lookups.
   */
  private ActivityImagePreviewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adBanner, @NonNull ImageView image, @NonNull ImageView imgBack, @NonNull ImageView imgDelete, @NonNull ImageView imgShare) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.image = image;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgShare = imgShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the View handed to bind is the layout root.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      // addView throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The five lookups stop at the first null. If both imgDelete and imgShare are absent, only
    // imgDelete is reported.
    missingId: {
      id = R.id.ad_banner;
      RelativeLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityImagePreviewBinding((LinearLayout) rootView, adBanner, image, imgBack, imgDelete, imgShare);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
