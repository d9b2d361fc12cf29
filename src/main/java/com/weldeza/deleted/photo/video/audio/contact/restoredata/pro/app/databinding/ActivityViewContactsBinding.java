/*
 * Exposes the views of the activity_view_contacts layout, with a LinearLayout root: an ad banner
 * container, an import-all text view, a back image and a contacts RecyclerView. Instances are
 * built by inflate, which creates the layout and forwards its root to bind, or by calling bind
 * directly on an existing tree. bind succeeds only when every id resolves and otherwise throws
 * with the name of the first missing id.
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

public final class ActivityViewContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adBanner;

  /**
   * findChildViewById is generic, so the declared type here is what the found view is assumed to
   * be. If the view with card_import_all is not a TextView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView cardImportAll;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView listViewContacts;

  private ActivityViewContactsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adBanner, @NonNull TextView cardImportAll, @NonNull ImageView imgBack, @NonNull RecyclerView listViewContacts) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.cardImportAll = cardImportAll;
    this.imgBack = imgBack;
    this.listViewContacts = listViewContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the returned root free for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewContactsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_banner;
      RelativeLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.card_import_all;
      TextView cardImportAll = ViewBindings.findChildViewById(rootView, id);
      if (cardImportAll == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Last lookup; a missing listViewContacts is reported only if the three earlier ids were all
      // found.
      id = R.id.listViewContacts;
      RecyclerView listViewContacts = ViewBindings.findChildViewById(rootView, id);
      if (listViewContacts == null) {
        break missingId;
      }

      // The cast throws if the root is not a LinearLayout.
      return new ActivityViewContactsBinding((LinearLayout) rootView, adBanner, cardImportAll, imgBack, listViewContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
