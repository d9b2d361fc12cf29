/*
 * Restores one contact on the host's activity. The contact is named by the string form of the
 * given view's tag, which is read when the runnable runs.
 */
package app.listeners;

import android.view.View;

public final class RestoreContactRunnable implements Runnable {
    public final ContactRecoverItemClickListener host;
    public final View tagView;

    public RestoreContactRunnable(ContactRecoverItemClickListener host, View tagView) {
        this.host = host;
        this.tagView = tagView;
    }

    @Override
    public void run() {
        String tag = tagView.getTag().toString();
        host.activity.restoreContact(tag);
    }
}
