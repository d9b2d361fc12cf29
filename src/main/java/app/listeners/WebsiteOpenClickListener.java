/*
 * Opens a browser at a URL read from stored preferences each time the bound view is clicked.
 */
package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MainActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactEntity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.WebUtils;
import com.tm.adsmanager.preferences.FirebasePreferences;

public final class WebsiteOpenClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public WebsiteOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The URL is read at click time rather than in the constructor, so the latest stored value
        // is used.
        String url = FirebasePreferences.getString(activity, ContactEntity.decodeXorString(""));
        WebUtils.openBrowser(activity, url);
    }
}
