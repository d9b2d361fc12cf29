/*
 * Wraps a view inflated from the ad_item_local_native_portrait layout and exposes eighteen of its
 * child views as non-null final fields. Among them are media and video ConstraintLayouts, an
 * ExoPlayer StyledPlayerView beside an image view, mute, unmute and no-music icons, the rlVolume
 * container, a logo image, a rating bar, a progress bar, four texts and one call-to-action button.
 * Unlike the landscape binding it has no logo card, constraintContent or constraintMain, and it
 * adds constraintData. Both inflate overloads end in bind, which resolves every view by id before
 * the private constructor runs, so an instance exists only for a complete tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.tm.adsmanager.R;

public final class AdItemLocalNativePortraitBinding implements ViewBinding {
  /**
   * The root stays private and is returned by getRoot. bind's cast is what enforces that it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCustomCta;

  /**
   * Despite its name this field is a RelativeLayout. Code that treats it as a ConstraintLayout
   * must cast, and such a cast would fail.
   */
  @NonNull
  public final RelativeLayout constraintData;

  @NonNull
  public final ConstraintLayout constraintMedia;

  @NonNull
  public final ConstraintLayout constraintVideo;

  @NonNull
  public final ImageView imgLocalAd;

  @NonNull
  public final ImageView imgLogo;

  /**
   * The mute, unmute and no-music icons keep the visibility the layout declares. Nothing in this
   * class toggles them, so callers drive any switching through these fields.
   */
  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgNoMusic;

  @NonNull
  public final ImageView imgUnmute;

  @NonNull
  public final LinearLayout llContent;

  /**
   * bind attaches no player to this view. A caller has to set one before video can play in the
   * portrait layout.
   */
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
   * Called only from bind once all eighteen lookups have succeeded, so each stored reference is
   * non-null.
   */
  private AdItemLocalNativePortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCustomCta, @NonNull RelativeLayout constraintData,
      @NonNull ConstraintLayout constraintMedia, @NonNull ConstraintLayout constraintVideo,
      @NonNull ImageView imgLocalAd, @NonNull ImageView imgLogo, @NonNull ImageView imgMute,
      @NonNull ImageView imgNoMusic, @NonNull ImageView imgUnmute, @NonNull LinearLayout llContent,
      @NonNull StyledPlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout rlVolume, @NonNull TextView txtAdLabel,
      @NonNull TextView txtDescription, @NonNull TextView txtMusic, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCustomCta = btnCustomCta;
    this.constraintData = constraintData;
    this.constraintMedia = constraintMedia;
    this.constraintVideo = constraintVideo;
    this.imgLocalAd = imgLocalAd;
    this.imgLogo = imgLogo;
    this.imgMute = imgMute;
    this.imgNoMusic = imgNoMusic;
    this.imgUnmute = imgUnmute;
    this.llContent = llContent;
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
   * Returns exactly the view that bind received. That view is the one to add to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params from the root's width and height
   * attributes. They take effect only once the view is added to a parent.
   */
  @NonNull
  public static AdItemLocalNativePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView below is called on it
   * directly.
   */
  @NonNull
  public static AdItemLocalNativePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params matching parent's type without attaching. The
    // explicit addView then attaches, and bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.ad_item_local_native_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child in a fixed order inside a labeled block. A null result breaks out
   * while id still holds that child's id, so the message names the first view absent from the
   * tree. When all eighteen are present, the return inside the block is taken and the throw is
   * skipped.
   */
  @NonNull
  public static AdItemLocalNativePortraitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_custom_cta;
      MaterialButton btnCustomCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomCta == null) {
        break missingId;
      }

      id = R.id.constraint_data;
      // findChildViewById is generic, so the assignment casts implicitly. A view with this id that
      // is not a RelativeLayout throws ClassCastException before the null check.
      RelativeLayout constraintData = ViewBindings.findChildViewById(rootView, id);
      if (constraintData == null) {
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // As in the landscape layout, this bar's id is spelled progressBar rather than progress_bar.
      // Lookups by id elsewhere must match that spelling.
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

      // The cast of rootView runs only after every child is found. A root that is not a
      // ConstraintLayout fails here, even when the tree is otherwise complete.
      return new AdItemLocalNativePortraitBinding((ConstraintLayout) rootView, btnCustomCta,
          constraintData, constraintMedia, constraintVideo, imgLocalAd, imgLogo, imgMute,
          imgNoMusic, imgUnmute, llContent, playerView, progressBar, ratingBar, rlVolume,
          txtAdLabel, txtDescription, txtMusic, txtTitle);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message. For
    // example, a tree lacking only txt_ad_label breaks there after fourteen successful lookups,
    // and the message ends in id/txt_ad_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
