/*
 * Delayed step of restore-all: restores every contact on the activity, then hides the progress bar
 * the click listener showed.
 */
package app.listeners;

import android.view.View;

public final class RestoreAllRunnable implements Runnable{
	public final RestoreAllClickListener listener;
	@Override
	public void run() {
		listener.activity.restoreAllContacts();
		listener.activity.binding.progressBar.setVisibility(View.GONE);
	}
	public RestoreAllRunnable(RestoreAllClickListener listener) {
		this.listener=listener;
	}
}
