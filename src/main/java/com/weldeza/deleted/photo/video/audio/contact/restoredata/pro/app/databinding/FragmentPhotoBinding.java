/*
 * Holds the views of the fragment_photo layout: a RecyclerView and a TextView named rvEmpty inside
 * a FrameLayout root. inflate creates the layout and calls bind. bind finds both ids in order,
 * returning the binding when both exist and otherwise throwing with the missing id's name.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerRecover;

  @NonNull
  public final TextView rvEmpty;

  private FragmentPhotoBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerRecover, @NonNull TextView rvEmpty) {
    this.rootView = rootView;
    this.recyclerRecover = recyclerRecover;
    this.rvEmpty = rvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns a FrameLayout, unlike the other bindings here whose root is a LinearLayout, because
    // the cast in bind uses that type.
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_recover;
      RecyclerView recyclerRecover = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecover == null) {
        break missingId;
      }

      // rvEmpty is assigned to a TextView, so the view with id rv_Empty must be a TextView or the
      // assignment throws ClassCastException.
      id = R.id.rv_Empty;
      TextView rvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rvEmpty == null) {
        break missingId;
      }

      // The cast matches the FrameLayout root field; a LinearLayout root would throw here.
      return new FragmentPhotoBinding((FrameLayout) rootView, recyclerRecover, rvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
