/*
 * Turns the square local native ad layout into a typed holder of nineteen views: a
 * ConstraintLayout root plus eighteen named children, among them a StyledPlayerView with mute,
 * unmute and volume views, a logo card, a rating bar and title and description texts. Callers
 * either inflate the layout, optionally attaching it to a parent, or pass an already inflated root
 * to bind. Both paths end in bind, which looks up every child by id in a fixed order. Only bind
 * calls the private constructor, so every public field of a returned binding is non-null. One
 * absent view makes bind throw instead of returning a partial binding.
 */
package com.tm.adsmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class AdItemLocalNativeSquareBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the supplied root to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCustomCta;

  @NonNull
  public final CardView cardLogo;

  @NonNull
  public final ConstraintLayout constraintMedia;

  @NonNull
  public final ConstraintLayout constraintVideo;

  @NonNull
  public final ImageView imgLocalAd;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgNoMusic;

  @NonNull
  public final ImageView imgUnmute;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlVolume;

  @NonNull
  public final TextView txtAdLabel;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtMusic;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that bind is the only way to build a binding; it stores the references as given,
   * with no checks of its own, and relies on bind having already rejected any null lookup.
   */
  private AdItemLocalNativeSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCustomCta, @NonNull CardView cardLogo,
      @NonNull ConstraintLayout constraintMedia, @NonNull ConstraintLayout constraintVideo,
      @NonNull ImageView imgLocalAd, @NonNull ImageView imgLogo, @NonNull ImageView imgMute,
      @NonNull ImageView imgNoMusic, @NonNull ImageView imgUnmute,
      @NonNull LinearLayout llDescription, @NonNull StyledPlayerView playerView,
      @NonNull ProgressBar progressBar, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout rlVolume, @NonNull TextView txtAdLabel,
      @NonNull TextView txtDescription, @NonNull TextView txtMusic, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCustomCta = btnCustomCta;
    this.cardLogo = cardLogo;
    this.constraintMedia = constraintMedia;
    this.constraintVideo = constraintVideo;
    this.imgLocalAd = imgLocalAd;
    this.imgLogo = imgLogo;
    this.imgMute = imgMute;
    this.imgNoMusic = imgNoMusic;
    this.imgUnmute = imgUnmute;
    this.llDescription = llDescription;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.rlVolume = rlVolume;
    this.txtAdLabel = txtAdLabel;
    this.txtDescription = txtDescription;
    this.txtMusic = txtMusic;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same root view that bind received, which is what a caller adds to a hierarchy;
   * every child field lives somewhere beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, and the root stays
   * unattached until the caller adds getRoot() itself.
   */
  @NonNull
  public static AdItemLocalNativeSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemLocalNativeSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. False stops
    // the inflater from attaching, so it returns the layout's own root rather than the parent, and
    // that root is what bind must receive.
    View root = inflater.inflate(R.layout.ad_item_local_native_square, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so a freshly inflated layout goes through the same
    // missing-view checks as an existing one.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id, in the order the lookups appear below, and
   * builds the binding only once all of them are found.
   */
  @NonNull
  public static AdItemLocalNativeSquareBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labelled block to the error code after it, and only a
    // full run reaches the return inside. For example, if img_logo is absent, the five earlier
    // lookups succeed, id is left at R.id.img_logo, and the message ends with that view's resource
    // name.
    missingId: {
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

      id = R.id.constraint_media;
      ConstraintLayout constraintMedia = ViewBindings.findChildViewById(rootView, id);
      if (constraintMedia == null) {
        break missingId;
      }

      id = R.id.constraint_video;
      ConstraintLayout constraintVideo = ViewBindings.findChildViewById(rootView, id);
      if (constraintVideo == null) {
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

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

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

      id = R.id.rl_volume;
      RelativeLayout rlVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlVolume == null) {
        break missingId;
      }

      id = R.id.txt_ad_label;
      TextView txtAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAdLabel == null) {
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

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view error.
      return new AdItemLocalNativeSquareBinding((ConstraintLayout) rootView, btnCustomCta, cardLogo,
          constraintMedia, constraintVideo, imgLocalAd, imgLogo, imgMute, imgNoMusic, imgUnmute,
          llDescription, playerView, progressBar, ratingBar, rlVolume, txtAdLabel, txtDescription,
          txtMusic, txtTitle);
    }
    // id still holds the lookup that failed; getResourceName turns it into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here names the first absent view in lookup order at bind time, instead of leaving a
    // null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
