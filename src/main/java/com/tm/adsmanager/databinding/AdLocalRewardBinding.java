/*
 * Holds typed references to the views of the ad_local_reward layout, which combines close and
 * countdown controls with a StyledPlayerView and mute, unmute and music views. inflate produces
 * the tree and calls bind, and bind finds each required child by id before building the object. A
 * caller therefore either gets every field set or an exception. Code using it reads the fields to
 * show the reward ad and attaches getRoot where needed.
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

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.tm.adsmanager.R;

/**
 * Final and without setters, so the view references chosen in bind are fixed for the life of each
 * instance.
 */
public final class AdLocalRewardBinding implements ViewBinding {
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
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgNoMusic;

  @NonNull
  public final ImageView imgUnmute;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final RelativeLayout rlVolume;

  @NonNull
  public final TextView txtCountDown;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtMusic;

  @NonNull
  public final TextView txtReward;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes the views in the exact order bind passes them; several parameters share a type, so a
   * reordering in one place only would still compile and bind the wrong views.
   */
  private AdLocalRewardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCta,
      @NonNull CardView cardLogo, @NonNull ConstraintLayout constraintClose,
      @NonNull ConstraintLayout constraintContent, @NonNull ConstraintLayout constraintDetails,
      @NonNull ImageView imgClose, @NonNull ImageView imgLogo, @NonNull ImageView imgMute,
      @NonNull ImageView imgNoMusic, @NonNull ImageView imgUnmute,
      @NonNull StyledPlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout rlControl,
      @NonNull RelativeLayout rlVolume, @NonNull TextView txtCountDown,
      @NonNull TextView txtDescription, @NonNull TextView txtMusic, @NonNull TextView txtReward,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.cardLogo = cardLogo;
    this.constraintClose = constraintClose;
    this.constraintContent = constraintContent;
    this.constraintDetails = constraintDetails;
    this.imgClose = imgClose;
    this.imgLogo = imgLogo;
    this.imgMute = imgMute;
    this.imgNoMusic = imgNoMusic;
    this.imgUnmute = imgUnmute;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.rlControl = rlControl;
    this.rlVolume = rlVolume;
    this.txtCountDown = txtCountDown;
    this.txtDescription = txtDescription;
    this.txtMusic = txtMusic;
    this.txtReward = txtReward;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the ConstraintLayout given to bind, the same object inflate created from
    // ad_local_reward.
    return rootView;
  }

  /**
   * Same as the three-argument form with parent null and attachToParent false.
   */
  @NonNull
  public static AdLocalRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLocalRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; attaching, if asked,
    // is done by the next step.
    View root = inflater.inflate(R.layout.ad_local_reward, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; calling with attachToParent true and parent null throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in sequence from btn_cta to txt_title using ViewBindings.findChildViewById on
   * rootView's descendants; a rootView with no children fails at the first lookup, btn_cta.
   */
  @NonNull
  public static AdLocalRewardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking from this block jumps over the return below, so control reaches the resource lookup
    // only when some view was missing, with id set to that view's id.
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

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_mute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.img_no_music;
      ImageView imgNoMusic = ViewBindings.findChildViewById(rootView, id);
      if (imgNoMusic == null) {
        break missingId;
      }

      id = R.id.img_unmute;
      ImageView imgUnmute = ViewBindings.findChildViewById(rootView, id);
      if (imgUnmute == null) {
        break missingId;
      }

      // A missing player_view ends binding just like a missing text or image view; the player is
      // not optional here.
      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Uses the camel-case id progressBar, so the layout must declare that exact name.
      id = R.id.progressBar;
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

      id = R.id.rl_volume;
      RelativeLayout rlVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlVolume == null) {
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

      id = R.id.txt_music;
      TextView txtMusic = ViewBindings.findChildViewById(rootView, id);
      if (txtMusic == null) {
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

      // rootView must be a ConstraintLayout for this cast; with all children present but another
      // root type, bind throws a ClassCastException instead of the missing-view error.
      return new AdLocalRewardBinding((ConstraintLayout) rootView, btnCta, cardLogo,
          constraintClose, constraintContent, constraintDetails, imgClose, imgLogo, imgMute,
          imgNoMusic, imgUnmute, playerView, progressBar, ratingBar, rlControl, rlVolume,
          txtCountDown, txtDescription, txtMusic, txtReward, txtTitle);
    }
    // If, for example, rl_volume were the only id absent, fourteen lookups pass and the message
    // reads Missing required view with ID: followed by the package and :id/rl_volume.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing view; ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
