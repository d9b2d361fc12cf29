package app.listeners;

import android.content.Intent;
import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.SettingsActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.moreapps.MoreAppsActivity;

public final class MoreAppsClickListener3 implements View.OnClickListener {

    public final SettingsActivity activity;

    public MoreAppsClickListener3(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, MoreAppsActivity.class));
    }
}
