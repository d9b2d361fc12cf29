/*
 * Holds non-null, typed references to the views of the activity_contact_backup layout: a
 * LinearLayout root containing a banner container, an export card, a back image and a
 * RecyclerView. bind finds each view by id in a fixed order and returns a binding only when all
 * four exist. The inflate overloads only produce a view tree for bind.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

public final class ActivityContactBackupBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adBanner;

  /**
   * A CardView, so click handling is set on the card as a whole.
   */
  @NonNull
  public final CardView cardExportBackup;

  @NonNull
  public final ImageView imgBack;

  /**
   * A RecyclerView, so it needs both an adapter and a layout manager before it shows rows.
   */
  @NonNull
  public final RecyclerView rvBackupContact;

  private ActivityContactBackupBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adBanner, @NonNull CardView cardExportBackup, @NonNull ImageView imgBack, @NonNull RecyclerView rvBackupContact) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.cardExportBackup = cardExportBackup;
    this.imgBack = imgBack;
    this.rvBackupContact = rvBackupContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which suits setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately so the returned root
    // is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_contact_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBackupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order decides which id is reported: if both card_export_backup and imgBack are
    // absent, only card_export_backup is named.
    missingId: {
      id = R.id.ad_banner;
      RelativeLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.card_export_backup;
      CardView cardExportBackup = ViewBindings.findChildViewById(rootView, id);
      if (cardExportBackup == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rv_backupContact;
      RecyclerView rvBackupContact = ViewBindings.findChildViewById(rootView, id);
      if (rvBackupContact == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view is not a LinearLayout.
      return new ActivityContactBackupBinding((LinearLayout) rootView, adBanner, cardExportBackup, imgBack, rvBackupContact);
    }
    // Resolves the numeric id to its resource name for the message. An id with no resource would
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
