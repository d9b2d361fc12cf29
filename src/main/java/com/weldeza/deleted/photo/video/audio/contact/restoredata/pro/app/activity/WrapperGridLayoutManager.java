/*
 * Grid layout manager that behaves like the stock GridLayoutManager, except that an
 * IndexOutOfBoundsException thrown while laying out children is caught and logged.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.BuildConfig;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Common;

public final class WrapperGridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {

    public WrapperGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public WrapperGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * This signature matches the one RecyclerView uses when a layout manager is named in XML.
     */
    public WrapperGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Index errors during layout are logged instead of crashing
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Nothing is rethrown, so the RecyclerView carries on after the failed pass.
            Log.e(BuildConfig.decodeString(""), Common.decodeString(""));
        }
    }
}
