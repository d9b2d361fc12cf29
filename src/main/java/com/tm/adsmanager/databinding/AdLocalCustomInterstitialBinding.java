/*
 * Binds the local custom interstitial layout: a ConstraintLayout root plus twenty-one children,
 * among them close and logo cards, a StyledPlayerView with mute, unmute and volume views, a
 * RecyclerView, and texts for countdown, reward, title and description. The two inflate overloads
 * create the views and delegate to bind; bind can also wrap a root inflated elsewhere. bind looks
 * up each child id in a fixed order and either returns a fully populated binding or throws for the
 * first id it cannot find. Only bind calls the private constructor, so every field of a returned
 * binding is non-null.
 */
package com.tm.adsmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.tm.adsmanager.R;

public final class AdLocalCustomInterstitialBinding implements ViewBinding {
  /**
   * Private root reached through getRoot; bind casts the supplied view to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardClose;

  @NonNull
  public final CardView cardLogo;

  @NonNull
  public final ConstraintLayout constraintDetails;

  @NonNull
  public final ConstraintLayout constraintMedia;

  @NonNull
  public final ImageView imgClose;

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
  public final StyledPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final RelativeLayout rlVolume;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtAdLabel;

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
   * Private so that bind is the sole caller; the references arrive already checked, and the
   * constructor only assigns them.
   */
  private AdLocalCustomInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardClose, @NonNull CardView cardLogo,
      @NonNull ConstraintLayout constraintDetails, @NonNull ConstraintLayout constraintMedia,
      @NonNull ImageView imgClose, @NonNull ImageView imgLocalAd, @NonNull ImageView imgLogo,
      @NonNull ImageView imgMute, @NonNull ImageView imgNoMusic, @NonNull ImageView imgUnmute,
      @NonNull StyledPlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlControl, @NonNull RelativeLayout rlVolume,
      @NonNull RecyclerView rvList, @NonNull TextView txtAdLabel, @NonNull TextView txtCountDown,
      @NonNull TextView txtDescription, @NonNull TextView txtMusic, @NonNull TextView txtReward,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardClose = cardClose;
    this.cardLogo = cardLogo;
    this.constraintDetails = constraintDetails;
    this.constraintMedia = constraintMedia;
    this.imgClose = imgClose;
    this.imgLocalAd = imgLocalAd;
    this.imgLogo = imgLogo;
    this.imgMute = imgMute;
    this.imgNoMusic = imgNoMusic;
    this.imgUnmute = imgUnmute;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.rlControl = rlControl;
    this.rlVolume = rlVolume;
    this.rvList = rvList;
    this.txtAdLabel = txtAdLabel;
    this.txtCountDown = txtCountDown;
    this.txtDescription = txtDescription;
    this.txtMusic = txtMusic;
    this.txtReward = txtReward;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the view given to bind, which holds all twenty-one children and is the one to attach
   * or show.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLocalCustomInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLocalCustomInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; false prevents attaching, so the
    // inflater returns the layout root itself, which bind needs rather than the parent.
    View root = inflater.inflate(R.layout.ad_local_custom_interstitial, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required id fails as soon as it is
    // inflated.
    return bind(root);
  }

  /**
   * Searches below rootView for each required id in turn and creates the binding only after all
   * twenty-one are found.
   */
  @NonNull
  public static AdLocalCustomInterstitialBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // A null lookup breaks out of this labelled block to the throwing code after it, and only a
    // complete run reaches the return inside. For example, if rv_list is absent, the fourteen
    // earlier lookups succeed, id is left at R.id.rv_list, and that name appears in the message.
    missingId: {
      id = R.id.card_close;
      CardView cardClose = ViewBindings.findChildViewById(rootView, id);
      if (cardClose == null) {
        break missingId;
      }

      id = R.id.card_logo;
      CardView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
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

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txt_ad_label;
      TextView txtAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAdLabel == null) {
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

      // The cast comes after every lookup has succeeded, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new AdLocalCustomInterstitialBinding((ConstraintLayout) rootView, cardClose, cardLogo,
          constraintDetails, constraintMedia, imgClose, imgLocalAd, imgLogo, imgMute, imgNoMusic,
          imgUnmute, playerView, progressBar, rlControl, rlVolume, rvList, txtAdLabel, txtCountDown,
          txtDescription, txtMusic, txtReward, txtTitle);
    }
    // id holds the id whose lookup failed; getResourceName turns it into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time so a missing view is reported by name, and no binding with a null field
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
