/*
 * Binds the ad_local_open_app_ad layout. inflate builds the view tree and bind resolves every
 * required child into public final fields, including the StyledPlayerView for video, the
 * RoundableLayout at the top and the mute, unmute and next images. bind must succeed before any
 * field can be used, since the private constructor is reached only after all lookups return a
 * view. The caller then drives the player and ad content through these fields and places getRoot
 * in its own hierarchy; the class holds no state besides the view references.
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
import com.tistory.zladnrms.roundablelayout.RoundableLayout;
import com.tm.adsmanager.R;

/**
 * All fields point into the single tree rooted at rootView; the class never replaces or clears
 * them after construction.
 */
public final class AdLocalOpenAppAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCta;

  @NonNull
  public final CardView cardLogo;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintDetails;

  @NonNull
  public final ConstraintLayout constraintMedia;

  @NonNull
  public final ConstraintLayout constraintVideo;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final ImageView imgLocalAd;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgNoMusic;

  @NonNull
  public final ImageView imgUnmute;

  @NonNull
  public final RoundableLayout layoutTop;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlVolume;

  @NonNull
  public final TextView txtAdvertise;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtMusic;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reachable only from bind, which passes arguments in the same order as this parameter list; two
   * views of one type, such as imgMute and imgUnmute, would be silently swapped if that order ever
   * got out of step.
   */
  private AdLocalOpenAppAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCta, @NonNull CardView cardLogo,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintDetails,
      @NonNull ConstraintLayout constraintMedia, @NonNull ConstraintLayout constraintVideo,
      @NonNull ImageView imgAppLogo, @NonNull ImageView imgLocalAd, @NonNull ImageView imgLogo,
      @NonNull ImageView imgMute, @NonNull ImageView imgNext, @NonNull ImageView imgNoMusic,
      @NonNull ImageView imgUnmute, @NonNull RoundableLayout layoutTop,
      @NonNull StyledPlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout rlVolume,
      @NonNull TextView txtAdvertise, @NonNull TextView txtAppName, @NonNull TextView txtDescription,
      @NonNull TextView txtMusic, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.cardLogo = cardLogo;
    this.constraintBottom = constraintBottom;
    this.constraintDetails = constraintDetails;
    this.constraintMedia = constraintMedia;
    this.constraintVideo = constraintVideo;
    this.imgAppLogo = imgAppLogo;
    this.imgLocalAd = imgLocalAd;
    this.imgLogo = imgLogo;
    this.imgMute = imgMute;
    this.imgNext = imgNext;
    this.imgNoMusic = imgNoMusic;
    this.imgUnmute = imgUnmute;
    this.layoutTop = layoutTop;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.rlVolume = rlVolume;
    this.txtAdvertise = txtAdvertise;
    this.txtAppName = txtAppName;
    this.txtDescription = txtDescription;
    this.txtMusic = txtMusic;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the stored ConstraintLayout reference itself, so changes made through it show in
    // the views behind every field.
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving the returned root detached and without
   * parent-supplied layout params.
   */
  @NonNull
  public static AdLocalOpenAppAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLocalOpenAppAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater returns the layout's own root rather than
    // parent, which bind needs in order to find the children and cast the root.
    View root = inflater.inflate(R.layout.ad_local_open_app_ad, parent, false);
    // Attaching here requires a non-null parent; a null parent with attachToParent true ends in a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id in the fixed order listed below, btn_cta first and
   * txt_title last, and returns a binding only when every one of them is found.
   */
  @NonNull
  public static AdLocalOpenAppAdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // On any null the break skips past the constructor call to the code after the block, where id
    // names the view that was not found.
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

      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_details;
      ConstraintLayout constraintDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintDetails == null) {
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

      id = R.id.img_app_logo;
      ImageView imgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLogo == null) {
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

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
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

      id = R.id.layout_top;
      RoundableLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // player_view is checked like every other id, so the binding cannot be built from a layout
      // that lacks the video player.
      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // This lookup uses R.id.progressBar, spelled in camel case rather than with an underscore;
      // the layout must declare that exact id.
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

      id = R.id.txt_advertise;
      TextView txtAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvertise == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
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

      // The unchecked cast succeeds only when rootView is a ConstraintLayout; otherwise a
      // ClassCastException follows even though every child was found.
      return new AdLocalOpenAppAdBinding((ConstraintLayout) rootView, btnCta, cardLogo,
          constraintBottom, constraintDetails, constraintMedia, constraintVideo, imgAppLogo,
          imgLocalAd, imgLogo, imgMute, imgNext, imgNoMusic, imgUnmute, layoutTop, playerView,
          progressBar, ratingBar, rlVolume, txtAdvertise, txtAppName, txtDescription, txtMusic,
          txtTitle);
    }
    // Converts the numeric id into its package:id/name form; if, say, img_mute alone were absent,
    // the first nine lookups pass and the message ends in :id/img_mute.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers catching that type also catch a missing
    // layout view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
