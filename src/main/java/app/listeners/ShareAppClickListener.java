/*
 * On click, builds an Intent whose action, type, extras and chooser title come from decodeString
 * calls and a text read through FirebasePreferences, then starts a system chooser for it.
 */
package app.listeners;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MainActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding.OnBoardingPageModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.NetworkUtils;
import com.tm.adsmanager.R;
import com.tm.adsmanager.preferences.FirebasePreferences;

public final class ShareAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent(NetworkUtils.decodeString(""));
            intent.setType(OnBoardingPageModel.decodeString(""));
            // The app name comes from the adsmanager library's R class, not the app's own.
            intent.putExtra(NetworkUtils.decodeString(""), activity.getString(R.string.app_name));
            // Html.fromHtml parses the stored HTML text, and String.valueOf keeps only its plain
            // characters, dropping any styling.
            String body = String.valueOf(Html.fromHtml(FirebasePreferences.
                    getString(activity, OnBoardingPageModel.decodeString(""))));
            body = body + NetworkUtils.decodeString("") + OnBoardingPageModel.decodeString("");
            intent.putExtra(NetworkUtils.decodeString(""), body);
            activity.startActivity(Intent.createChooser(intent, OnBoardingPageModel.decodeString("")));
        } catch (Exception e) {
            // Any exception while building or starting the intent is only printed, so the click
            // then does nothing visible.
            e.printStackTrace();
        }
    }
}
