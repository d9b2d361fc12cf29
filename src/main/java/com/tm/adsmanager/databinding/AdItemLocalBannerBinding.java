/*
 * Wraps a view inflated from the ad_item_local_banner layout and keeps non-null references to
 * eleven of its child views. These cover two call-to-action buttons, a logo card, two inner
 * ConstraintLayouts, two images, a progress bar, a rating bar and two texts, so callers never look
 * them up by id themselves. Both inflate overloads end in bind, which resolves every view once and
 * only then calls the private constructor. bind can also be used on its own for a view tree
 * already inflated from this layout. All fields are final, so one instance stays tied to the one
 * tree it was built from.
 */
package com.tm.adsmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tm.adsmanager.R;

public final class AdItemLocalBannerBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot. bind casts the passed view to
   * ConstraintLayout, so a layout whose top view has another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCta;

  @NonNull
  public final MaterialButton btnCustomCta;

  @NonNull
  public final CardView cardLogo;

  @NonNull
  public final ConstraintLayout constraintCustom;

  @NonNull
  public final ConstraintLayout constraintUrl;

  @NonNull
  public final ImageView imgLocalAd;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so none of
   * these arguments can be null.
   */
  private AdItemLocalBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCta, @NonNull MaterialButton btnCustomCta,
      @NonNull CardView cardLogo, @NonNull ConstraintLayout constraintCustom,
      @NonNull ConstraintLayout constraintUrl, @NonNull ImageView imgLocalAd,
      @NonNull ImageView imgLogo, @NonNull ProgressBar progressBar, @NonNull RatingBar ratingBar,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.btnCustomCta = btnCustomCta;
    this.cardLogo = cardLogo;
    this.constraintCustom = constraintCustom;
    this.constraintUrl = constraintUrl;
    this.imgLocalAd = imgLocalAd;
    this.imgLogo = imgLogo;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same object that was passed to bind. This is the view to add to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater creates no layout params from the root's width and
   * height attributes until the view is later added to some parent.
   */
  @NonNull
  public static AdItemLocalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView below throws
   * NullPointerException.
   */
  @NonNull
  public static AdItemLocalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag lets the inflater build layout params that match parent's type without
    // attaching the view. Attaching is left to the explicit addView so that bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.ad_item_local_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside a labeled block. The first lookup that
   * returns null breaks out with id still holding that view's id, so the exception names exactly
   * the view that is absent. If every lookup succeeds, the return inside the block is taken and
   * the throw is never reached.
   */
  @NonNull
  public static AdItemLocalBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_cta;
      // findChildViewById is generic, so the assignment carries an implicit cast. A view with this
      // id but a different type throws ClassCastException instead of reaching the null check.
      MaterialButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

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

      id = R.id.constraint_custom;
      ConstraintLayout constraintCustom = ViewBindings.findChildViewById(rootView, id);
      if (constraintCustom == null) {
        break missingId;
      }

      id = R.id.constraint_url;
      ConstraintLayout constraintUrl = ViewBindings.findChildViewById(rootView, id);
      if (constraintUrl == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast applies even after all eleven children were found. A non-ConstraintLayout root
      // still fails here.
      return new AdItemLocalBannerBinding((ConstraintLayout) rootView, btnCta, btnCustomCta,
          cardLogo, constraintCustom, constraintUrl, imgLocalAd, imgLogo, progressBar, ratingBar,
          txtDescription, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. For
    // example, a layout that has the first eight views but no rating_bar breaks at that check, and
    // the message ends in id/rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
