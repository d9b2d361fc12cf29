/*
 * Takes one emission of the activity's more-apps data, keeps only entries whose isMoreApp is true,
 * sorts them with AppSequenceComparator where List.sort exists, then stores a copy in the activity
 * and gives it to the adapter.
 */
package app.listeners;

import android.os.Build;

import androidx.lifecycle.Observer;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.moreapps.MoreAppsActivity;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;

import java.util.ArrayList;
import java.util.List;

public final class MoreAppsObserver implements Observer<List<MoreAppsDBModel>> {
    public final MoreAppsActivity activity;

    public MoreAppsObserver(MoreAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<MoreAppsDBModel> moreAppList) {
        // Unregisters first, so later updates to the data do not refill the adapter.
        activity.viewModel.getAllAppsData().removeObserver(this);
        // The loop walks this copy so that removing from moreAppList does not shift the indices
        // being visited; for example, [A, B, C] with only B not a more app leaves [A, C].
        List<MoreAppsDBModel> tempList = new ArrayList<>(moreAppList);
        for (int i = 0; i < tempList.size(); i++) {
            MoreAppsDBModel menuModel = tempList.get(i);
            if (!menuModel.isMoreApp()) {
                moreAppList.remove(menuModel);
            }
        }
        // List.sort is only available from API 24, so older devices keep the filtered order as
        // received.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            moreAppList.sort(new AppSequenceComparator(this));
        activity.apps = new ArrayList<>(moreAppList);
        activity.adapter.setApps(activity.apps);
    }
}
