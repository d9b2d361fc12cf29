/*
 * Wraps the settings screen layout so callers reach its views through typed final fields instead
 * of repeated lookups. Callers either use inflate, which inflates R.layout.activity_settings and
 * hands the result to bind, or call bind directly on a view that already holds that layout. bind
 * looks up each of the 29 child views by id, in the same order as the fields, and constructs the
 * object only once all of them are found. The first absent id ends the search and becomes a
 * NullPointerException naming that resource. The root is cast to ConstraintLayout only after every
 * lookup succeeds.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Common;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * on any object this class hands out.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardApp;

  @NonNull
  public final CardView cardAppUpdate;

  @NonNull
  public final CardView cardMoreApps;

  @NonNull
  public final CardView cardRateUs;

  @NonNull
  public final CardView cardShareApp;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ImageView imgDropAbout;

  @NonNull
  public final ImageView imgDropContact;

  @NonNull
  public final ImageView imgDropFaq;

  @NonNull
  public final ImageView imgDropHelp;

  @NonNull
  public final LottieAnimationView imgPremium;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAboutContent;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llContactContent;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final LinearLayout llFaqContent;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llHelpContent;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llTermsContent;

  @NonNull
  public final TextView txtAboutDescription;

  @NonNull
  public final TextView txtAppUpdateCheck;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtContactDescription;

  @NonNull
  public final TextView txtFaqs;

  @NonNull
  public final TextView txtHelpDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only stores references: all checks happen in bind before this runs, which is why every
   * parameter can be declared non-null.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardApp,
      @NonNull CardView cardAppUpdate, @NonNull CardView cardMoreApps,
      @NonNull CardView cardRateUs, @NonNull CardView cardShareApp,
      @NonNull ConstraintLayout constraintTitle, @NonNull ImageView imgDropAbout,
      @NonNull ImageView imgDropContact, @NonNull ImageView imgDropFaq,
      @NonNull ImageView imgDropHelp, @NonNull LottieAnimationView imgPremium,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llAboutContent,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llContactContent,
      @NonNull LinearLayout llFaq, @NonNull LinearLayout llFaqContent,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llHelpContent,
      @NonNull LinearLayout llPremium, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llTermsContent, @NonNull TextView txtAboutDescription,
      @NonNull TextView txtAppUpdateCheck, @NonNull TextView txtAppVersion,
      @NonNull TextView txtContactDescription, @NonNull TextView txtFaqs,
      @NonNull TextView txtHelpDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardApp = cardApp;
    this.cardAppUpdate = cardAppUpdate;
    this.cardMoreApps = cardMoreApps;
    this.cardRateUs = cardRateUs;
    this.cardShareApp = cardShareApp;
    this.constraintTitle = constraintTitle;
    this.imgDropAbout = imgDropAbout;
    this.imgDropContact = imgDropContact;
    this.imgDropFaq = imgDropFaq;
    this.imgDropHelp = imgDropHelp;
    this.imgPremium = imgPremium;
    this.llAbout = llAbout;
    this.llAboutContent = llAboutContent;
    this.llContact = llContact;
    this.llContactContent = llContactContent;
    this.llFaq = llFaq;
    this.llFaqContent = llFaqContent;
    this.llHelp = llHelp;
    this.llHelpContent = llHelpContent;
    this.llPremium = llPremium;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llTermsContent = llTermsContent;
    this.txtAboutDescription = txtAboutDescription;
    this.txtAppUpdateCheck = txtAppUpdateCheck;
    this.txtAppVersion = txtAppVersion;
    this.txtContactDescription = txtContactDescription;
    this.txtFaqs = txtFaqs;
    this.txtHelpDescription = txtHelpDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * Narrows the View returned by ViewBinding to ConstraintLayout, so callers get the root's real
   * type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes from XML have no
   * parent to be turned into layout params.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; parent only supplies layout params. When attachToParent is true, the view is added
    // explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh view, so a layout edit that drops or renames one of the ids fails
    // here, at inflation time, rather than later on first use.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the settings layout's ids, such as one inflated
   * elsewhere; the view itself must be a ConstraintLayout.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id still names the
    // view that was not found. Lookups follow field order: if both card_app and txt_title are
    // absent, card_app is the one reported.
    missingId: {
      id = R.id.card_app;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when no descendant has the id.
      CardView cardApp = ViewBindings.findChildViewById(rootView, id);
      if (cardApp == null) {
        break missingId;
      }

      id = R.id.card_app_update;
      CardView cardAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cardAppUpdate == null) {
        break missingId;
      }

      id = R.id.card_more_apps;
      CardView cardMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (cardMoreApps == null) {
        break missingId;
      }

      id = R.id.card_rate_us;
      CardView cardRateUs = ViewBindings.findChildViewById(rootView, id);
      if (cardRateUs == null) {
        break missingId;
      }

      id = R.id.card_share_app;
      CardView cardShareApp = ViewBindings.findChildViewById(rootView, id);
      if (cardShareApp == null) {
        break missingId;
      }

      id = R.id.constraint_title;
      // A nested ConstraintLayout found by id, distinct from the root that is cast at the end.
      ConstraintLayout constraintTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitle == null) {
        break missingId;
      }

      id = R.id.img_drop_about;
      ImageView imgDropAbout = ViewBindings.findChildViewById(rootView, id);
      if (imgDropAbout == null) {
        break missingId;
      }

      id = R.id.img_drop_contact;
      ImageView imgDropContact = ViewBindings.findChildViewById(rootView, id);
      if (imgDropContact == null) {
        break missingId;
      }

      id = R.id.img_drop_faq;
      ImageView imgDropFaq = ViewBindings.findChildViewById(rootView, id);
      if (imgDropFaq == null) {
        break missingId;
      }

      id = R.id.img_drop_help;
      ImageView imgDropHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgDropHelp == null) {
        break missingId;
      }

      id = R.id.img_premium;
      // The declared type is enforced only through the generic return. A view of another class
      // under this id throws ClassCastException on this line instead of reaching the missing-id
      // exception, and the same holds for every lookup.
      LottieAnimationView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_about_content;
      LinearLayout llAboutContent = ViewBindings.findChildViewById(rootView, id);
      if (llAboutContent == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_contact_content;
      LinearLayout llContactContent = ViewBindings.findChildViewById(rootView, id);
      if (llContactContent == null) {
        break missingId;
      }

      id = R.id.ll_faq;
      LinearLayout llFaq = ViewBindings.findChildViewById(rootView, id);
      if (llFaq == null) {
        break missingId;
      }

      id = R.id.ll_faq_content;
      LinearLayout llFaqContent = ViewBindings.findChildViewById(rootView, id);
      if (llFaqContent == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_help_content;
      LinearLayout llHelpContent = ViewBindings.findChildViewById(rootView, id);
      if (llHelpContent == null) {
        break missingId;
      }

      id = R.id.ll_premium;
      LinearLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_terms_content;
      LinearLayout llTermsContent = ViewBindings.findChildViewById(rootView, id);
      if (llTermsContent == null) {
        break missingId;
      }

      id = R.id.txt_about_description;
      TextView txtAboutDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutDescription == null) {
        break missingId;
      }

      id = R.id.txt_app_update_check;
      TextView txtAppUpdateCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtAppUpdateCheck == null) {
        break missingId;
      }

      id = R.id.txt_app_version;
      TextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txt_contact_description;
      TextView txtContactDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtContactDescription == null) {
        break missingId;
      }

      id = R.id.txt_faqs;
      TextView txtFaqs = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqs == null) {
        break missingId;
      }

      id = R.id.txt_help_description;
      TextView txtHelpDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed. The root cast happens here, after the searches,
      // so a root of the wrong type shows up as ClassCastException only for layouts that contain
      // every id.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, cardApp, cardAppUpdate,
          cardMoreApps, cardRateUs, cardShareApp, constraintTitle, imgDropAbout, imgDropContact,
          imgDropFaq, imgDropHelp, imgPremium, llAbout, llAboutContent, llContact, llContactContent,
          llFaq, llFaqContent, llHelp, llHelpContent, llPremium, llPrivacyPolicy, llTermsContent,
          txtAboutDescription, txtAppUpdateCheck, txtAppVersion, txtContactDescription, txtFaqs,
          txtHelpDescription, txtTitle);
    }
    // Worked case: if ll_faq is absent, the first fifteen lookups pass, the break leaves id equal
    // to R.id.ll_faq, and getResourceName yields its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to whatever Common.decodeString returns, so the message always
    // ends with the id that was missing.
    throw new NullPointerException(Common.decodeString("").concat(missingId));
  }
}
