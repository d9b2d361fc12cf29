/*
 * Binds the activity_restore_result layout, whose LinearLayout root holds three text views:
 * txtDone, txtPath and txtStatus. Instances come from inflate or bind. inflate reads the layout
 * resource and calls bind, which looks up the three ids in turn and throws NullPointerException
 * naming the first one absent.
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

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;

public final class ActivityRestoreResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtPath;

  @NonNull
  public final TextView txtStatus;

  private ActivityRestoreResultBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDone, @NonNull TextView txtPath, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.txtDone = txtDone;
    this.txtPath = txtPath;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor, the top of the inflated or bound
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityRestoreResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root is built detached and with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestoreResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_restore_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestoreResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order txtDone, txtPath, txtStatus; that order decides which id the error
      // message reports when several are missing.
      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtPath;
      TextView txtPath = ViewBindings.findChildViewById(rootView, id);
      if (txtPath == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Only reached after all three lookups returned views; the root must be a LinearLayout or
      // the cast throws.
      return new ActivityRestoreResultBinding((LinearLayout) rootView, txtDone, txtPath, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
