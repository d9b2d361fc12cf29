/*
 * Binds one row of the item_single_row_contacts layout, which holds a profile image and two text
 * views under a ConstraintLayout root. inflate creates the row, optionally attaches it to a
 * parent, and then passes it to bind. bind resolves the three children by id before constructing
 * the instance. A missing child makes bind throw instead of returning a partial binding.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumAudio;

// Viewbinding from XML file

public final class ItemSingleRowContactsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgProfile;

    @NonNull
    public final TextView textViewMobileHome;

    @NonNull
    public final TextView textViewName;

    private ItemSingleRowContactsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgProfile, @NonNull TextView textViewMobileHome, @NonNull TextView textViewName) {
        this.rootView = rootView;
        this.imgProfile = imgProfile;
        this.textViewMobileHome = textViewMobileHome;
        this.textViewName = textViewName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSingleRowContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSingleRowContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a supplied parent only provides layout params. When
        // attachToParent is true the parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_single_row_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSingleRowContactsBinding bind(@NonNull View rootView) {
        int id;
        // The three lookups run in order and the first null breaks out, so id names the first
        // missing child. For example, if only textViewName is absent, imgProfile and
        // textViewMobileHome are found first and the error names textViewName.
        missingId: {
            id = R.id.imgProfile;
            ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }

            id = R.id.textViewMobileHome;
            TextView textViewMobileHome = ViewBindings.findChildViewById(rootView, id);
            if (textViewMobileHome == null) {
                break missingId;
            }

            id = R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemSingleRowContactsBinding((ConstraintLayout) rootView, imgProfile,
                    textViewMobileHome, textViewName);
        }
        // Resolves the failing id to its resource name for the exception message, which is built
        // by appending that name to AlbumAudio.decodeXorString's result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AlbumAudio.decodeXorString("").concat(missingId));
    }
}
