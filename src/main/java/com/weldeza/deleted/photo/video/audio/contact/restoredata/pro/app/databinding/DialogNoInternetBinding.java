/*
 * Wraps the dialog_no_internet layout. inflate builds the view tree and passes its root to bind,
 * which finds the single txt_okay child and stores it with the root in a new instance. Callers
 * then use getRoot as the dialog content and txtOkay for its text or clicks.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.VideoModel;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

// Viewbinding from XML file

public final class DialogNoInternetBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot; bind fills it by casting the passed
     * root to RoundableLayout.
     */
    @NonNull
    private final RoundableLayout rootView;

    @NonNull
    public final TextView txtOkay;

    private DialogNoInternetBinding(@NonNull RoundableLayout rootView, @NonNull TextView txtOkay) {
        this.rootView = rootView;
        this.txtOkay = txtOkay;
    }

    @Override
    @NonNull
    public RoundableLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so a given parent only supplies the root's layout params.
        // Attaching happens in the next step, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNoInternetBinding bind(@NonNull View rootView) {
        int id;
        // A missing view exits this labeled block with break. id is still set to the lookup that
        // failed, so the error below can name it.
        missingId: {
            id = R.id.txt_okay;
            TextView txtOkay = ViewBindings.findChildViewById(rootView, id);
            if (txtOkay == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a RoundableLayout.
            return new DialogNoInternetBinding((RoundableLayout) rootView, txtOkay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(VideoModel.decodeXorString("").concat(missingId));
    }
}
