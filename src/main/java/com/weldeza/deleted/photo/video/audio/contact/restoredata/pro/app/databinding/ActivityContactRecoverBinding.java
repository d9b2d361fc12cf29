/*
 * Holds non-null, typed references to the eleven views of the activity_contact_recover layout.
 * These include a search EditText inside its own LinearLayout, a ListView, a ProgressBar and
 * several ImageViews and TextViews under a LinearLayout root. inflate creates the tree and bind
 * resolves each child by id in order. bind throws at the first missing view, so a binding is never
 * built with a null field. Callers set content from getRoot and work through the public fields.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

public final class ActivityContactRecoverBinding implements ViewBinding {
  /**
   * The outer LinearLayout passed to bind. llSearch is a separate LinearLayout found below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adBanner;

  /**
   * An EditText, so callers read its text or add a TextWatcher to it.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRefresh;

  /**
   * imgBack, imgRefresh and imgRestore are three distinct ImageViews, each found by its own id.
   */
  @NonNull
  public final ImageView imgRestore;

  /**
   * Declared as a ListView, not a RecyclerView, so it takes a ListAdapter and has no layout
   * manager.
   */
  @NonNull
  public final ListView listRecoverContacts;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * A ProgressBar that callers show or hide.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * tvTap and txtNoContact are separate TextViews, and either can be shown or hidden on its own.
   */
  @NonNull
  public final TextView tvTap;

  @NonNull
  public final TextView txtNoContact;

  /**
   * Private, called only from bind once all ten lookups have succeeded.
   */
  private ActivityContactRecoverBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adBanner, @NonNull EditText etSearch, @NonNull ImageView imgBack, @NonNull ImageView imgRefresh, @NonNull ImageView imgRestore, @NonNull ListView listRecoverContacts, @NonNull LinearLayout llSearch, @NonNull ProgressBar progressBar, @NonNull TextView tvTap, @NonNull TextView txtNoContact) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgRefresh = imgRefresh;
    this.imgRestore = imgRestore;
    this.listRecoverContacts = listRecoverContacts;
    this.llSearch = llSearch;
    this.progressBar = progressBar;
    this.tvTap = tvTap;
    this.txtNoContact = txtNoContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.activity_contact_recover, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactRecoverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Runs the ten lookups in declaration order. If both list_RecoverContacts and progressBar are
    // absent, only list_RecoverContacts is named.
    missingId: {
      id = R.id.ad_banner;
      RelativeLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.imgRestore;
      ImageView imgRestore = ViewBindings.findChildViewById(rootView, id);
      if (imgRestore == null) {
        break missingId;
      }

      id = R.id.list_RecoverContacts;
      ListView listRecoverContacts = ViewBindings.findChildViewById(rootView, id);
      if (listRecoverContacts == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTap;
      TextView tvTap = ViewBindings.findChildViewById(rootView, id);
      if (tvTap == null) {
        break missingId;
      }

      id = R.id.txtNoContact;
      TextView txtNoContact = ViewBindings.findChildViewById(rootView, id);
      if (txtNoContact == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityContactRecoverBinding((LinearLayout) rootView, adBanner, etSearch, imgBack, imgRefresh, imgRestore, listRecoverContacts, llSearch, progressBar, tvTap, txtNoContact);
    }
    // getResourceName turns the id into its resource name so the message points to the view to add
    // to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
