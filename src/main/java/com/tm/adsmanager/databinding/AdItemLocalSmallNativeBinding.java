/*
 * Binds the small local native ad layout: a ConstraintLayout root and thirteen children, including
 * two MaterialButtons, three inner ConstraintLayouts, a logo card, a rating bar, a progress bar
 * and three text views. Either inflate overload creates the views and hands the root to bind,
 * which can also be called directly on a root inflated elsewhere. bind resolves every id in a
 * fixed order and either returns a binding whose fields are all non-null or throws naming the
 * first missing view.
 */
package com.tm.adsmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tm.adsmanager.R;

public final class AdItemLocalSmallNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCta;

  @NonNull
  public final MaterialButton btnCustomCta;

  @NonNull
  public final CardView cardLogo;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ConstraintLayout constraintCustom;

  @NonNull
  public final ConstraintLayout constraintUrl;

  @NonNull
  public final ImageView imgLocalAd;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtAdTag;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reached only from bind after all lookups succeed, so it copies references without checking
   * them.
   */
  private AdItemLocalSmallNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCta, @NonNull MaterialButton btnCustomCta,
      @NonNull CardView cardLogo, @NonNull ConstraintLayout constraintContent,
      @NonNull ConstraintLayout constraintCustom, @NonNull ConstraintLayout constraintUrl,
      @NonNull ImageView imgLocalAd, @NonNull ImageView imgLogo, @NonNull ProgressBar progressBar,
      @NonNull RatingBar ratingBar, @NonNull TextView txtAdTag, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.btnCustomCta = btnCustomCta;
    this.cardLogo = cardLogo;
    this.constraintContent = constraintContent;
    this.constraintCustom = constraintCustom;
    this.constraintUrl = constraintUrl;
    this.imgLocalAd = imgLocalAd;
    this.imgLogo = imgLogo;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.txtAdTag = txtAdTag;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * Gives back the exact view bind was called with; it is the one to attach or display, with every
   * field beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemLocalSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent-derived layout params and left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemLocalSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching and makes it return the layout root rather than the
    // parent; the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.ad_item_local_small_native, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means inflation fails fast if the layout lacks any required id.
    return bind(root);
  }

  /**
   * Resolves every required descendant of rootView by id and returns a binding only when none is
   * missing.
   */
  @NonNull
  public static AdItemLocalSmallNativeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // Each null lookup breaks to the code after this block. For example, if constraint_url is
    // missing, btn_cta through constraint_custom are found, id stays R.id.constraint_url, and that
    // name is reported.
    missingId: {
      id = R.id.btn_cta;
      MaterialButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.btn_custom_cta;
      MaterialButton btnCustomCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomCta == null) {
        break missingId;
      }

      id = R.id.card_logo;
      CardView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.constraint_custom;
      ConstraintLayout constraintCustom = ViewBindings.findChildViewById(rootView, id);
      if (constraintCustom == null) {
        break missingId;
      }

      id = R.id.constraint_url;
      ConstraintLayout constraintUrl = ViewBindings.findChildViewById(rootView, id);
      if (constraintUrl == null) {
        break missingId;
      }

      id = R.id.img_local_ad;
      ImageView imgLocalAd = ViewBindings.findChildViewById(rootView, id);
      if (imgLocalAd == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txt_ad_tag;
      TextView txtAdTag = ViewBindings.findChildViewById(rootView, id);
      if (txtAdTag == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast only at this point, so a non-ConstraintLayout root yields
      // ClassCastException after a successful set of lookups, not the missing-view message.
      return new AdItemLocalSmallNativeBinding((ConstraintLayout) rootView, btnCta, btnCustomCta,
          cardLogo, constraintContent, constraintCustom, constraintUrl, imgLocalAd, imgLogo,
          progressBar, ratingBar, txtAdTag, txtDescription, txtTitle);
    }
    // Converts the failed id into its resource name so the message names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops a binding with a null field from ever being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
