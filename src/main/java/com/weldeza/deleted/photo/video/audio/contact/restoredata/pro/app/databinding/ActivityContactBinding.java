/*
 * Holds non-null, typed references to the ten views of the activity_contact layout: a banner
 * container, five CardViews, a back image and two TextViews under a LinearLayout root. inflate
 * creates the view tree and bind resolves every child by id. If any lookup fails, bind throws
 * instead of building a partial binding, so each public field is guaranteed non-null. Callers set
 * content from getRoot and attach listeners to the cards through the fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

public final class ActivityContactBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind. The child lookups start below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adBanner;

  /**
   * cardBackup, cardDuplicate, cardNewContact, cardRecover and cardShareContact are all CardViews,
   * found separately by id, so each can get its own click handler.
   */
  @NonNull
  public final CardView cardBackup;

  @NonNull
  public final CardView cardDuplicate;

  @NonNull
  public final CardView cardNewContact;

  @NonNull
  public final CardView cardRecover;

  @NonNull
  public final CardView cardShareContact;

  @NonNull
  public final ImageView imgBack;

  /**
   * txtPhoneContact and txtSimContact are plain TextViews. Their text comes from whatever the
   * caller sets.
   */
  @NonNull
  public final TextView txtPhoneContact;

  @NonNull
  public final TextView txtSimContact;

  /**
   * Private, and reached only from bind after all nine lookups have succeeded.
   */
  private ActivityContactBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adBanner, @NonNull CardView cardBackup, @NonNull CardView cardDuplicate, @NonNull CardView cardNewContact, @NonNull CardView cardRecover, @NonNull CardView cardShareContact, @NonNull ImageView imgBack, @NonNull TextView txtPhoneContact, @NonNull TextView txtSimContact) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.cardBackup = cardBackup;
    this.cardDuplicate = cardDuplicate;
    this.cardNewContact = cardNewContact;
    this.cardRecover = cardRecover;
    this.cardShareContact = cardShareContact;
    this.imgBack = imgBack;
    this.txtPhoneContact = txtPhoneContact;
    this.txtSimContact = txtSimContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to inflate so the returned View is the layout root. Passing true would return
    // the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      // addView on a null parent throws NullPointerException, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The nine lookups run in declaration order and stop at the first null. A layout lacking both
    // card_recover and txt_sim_contact reports only card_recover.
    missingId: {
      id = R.id.ad_banner;
      RelativeLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.card_backup;
      CardView cardBackup = ViewBindings.findChildViewById(rootView, id);
      if (cardBackup == null) {
        break missingId;
      }

      id = R.id.card_duplicate;
      CardView cardDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (cardDuplicate == null) {
        break missingId;
      }

      id = R.id.card_new_contact;
      CardView cardNewContact = ViewBindings.findChildViewById(rootView, id);
      if (cardNewContact == null) {
        break missingId;
      }

      id = R.id.card_recover;
      CardView cardRecover = ViewBindings.findChildViewById(rootView, id);
      if (cardRecover == null) {
        break missingId;
      }

      id = R.id.card_share_contact;
      CardView cardShareContact = ViewBindings.findChildViewById(rootView, id);
      if (cardShareContact == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txt_phone_contact;
      TextView txtPhoneContact = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneContact == null) {
        break missingId;
      }

      id = R.id.txt_sim_contact;
      TextView txtSimContact = ViewBindings.findChildViewById(rootView, id);
      if (txtSimContact == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given is not a LinearLayout.
      return new ActivityContactBinding((LinearLayout) rootView, adBanner, cardBackup, cardDuplicate, cardNewContact, cardRecover, cardShareContact, imgBack, txtPhoneContact, txtSimContact);
    }
    // getResourceName gives the id's full resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
