/*
 * Binds the dialog_premium layout to typed fields, so callers reach its views without repeated
 * findViewById calls. inflate builds the view tree from the layout and passes the root to bind.
 * bind looks up twenty-nine child views by id in a fixed order and, if all are present, hands them
 * with the root to the private constructor. The instance holds only final view references and no
 * other state, so each new inflation of the layout needs its own binding. Any missing id stops
 * binding with an exception naming that id.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.helper.reelhelper.ScrollingImageView;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Common;

// Viewbinding from XML file

public final class DialogPremiumBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot. bind fills it by casting the passed
     * root to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by id under the root, so this is a separate view from rootView even though both
     * are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout cnLayout;

    @NonNull
    public final LinearLayout constraintSelection;

    @NonNull
    public final ImageView imgClose;

    /**
     * Typed as the app's ScrollingImageView, so the view with id img_premium must be that class or
     * a subclass for bind to succeed.
     */
    @NonNull
    public final ScrollingImageView imgPremium;

    @NonNull
    public final ImageView imgRadioMonth;

    @NonNull
    public final ImageView imgRadioPro;

    @NonNull
    public final ImageView imgRadioYear;

    @NonNull
    public final LinearLayout llCancelPremium;

    @NonNull
    public final LinearLayout llFeatures;

    @NonNull
    public final LinearLayout llHeaders;

    @NonNull
    public final LinearLayout llMonth;

    @NonNull
    public final LinearLayout llPro;

    @NonNull
    public final LinearLayout llYear;

    @NonNull
    public final TextView txtBulletPoints;

    @NonNull
    public final TextView txtClosePremium;

    @NonNull
    public final TextView txtContinue;

    @NonNull
    public final TextView txtHeader1;

    @NonNull
    public final TextView txtHeader2;

    @NonNull
    public final TextView txtHeader3;

    @NonNull
    public final TextView txtMonth;

    @NonNull
    public final TextView txtMonthActive;

    @NonNull
    public final TextView txtMonthPrice;

    @NonNull
    public final TextView txtMonthTagline;

    @NonNull
    public final TextView txtPro;

    @NonNull
    public final TextView txtProTagline;

    @NonNull
    public final TextView txtYear;

    @NonNull
    public final TextView txtYearActive;

    @NonNull
    public final TextView txtYearPrice;

    @NonNull
    public final TextView txtYearTagline;

    /**
     * Only bind calls this constructor, after every lookup has returned non-null, so each field is
     * set once and is never null. Many parameters share a type, so swapped arguments would still
     * compile; the order must match bind's call exactly.
     */
    private DialogPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cnLayout, @NonNull LinearLayout constraintSelection, @NonNull ImageView imgClose, @NonNull ScrollingImageView imgPremium, @NonNull ImageView imgRadioMonth, @NonNull ImageView imgRadioPro, @NonNull ImageView imgRadioYear, @NonNull LinearLayout llCancelPremium, @NonNull LinearLayout llFeatures, @NonNull LinearLayout llHeaders, @NonNull LinearLayout llMonth, @NonNull LinearLayout llPro, @NonNull LinearLayout llYear, @NonNull TextView txtBulletPoints, @NonNull TextView txtClosePremium, @NonNull TextView txtContinue, @NonNull TextView txtHeader1, @NonNull TextView txtHeader2, @NonNull TextView txtHeader3, @NonNull TextView txtMonth, @NonNull TextView txtMonthActive, @NonNull TextView txtMonthPrice, @NonNull TextView txtMonthTagline, @NonNull TextView txtPro, @NonNull TextView txtProTagline, @NonNull TextView txtYear, @NonNull TextView txtYearActive, @NonNull TextView txtYearPrice, @NonNull TextView txtYearTagline) {
        this.rootView = rootView;
        this.cnLayout = cnLayout;
        this.constraintSelection = constraintSelection;
        this.imgClose = imgClose;
        this.imgPremium = imgPremium;
        this.imgRadioMonth = imgRadioMonth;
        this.imgRadioPro = imgRadioPro;
        this.imgRadioYear = imgRadioYear;
        this.llCancelPremium = llCancelPremium;
        this.llFeatures = llFeatures;
        this.llHeaders = llHeaders;
        this.llMonth = llMonth;
        this.llPro = llPro;
        this.llYear = llYear;
        this.txtBulletPoints = txtBulletPoints;
        this.txtClosePremium = txtClosePremium;
        this.txtContinue = txtContinue;
        this.txtHeader1 = txtHeader1;
        this.txtHeader2 = txtHeader2;
        this.txtHeader3 = txtHeader3;
        this.txtMonth = txtMonth;
        this.txtMonthActive = txtMonthActive;
        this.txtMonthPrice = txtMonthPrice;
        this.txtMonthTagline = txtMonthTagline;
        this.txtPro = txtPro;
        this.txtProTagline = txtProTagline;
        this.txtYear = txtYear;
        this.txtYearActive = txtYearActive;
        this.txtYearPrice = txtYearPrice;
        this.txtYearTagline = txtYearTagline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A supplied parent only shapes the root's layout
        // params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_premium, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPremiumBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. After a break it still names the first view that was
        // not found, and the error message uses it.
        int id;
        // Every lookup below follows one pattern: set id, search under rootView, and break out of
        // this labeled block on null so the constructor call is skipped.
        missingId: {
            // The lookup order decides which id is reported when several views are missing. For
            // example, if both img_close and txt_continue are absent, only img_close is named,
            // because the search stops at the first null.
            id = R.id.cnLayout;
            ConstraintLayout cnLayout = ViewBindings.findChildViewById(rootView, id);
            if (cnLayout == null) {
                break missingId;
            }

            id = R.id.constraint_selection;
            LinearLayout constraintSelection = ViewBindings.findChildViewById(rootView, id);
            if (constraintSelection == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_premium;
            // The result type is inferred from the variable, so no cast is written. A view of the
            // wrong class still fails here with ClassCastException at the assignment.
            ScrollingImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
            if (imgPremium == null) {
                break missingId;
            }

            id = R.id.img_radio_month;
            ImageView imgRadioMonth = ViewBindings.findChildViewById(rootView, id);
            if (imgRadioMonth == null) {
                break missingId;
            }

            id = R.id.img_radio_pro;
            ImageView imgRadioPro = ViewBindings.findChildViewById(rootView, id);
            if (imgRadioPro == null) {
                break missingId;
            }

            id = R.id.img_radio_year;
            ImageView imgRadioYear = ViewBindings.findChildViewById(rootView, id);
            if (imgRadioYear == null) {
                break missingId;
            }

            id = R.id.ll_cancel_premium;
            LinearLayout llCancelPremium = ViewBindings.findChildViewById(rootView, id);
            if (llCancelPremium == null) {
                break missingId;
            }

            id = R.id.ll_features;
            LinearLayout llFeatures = ViewBindings.findChildViewById(rootView, id);
            if (llFeatures == null) {
                break missingId;
            }

            id = R.id.ll_headers;
            LinearLayout llHeaders = ViewBindings.findChildViewById(rootView, id);
            if (llHeaders == null) {
                break missingId;
            }

            id = R.id.ll_month;
            LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
            if (llMonth == null) {
                break missingId;
            }

            id = R.id.ll_pro;
            LinearLayout llPro = ViewBindings.findChildViewById(rootView, id);
            if (llPro == null) {
                break missingId;
            }

            id = R.id.ll_year;
            LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
            if (llYear == null) {
                break missingId;
            }

            id = R.id.txt_bullet_points;
            TextView txtBulletPoints = ViewBindings.findChildViewById(rootView, id);
            if (txtBulletPoints == null) {
                break missingId;
            }

            id = R.id.txt_close_premium;
            TextView txtClosePremium = ViewBindings.findChildViewById(rootView, id);
            if (txtClosePremium == null) {
                break missingId;
            }

            id = R.id.txt_continue;
            TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
            if (txtContinue == null) {
                break missingId;
            }

            id = R.id.txt_header_1;
            TextView txtHeader1 = ViewBindings.findChildViewById(rootView, id);
            if (txtHeader1 == null) {
                break missingId;
            }

            id = R.id.txt_header_2;
            TextView txtHeader2 = ViewBindings.findChildViewById(rootView, id);
            if (txtHeader2 == null) {
                break missingId;
            }

            id = R.id.txt_header_3;
            TextView txtHeader3 = ViewBindings.findChildViewById(rootView, id);
            if (txtHeader3 == null) {
                break missingId;
            }

            id = R.id.txt_month;
            TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
            if (txtMonth == null) {
                break missingId;
            }

            id = R.id.txt_month_active;
            TextView txtMonthActive = ViewBindings.findChildViewById(rootView, id);
            if (txtMonthActive == null) {
                break missingId;
            }

            id = R.id.txt_month_price;
            TextView txtMonthPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtMonthPrice == null) {
                break missingId;
            }

            id = R.id.txt_month_tagline;
            TextView txtMonthTagline = ViewBindings.findChildViewById(rootView, id);
            if (txtMonthTagline == null) {
                break missingId;
            }

            id = R.id.txt_pro;
            TextView txtPro = ViewBindings.findChildViewById(rootView, id);
            if (txtPro == null) {
                break missingId;
            }

            id = R.id.txt_pro_tagline;
            TextView txtProTagline = ViewBindings.findChildViewById(rootView, id);
            if (txtProTagline == null) {
                break missingId;
            }

            id = R.id.txt_year;
            TextView txtYear = ViewBindings.findChildViewById(rootView, id);
            if (txtYear == null) {
                break missingId;
            }

            id = R.id.txt_year_active;
            TextView txtYearActive = ViewBindings.findChildViewById(rootView, id);
            if (txtYearActive == null) {
                break missingId;
            }

            id = R.id.txt_year_price;
            TextView txtYearPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtYearPrice == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all twenty-nine views were found in
            // this layout.
            id = R.id.txt_year_tagline;
            TextView txtYearTagline = ViewBindings.findChildViewById(rootView, id);
            if (txtYearTagline == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here. A root of any other class throws
            // ClassCastException even after every lookup has succeeded.
            return new DialogPremiumBinding((ConstraintLayout) rootView, cnLayout, constraintSelection,
                    imgClose, imgPremium, imgRadioMonth, imgRadioPro, imgRadioYear, llCancelPremium,
                    llFeatures, llHeaders, llMonth, llPro, llYear, txtBulletPoints, txtClosePremium,
                    txtContinue, txtHeader1, txtHeader2, txtHeader3, txtMonth, txtMonthActive,
                    txtMonthPrice, txtMonthTagline, txtPro, txtProTagline, txtYear, txtYearActive,
                    txtYearPrice, txtYearTagline);
        }
        // Reached only through a break. getResourceName turns the failing id into its resource
        // name, and it throws Resources.NotFoundException if those resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to Common.decodeString's result to form the message, so
        // the exception text identifies which view the layout lacks.
        throw new NullPointerException(Common.decodeString("").concat(missingId));
    }
}
