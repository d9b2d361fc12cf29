/*
 * Interstitial-ad callback that opens the image screen when the ad manager invokes it.
 */
package app.listeners;

import android.content.Intent;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ImageActivity;
import com.tm.adsmanager.AdsManager;

public final class ImageAdCallback implements AdsManager.InterstitialAdCallBack {
	public final ImageCardClickListener listener;
	@Override
	public void onCallBack() {
		// The activity held by the click listener serves as the launch context, and the intent
		// carries no extras.
		Intent intent = new Intent(listener.activity, ImageActivity.class);
		listener.activity.startActivity(intent);
	}
	public ImageAdCallback(ImageCardClickListener listener) {
		this.listener = listener;
	}
}
