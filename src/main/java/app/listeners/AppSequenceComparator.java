/*
 * Orders MoreAppsDBModel entries by ascending app sequence number, so sorting a list with it puts
 * lower sequence numbers first.
 */
package app.listeners;

import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;

import java.util.Comparator;

public final class AppSequenceComparator implements Comparator<MoreAppsDBModel> {

    public final MoreAppsObserver observer;

    public AppSequenceComparator(MoreAppsObserver moreAppsObserver) {
        this.observer = moreAppsObserver;
    }

    @Override
    public int compare(MoreAppsDBModel moreAppsDBModel, MoreAppsDBModel moreAppsDBModel2) {
        // Integer.compare avoids subtraction overflow, and equal sequence numbers return 0, so
        // ties keep whatever order the sort preserves.
        return Integer.compare(moreAppsDBModel.getAppSequenceNumber(), moreAppsDBModel2.getAppSequenceNumber());
    }
}
