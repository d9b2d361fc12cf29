/*
 * Holds non-null references to the three required views of the activity_contact_share layout, a
 * container, a CardView and a back image, under a LinearLayout root. inflate builds the tree and
 * bind resolves the views by id, throwing if one is missing. This layout uses ad_mini_native where
 * the other screens use ad_banner.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

public final class ActivityContactShareBinding implements ViewBinding {
  /**
   * The root LinearLayout given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id ad_mini_native, so code written for the other screens' adBanner field does not
   * apply here.
   */
  @NonNull
  public final RelativeLayout adMiniNative;

  @NonNull
  public final CardView cardShareExportFile;

  @NonNull
  public final ImageView imgBack;

  /**
   * Private, called only after bind has found all three views.
   */
  private ActivityContactShareBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adMiniNative, @NonNull CardView cardShareExportFile, @NonNull ImageView imgBack) {
    this.rootView = rootView;
    this.adMiniNative = adMiniNative;
    this.cardShareExportFile = cardShareExportFile;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_contact_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Stops at the first missing id. The order is ad_mini_native, then card_share_export_file,
    // then imgBack.
    missingId: {
      id = R.id.ad_mini_native;
      RelativeLayout adMiniNative = ViewBindings.findChildViewById(rootView, id);
      if (adMiniNative == null) {
        break missingId;
      }

      id = R.id.card_share_export_file;
      CardView cardShareExportFile = ViewBindings.findChildViewById(rootView, id);
      if (cardShareExportFile == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityContactShareBinding((LinearLayout) rootView, adMiniNative, cardShareExportFile, imgBack);
    }
    // Names the missing view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
