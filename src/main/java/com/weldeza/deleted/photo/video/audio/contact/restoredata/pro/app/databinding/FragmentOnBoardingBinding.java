/*
 * Binds the fragment_on_boarding layout: a LinearLayout root that contains another LinearLayout, a
 * ViewPager2 and three text views for next, ready and title. inflate turns the layout resource
 * into views and passes the root to bind. bind looks up five ids one by one and builds the binding
 * only when all are present. The root and constraintOnBoarding are distinct LinearLayout fields:
 * getRoot returns the first, and the second is found by id.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

public final class FragmentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as a LinearLayout; if the view with constraint_on_boarding is another
   * type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintOnBoarding;

  @NonNull
  public final ViewPager2 onBoardingViewPager;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtReady;

  @NonNull
  public final TextView txtTitle;

  private FragmentOnBoardingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout constraintOnBoarding, @NonNull ViewPager2 onBoardingViewPager, @NonNull TextView txtNext, @NonNull TextView txtReady, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.constraintOnBoarding = constraintOnBoarding;
    this.onBoardingViewPager = onBoardingViewPager;
    this.txtNext = txtNext;
    this.txtReady = txtReady;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation uses parent only for layout params; because addView follows, a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraint_on_boarding;
      LinearLayout constraintOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (constraintOnBoarding == null) {
        break missingId;
      }

      id = R.id.onBoardingViewPager;
      ViewPager2 onBoardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingViewPager == null) {
        break missingId;
      }

      id = R.id.txt_next;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      // The id is txt_Ready with a capital R. Resource ids are case-sensitive, so the layout must
      // use the same spelling or this lookup returns null.
      id = R.id.txt_Ready;
      TextView txtReady = ViewBindings.findChildViewById(rootView, id);
      if (txtReady == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentOnBoardingBinding((LinearLayout) rootView, constraintOnBoarding, onBoardingViewPager, txtNext, txtReady, txtTitle);
    }
    // Reached only by a break, so id holds the last id tried, which is the first missing one in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
