/*
 * Turns the ad_local_interstitial layout into a holder of typed view references. The inflate
 * overloads build the view tree and pass its root to bind, which finds each required child by id
 * and only then calls the private constructor. Callers read the public final fields to fill in or
 * wire up the button, images, rating, countdown and text, and use getRoot to place the tree on
 * screen. No state is shared beyond the views themselves, and a layout lacking any expected id
 * fails in bind before an object exists.
 */
package com.tm.adsmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tm.adsmanager.R;

/**
 * Instances come only from bind, so every field below is set to a view that was actually found
 * under the root.
 */
public final class AdLocalInterstitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCta;

  @NonNull
  public final CardView cardLogo;

  @NonNull
  public final ConstraintLayout constraintClose;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ConstraintLayout constraintDetails;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgInterstitial;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final TextView txtCountDown;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtReward;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that the id checks in bind cannot be skipped; it stores the given views without
   * checking them again.
   */
  private AdLocalInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCta, @NonNull CardView cardLogo,
      @NonNull ConstraintLayout constraintClose, @NonNull ConstraintLayout constraintContent,
      @NonNull ConstraintLayout constraintDetails, @NonNull ImageView imgClose,
      @NonNull ImageView imgInterstitial, @NonNull ImageView imgLogo,
      @NonNull ProgressBar progressBar, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout rlControl, @NonNull TextView txtCountDown,
      @NonNull TextView txtDescription, @NonNull TextView txtReward, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.cardLogo = cardLogo;
    this.constraintClose = constraintClose;
    this.constraintContent = constraintContent;
    this.constraintDetails = constraintDetails;
    this.imgClose = imgClose;
    this.imgInterstitial = imgInterstitial;
    this.imgLogo = imgLogo;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.rlControl = rlControl;
    this.txtCountDown = txtCountDown;
    this.txtDescription = txtDescription;
    this.txtReward = txtReward;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static AdLocalInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLocalInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent for layout params while the attach step stays
    // under this method's control below.
    View root = inflater.inflate(R.layout.ad_local_interstitial, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views with ViewBindings.findChildViewById in a fixed order, from btn_cta through
   * txt_title, stopping at the first id that returns null.
   */
  @NonNull
  public static AdLocalInterstitialBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // the return; id then still holds the id that was just tried.
    missingId: {
      id = R.id.btn_cta;
      MaterialButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.card_logo;
      CardView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.constraint_close;
      ConstraintLayout constraintClose = ViewBindings.findChildViewById(rootView, id);
      if (constraintClose == null) {
        break missingId;
      }

      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.constraint_details;
      ConstraintLayout constraintDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintDetails == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_interstitial;
      ImageView imgInterstitial = ViewBindings.findChildViewById(rootView, id);
      if (imgInterstitial == null) {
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

      id = R.id.rl_control;
      RelativeLayout rlControl = ViewBindings.findChildViewById(rootView, id);
      if (rlControl == null) {
        break missingId;
      }

      id = R.id.txt_count_down;
      TextView txtCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDown == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_reward;
      TextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type passes the lookups and
      // then fails here with a ClassCastException.
      return new AdLocalInterstitialBinding((ConstraintLayout) rootView, btnCta, cardLogo,
          constraintClose, constraintContent, constraintDetails, imgClose, imgInterstitial, imgLogo,
          progressBar, ratingBar, rlControl, txtCountDown, txtDescription, txtReward, txtTitle);
    }
    // getResourceName gives the full package:type/entry form; for example, if only card_logo is
    // absent, btn_cta passes, id stays R.id.card_logo and the message ends with the package
    // followed by :id/card_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
