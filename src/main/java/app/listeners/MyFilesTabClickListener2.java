package app.listeners;

import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MyFilesActivity;

public final class MyFilesTabClickListener2 implements View.OnClickListener {
    public final MyFilesActivity myFilesActivity;

    public MyFilesTabClickListener2(MyFilesActivity myFilesActivity) {
        this.myFilesActivity = myFilesActivity;
    }
    @Override
    public final void onClick(View view) {
        myFilesActivity.binding.viewpagerRecover.setCurrentItem(2);
    }
}
