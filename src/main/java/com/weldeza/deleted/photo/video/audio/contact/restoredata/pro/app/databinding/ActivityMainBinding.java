/*
 * Holds non-null, typed references to the ten views of the activity_main layout: five CardViews, a
 * settings image and four LinearLayouts under a LinearLayout root. inflate builds the tree and
 * bind looks up each child by id in declaration order. bind builds the binding only when all ten
 * are found, and otherwise throws an exception naming the first one missing. Unlike the other
 * screens, this layout needs no ad_banner view, so its first lookup is card_audio.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The outer LinearLayout passed to bind. llMore, llPolicy, llRate and llShare are different
   * LinearLayouts found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * cardAudio, cardContact, cardImage, cardMyFiles and cardVideo are separate CardViews, each
   * found by its own id, so each can take its own click handler.
   */
  @NonNull
  public final CardView cardAudio;

  @NonNull
  public final CardView cardContact;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final CardView cardMyFiles;

  @NonNull
  public final CardView cardVideo;

  /**
   * An ImageView found by the id imgSetting.
   */
  @NonNull
  public final ImageView imgSetting;

  /**
   * llMore, llPolicy, llRate and llShare are LinearLayouts, so a click listener on each covers
   * everything inside that row.
   */
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Private, so construction goes only through bind after all ten lookups have returned non-null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull CardView cardAudio, @NonNull CardView cardContact, @NonNull CardView cardImage, @NonNull CardView cardMyFiles, @NonNull CardView cardVideo, @NonNull ImageView imgSetting, @NonNull LinearLayout llMore, @NonNull LinearLayout llPolicy, @NonNull LinearLayout llRate, @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.cardAudio = cardAudio;
    this.cardContact = cardContact;
    this.cardImage = cardImage;
    this.cardMyFiles = cardMyFiles;
    this.cardVideo = cardVideo;
    this.imgSetting = imgSetting;
    this.llMore = llMore;
    this.llPolicy = llPolicy;
    this.llRate = llRate;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which suits setContentView on getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned View is this layout's root rather than the parent, which keeps
    // bind searching the right tree.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order fixes the error message. If both card_image and ll_rate are absent, only
    // card_image is named.
    missingId: {
      id = R.id.card_audio;
      CardView cardAudio = ViewBindings.findChildViewById(rootView, id);
      if (cardAudio == null) {
        break missingId;
      }

      id = R.id.card_contact;
      CardView cardContact = ViewBindings.findChildViewById(rootView, id);
      if (cardContact == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_my_files;
      CardView cardMyFiles = ViewBindings.findChildViewById(rootView, id);
      if (cardMyFiles == null) {
        break missingId;
      }

      id = R.id.card_video;
      CardView cardVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideo == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed in is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, cardAudio, cardContact, cardImage, cardMyFiles, cardVideo, imgSetting, llMore, llPolicy, llRate, llShare);
    }
    // getResourceName turns the id into its full resource name, so the NullPointerException names
    // the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
