/*
 * Builds a settings screen from a view binding. It wires rows to click listeners for update
 * checks, sharing, more apps, rating and the privacy policy. It shows the terms, help, contact,
 * about and FAQ sections only when the inherited availability checks pass, filling their text from
 * HTML strings read from FirebasePreferences. Each listener is built with this activity.
 * toggleSection leaves at most one of the four expandable descriptions open. onCreate must inflate
 * and attach the binding first, because every later step reads its views; loadScreenData may start
 * SettingsActivityRefresher on a background thread.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import app.listeners.AboutToggleListener;
import app.listeners.CheckUpdateClickListener;
import app.listeners.ContactDescriptionToggle;
import app.listeners.SettingsWebLinkClickListener;
import app.listeners.HelpToggleClickListener;
import app.listeners.OpenWebClickListener;
import app.listeners.SettingsMoreAppsClickListener;
import app.listeners.SettingsFaqClickListener;
import app.listeners.SettingsShareAppClickListener;
import app.listeners.SettingsActivityRefresher;
import app.listeners.RateUsClickListener;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding.ActivitySettingsBinding;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumVideo;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AudioModel;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;
import com.tm.adsmanager.preferences.FirebasePreferences;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsActivity extends ManagerActivity {

    /**
     * Holds the progress state; hideProgress is the only shown writer, and it sets false. It is
     * created in onCreate or, if still null, lazily by hideProgress.
     */
    public MutableLiveData<Boolean> progressDialog;
    public ActivitySettingsBinding binding;
    public ScreenViewModel screenViewModel;
    /**
     * Starts as null and is not assigned anywhere in this class; while it is null, loadScreenData
     * starts the refresher thread.
     */
    public ScreenDBModel.ActivityDBModel activityDbModel = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating and attaching the root comes before loadScreenData and all listener wiring,
        // since those read binding fields.
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadScreenData();
        // The version line joins the app name, a decoded separator string and the version name
        // from getVersionName.
        binding.txtAppVersion.setText(getString(R.string.app_name) + AlbumVideo.decodeXorString("") + getVersionName());
        progressDialog = new MutableLiveData<>();
        binding.txtAppUpdateCheck.setOnClickListener(new CheckUpdateClickListener(SettingsActivity.this));
        binding.cardShareApp.setOnClickListener(new SettingsShareAppClickListener(SettingsActivity.this));
        binding.cardMoreApps.setOnClickListener(new SettingsMoreAppsClickListener(SettingsActivity.this));
        binding.cardRateUs.setOnClickListener(new RateUsClickListener(SettingsActivity.this));
        binding.llPrivacyPolicy.setOnClickListener(new OpenWebClickListener(SettingsActivity.this));
        // The terms row opens a web link whose target is the string stored under the decoded key,
        // read only when terms are available.
        if (isTermsAvailable()) {
            binding.llTermsContent.setVisibility(View.VISIBLE);
            String termsContent = FirebasePreferences.getString(SettingsActivity.this, AudioModel.decodeString(""));
            binding.llTermsContent.setOnClickListener(new SettingsWebLinkClickListener(SettingsActivity.this, termsContent));
        } else {
            binding.llTermsContent.setVisibility(View.GONE);
        }
        if (isHelpContentAvailable()) {
            binding.llHelpContent.setVisibility(View.VISIBLE);
            String helpContent = FirebasePreferences.getString(SettingsActivity.this, AlbumVideo.decodeXorString(""));
            // LinkMovementMethod is what makes links inside the HTML respond to taps; without it
            // the spans render but do nothing on click.
            binding.txtHelpDescription.setMovementMethod(LinkMovementMethod.getInstance());
            binding.txtHelpDescription.setText(Html.fromHtml(helpContent));
            binding.llHelp.setOnClickListener(new HelpToggleClickListener(SettingsActivity.this));
        } else {
            binding.llHelpContent.setVisibility(View.GONE);
        }
        // The contact, about and FAQ blocks follow the same pattern as help: show the container,
        // load HTML by key, enable link taps, then attach the row toggle. Otherwise the container
        // is hidden and no listener is set.
        if (isContactContentAvailable()) {
            binding.llContactContent.setVisibility(View.VISIBLE);
            String contactContent = FirebasePreferences.getString(SettingsActivity.this, AudioModel.decodeString(""));
            binding.txtContactDescription.setMovementMethod(LinkMovementMethod.getInstance());
            binding.txtContactDescription.setText(Html.fromHtml(contactContent));
            binding.llContact.setOnClickListener(new ContactDescriptionToggle(SettingsActivity.this));
        } else {
            binding.llContactContent.setVisibility(View.GONE);
        }
        if (isAboutContentAvailable()) {
            binding.llAboutContent.setVisibility(View.VISIBLE);
            String aboutContent = FirebasePreferences.getString(SettingsActivity.this, AlbumVideo.decodeXorString(""));
            binding.txtAboutDescription.setMovementMethod(LinkMovementMethod.getInstance());
            binding.txtAboutDescription.setText(Html.fromHtml(aboutContent));
            binding.llAbout.setOnClickListener(new AboutToggleListener(SettingsActivity.this));
        } else {
            binding.llAboutContent.setVisibility(View.GONE);
        }
        if (isFAQContentAvailable()) {
            binding.llFaqContent.setVisibility(View.VISIBLE);
            String faqContent = FirebasePreferences.getString(SettingsActivity.this, AudioModel.decodeString(""));
            binding.txtFaqs.setMovementMethod(LinkMovementMethod.getInstance());
            binding.txtFaqs.setText(Html.fromHtml(faqContent));
            binding.llFaq.setOnClickListener(new SettingsFaqClickListener(SettingsActivity.this));
        } else {
            binding.llFaqContent.setVisibility(View.GONE);
        }

        // Collects pixel sizes for the 15, 10 and 5 sdp dimensions under decoded keys.
        // getDimensionPixelOffset truncates each to an int, and put replaces any earlier value
        // stored under the same key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(AlbumVideo.decodeXorString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._15sdp));
            jsonObject.put(AudioModel.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._10sdp));
            jsonObject.put(AlbumVideo.decodeXorString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._15sdp));
            jsonObject.put(AudioModel.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._10sdp));
            jsonObject.put(AlbumVideo.decodeXorString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObject.put(AudioModel.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObject.put(AlbumVideo.decodeXorString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObject.put(AudioModel.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void loadScreenData() {
        // screenViewModel is assigned before the thread starts, so it is already set when the
        // refresher runs.
        screenViewModel = getScreenViewModel();
        if (activityDbModel == null) {
            // The refresher runs off the main thread; anything it does to views or to LiveData
            // through setValue has to be posted back to the main thread.
            new Thread(new SettingsActivityRefresher(this)).start();
        }
    }

    public void hideProgress() {
        // Covers a call that arrives before onCreate has created the LiveData, which would
        // otherwise throw a NullPointerException.
        if (progressDialog == null) {
            progressDialog = new MutableLiveData<>();
        }
        // setValue must be called on the main thread, otherwise LiveData throws; background
        // callers need postValue or a main-thread handoff.
        progressDialog.setValue(false);
    }

    // Collapses every section, then toggles the one matching the given key.
    public void toggleSection(String type) {

        // Resetting all four descriptions to GONE and their arrows to 0 degrees first means no
        // earlier section stays open after the call.
        binding.txtAboutDescription.setVisibility(View.GONE);
        binding.imgDropAbout.setRotation(0f);

        binding.txtHelpDescription.setVisibility(View.GONE);
        binding.imgDropHelp.setRotation(0f);

        binding.txtFaqs.setVisibility(View.GONE);
        binding.imgDropFaq.setRotation(0f);

        binding.txtContactDescription.setVisibility(View.GONE);
        binding.imgDropContact.setRotation(0f);
        // The key is compared against decoded strings in order: help, contact, about, then FAQ,
        // and the first match wins. An unmatched key leaves every section collapsed.
        if (type.equals(AlbumVideo.decodeXorString(""))) {
            if (binding.txtHelpDescription.getVisibility() == View.VISIBLE) {
                binding.txtHelpDescription.setVisibility(View.GONE);
                binding.imgDropHelp.setRotation(0f);
            } else {
                binding.txtHelpDescription.setVisibility(View.VISIBLE);
                // A rotation of 180 degrees flips the drop arrow to mark the open state, and 0
                // marks the closed state. Each branch keeps description visibility and arrow
                // rotation in step.
                binding.imgDropHelp.setRotation(180f);
            }
        } else if (type.equals(AudioModel.decodeString(""))) {
            if (binding.txtContactDescription.getVisibility() == View.VISIBLE) {
                binding.txtContactDescription.setVisibility(View.GONE);
                binding.imgDropContact.setRotation(0f);

            } else {
                binding.txtContactDescription.setVisibility(View.VISIBLE);
                binding.imgDropContact.setRotation(180f);
            }
        } else if (type.equals(AlbumVideo.decodeXorString(""))) {
            if (binding.txtAboutDescription.getVisibility() == View.VISIBLE) {
                binding.txtAboutDescription.setVisibility(View.GONE);
                binding.imgDropAbout.setRotation(0f);
            } else {
                binding.txtAboutDescription.setVisibility(View.VISIBLE);
                binding.imgDropAbout.setRotation(180f);
            }
        } else if (type.equals(AudioModel.decodeString(""))) {
            if (binding.txtFaqs.getVisibility() == View.VISIBLE) {
                binding.txtFaqs.setVisibility(View.GONE);
                binding.imgDropFaq.setRotation(0f);
            } else {
                binding.txtFaqs.setVisibility(View.VISIBLE);
                binding.imgDropFaq.setRotation(180f);
            }
        }
    }


}
