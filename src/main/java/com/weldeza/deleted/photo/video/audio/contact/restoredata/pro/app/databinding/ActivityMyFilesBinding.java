/*
 * Gives typed access to the activity_my_files layout, all below a LinearLayout root: an ad banner
 * container, a back image, three tab labels for audio, photo and video, an ImageView behind each
 * label, and a ViewPager. inflate produces the view tree and delegates to bind. bind resolves nine
 * ids one after another and builds the instance only when all are found. The tab labels, their
 * background images and the pager are separate fields, so any link between them is made by the
 * code that uses this class.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

public final class ActivityMyFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adBanner;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBgAudio;

  @NonNull
  public final ImageView imgBgPhoto;

  @NonNull
  public final ImageView imgBgVideo;

  @NonNull
  public final TextView txtAudioTab;

  @NonNull
  public final TextView txtPhotoTab;

  @NonNull
  public final TextView txtVideoTab;

  @NonNull
  public final ViewPager viewpagerRecover;

  private ActivityMyFilesBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adBanner, @NonNull ImageView imgBack, @NonNull ImageView imgBgAudio, @NonNull ImageView imgBgPhoto, @NonNull ImageView imgBgVideo, @NonNull TextView txtAudioTab, @NonNull TextView txtPhotoTab, @NonNull TextView txtVideoTab, @NonNull ViewPager viewpagerRecover) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.imgBack = imgBack;
    this.imgBgAudio = imgBgAudio;
    this.imgBgPhoto = imgBgPhoto;
    this.imgBgVideo = imgBgVideo;
    this.txtAudioTab = txtAudioTab;
    this.txtPhotoTab = txtPhotoTab;
    this.txtVideoTab = txtVideoTab;
    this.viewpagerRecover = viewpagerRecover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still inflating detached lets the root pick up LayoutParams suited to
    // that parent. When attachToParent is true, addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFilesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block stands in for nine nested ifs: each failed lookup breaks to the code after
    // the block and skips the return, with id holding the id that failed.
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

      // The three background images are checked in audio, photo, video order, ahead of the tab
      // labels. If img_bg_photo and txt_video_tab are both missing, the error reports
      // img_bg_photo.
      id = R.id.img_bg_audio;
      ImageView imgBgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgBgAudio == null) {
        break missingId;
      }

      id = R.id.img_bg_photo;
      ImageView imgBgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgBgPhoto == null) {
        break missingId;
      }

      id = R.id.img_bg_video;
      ImageView imgBgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgBgVideo == null) {
        break missingId;
      }

      id = R.id.txt_audio_tab;
      TextView txtAudioTab = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioTab == null) {
        break missingId;
      }

      id = R.id.txt_photo_tab;
      TextView txtPhotoTab = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoTab == null) {
        break missingId;
      }

      id = R.id.txt_video_tab;
      TextView txtVideoTab = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTab == null) {
        break missingId;
      }

      id = R.id.viewpagerRecover;
      ViewPager viewpagerRecover = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerRecover == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityMyFilesBinding((LinearLayout) rootView, adBanner, imgBack, imgBgAudio, imgBgPhoto, imgBgVideo, txtAudioTab, txtPhotoTab, txtVideoTab, viewpagerRecover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
