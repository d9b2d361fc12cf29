package app.listeners;

import android.view.View;

public final class ContactRecoverRefresher implements Runnable {
    public final ContactRecoverClickListener2 host;

    public ContactRecoverRefresher(ContactRecoverClickListener2 contactRecoverClickListener2) {
        this.host = contactRecoverClickListener2;
    }

    @Override
    public void run() {
        this.host.contactRecoverActivity.refreshList();
        this.host.contactRecoverActivity.binding.progressBar.setVisibility(View.GONE);
    }
}
