/*
 * Holds non-null, typed references to the views of the activity_contact_duplicate layout: a banner
 * container, back, delete and refresh images, a RecyclerView and a TextView under a LinearLayout
 * root. bind looks each one up by id in order and either builds the binding or throws, naming the
 * first missing view. inflate only creates the tree that bind then checks. No field can be null
 * once a binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

public final class ActivityContactDuplicateBinding implements ViewBinding {
  /**
   * The LinearLayout root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adBanner;

  @NonNull
  public final ImageView imgBack;

  /**
   * imgDelete and imgRefresh are separate ImageViews, found by their own ids, so each takes its
   * own click handler.
   */
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgRefresh;

  /**
   * Declared as a RecyclerView, so it needs a RecyclerView adapter and a layout manager, not a
   * ListView adapter.
   */
  @NonNull
  public final RecyclerView lstDuplicateContact;

  /**
   * A TextView the caller can show or hide as the list content changes.
   */
  @NonNull
  public final TextView txtNoContact;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private ActivityContactDuplicateBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adBanner, @NonNull ImageView imgBack, @NonNull ImageView imgDelete, @NonNull ImageView imgRefresh, @NonNull RecyclerView lstDuplicateContact, @NonNull TextView txtNoContact) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgRefresh = imgRefresh;
    this.lstDuplicateContact = lstDuplicateContact;
    this.txtNoContact = txtNoContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root that bind expects. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_contact_duplicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactDuplicateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Stops at the first missing id. For example, if imgDelete and txtNoContact are both absent,
    // the message names only imgDelete.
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

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.lstDuplicate_contact;
      RecyclerView lstDuplicateContact = ViewBindings.findChildViewById(rootView, id);
      if (lstDuplicateContact == null) {
        break missingId;
      }

      id = R.id.txtNoContact;
      TextView txtNoContact = ViewBindings.findChildViewById(rootView, id);
      if (txtNoContact == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout.
      return new ActivityContactDuplicateBinding((LinearLayout) rootView, adBanner, imgBack, imgDelete, imgRefresh, lstDuplicateContact, txtNoContact);
    }
    // Resolves the id to its resource name so the NullPointerException message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
