/*
 * Handles a click by appending this app's package name to a decoded URI prefix and starting an
 * intent whose action is also a decoded string. If no activity on the device matches, a long toast
 * with a decoded message is shown instead of letting the exception escape.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MainActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumPhoto;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.CacheUtils;

/**
 * Starts an intent for a URI built from this app's package name,
 * showing a toast when no activity can handle it.
 */
public final class PackageLinkListener implements View.OnClickListener {

    public final MainActivity host;

    public PackageLinkListener(MainActivity mainActivity) {
        this.host = mainActivity;
    }

    @Override
    public void onClick(View view) {
        Uri marketUri = Uri.parse(
                CacheUtils.decodeXorString("") + host.getPackageName());
        Intent marketIntent = new Intent(AlbumPhoto.decodeXorString(""), marketUri);
        // startActivity throws ActivityNotFoundException when nothing resolves the intent, and
        // catching it keeps the click from crashing the app.
        try {
            host.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(host,
                    CacheUtils.decodeXorString(""), Toast.LENGTH_LONG).show();
        }
    }
}
