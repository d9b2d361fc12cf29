package app.listeners;

import android.view.View;

public final class HideProgressRunnable implements Runnable{
	public final ContactRecoverClickListener listener;
	@Override
	public void run() {
		listener.activity.restoreAllContacts();
		listener.activity.binding.progressBar.setVisibility(View.GONE);
	}
	public HideProgressRunnable(ContactRecoverClickListener listener) {
		this.listener=listener;
	}
}
