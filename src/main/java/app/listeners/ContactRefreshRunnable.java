/*
 * Delayed half of the refresh: reloads the list through the activity, then hides the progress bar
 * that was shown before posting.
 */
package app.listeners;

import android.view.View;

public final class ContactRefreshRunnable implements Runnable {
    public final ContactRefreshClickListener host;

    public ContactRefreshRunnable(ContactRefreshClickListener listener) {
        this.host = listener;
    }

    @Override
    public void run() {
        this.host.contactRecoverActivity.refreshList();
        this.host.contactRecoverActivity.binding.progressBar.setVisibility(View.GONE);
    }
}
