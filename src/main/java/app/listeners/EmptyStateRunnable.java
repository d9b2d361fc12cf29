package app.listeners;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.ImageActivity;

public final class EmptyStateRunnable implements Runnable {

    public final DialogHost host;

    @Override
    public void run() {
        ImageActivity.onImagesLoaded(host.activity);
        host.activity.loadingDialog.dismiss();
        // Show the empty-state animation only when nothing was found
        if (host.activity.imageList.size() == 0) {
            host.activity.binding.lottieEmpty.setVisibility(0);
            return;
        }
        host.activity.binding.lottieEmpty.setVisibility(8);
    }

    public EmptyStateRunnable(DialogHost host) {
        this.host = host;
    }
}
