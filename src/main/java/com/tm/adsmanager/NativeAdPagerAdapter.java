/*
 * When ads are enabled, one native ad row is inserted after every listAdDelta content rows of a
 * subclass's list, including after a final full group. The constructor fixes listAdDelta once. It
 * uses the global AdsManager flags, network state and the screen's activity and fragment models,
 * and it requires the "native_big" list type. RecyclerView calls getItemCount, getItemViewType and
 * onBindViewHolder with adapter positions. getListPosition maps these to the content indexes that
 * the subclass's itemCount, viewType, createView and bindView work in. Ad rows are handed to the
 * hosting ManagerActivity to fill.
 */
package com.tm.adsmanager;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Subclasses supply the rows through the abstract hooks below. T is only the element type returned
 * by itemAt, which this class never calls.
 */
public abstract class NativeAdPagerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type reserved for ad rows. If a subclass viewType returns 1 for a content row,
     * getItemViewType reports AD, so that row gets an ad holder and an ad instead of its content.
     */
    public final static int AD = 1;
    ScreenDBModel.ActivityDBModel activityDBModel;
    ScreenDBModel.FragmentDBModel fragmentDBModel;
    private final Activity activity;
    private final int adBackground;
    private final JSONObject metricsJson;
    /**
     * Number of content rows per ad group. A value of 0 means no ads are inserted, and every
     * position method passes its input straight through.
     */
    private final int listAdDelta;

    public NativeAdPagerAdapter(Activity activity, ScreenDBModel.ActivityDBModel activityDBModel,
                                ScreenDBModel.FragmentDBModel fragmentDBModel, int adBackground, JSONObject metricsJson) {
        this.activity = activity;
        this.activityDBModel = activityDBModel;
        this.fragmentDBModel = fragmentDBModel;
        // Stays 0 unless every gate below passes: the network is up, premium is not taken, ads are
        // on, at least one ad source is on, and the activity model enables big native list ads.
        int listAdDelta = 0;

        if (NetworkUtils.isNetworkAvailable(activity)) {
            if (!AdsManager.isPremiumTaken) {
                if (AdsManager.displayAds) {
                    if (AdsManager.displayAdMobAds || AdsManager.displayMetaAds || AdsManager.displayLocalAds) {
                        if (activityDBModel != null) {
                            if (activityDBModel.isDisplayAds() && activityDBModel.isDisplayNativeAds()
                                    && activityDBModel.isDisplayListNativeAds() && activityDBModel.getListNativeType().equals("native_big")) {

                                // When a fragment model is present, its own flags and delta decide
                                // alone. If it fails the checks, the delta stays 0 even when the
                                // activity model qualifies. The activity's delta is used only when
                                // there is no fragment model.
                                if (fragmentDBModel != null) {
                                    if (fragmentDBModel.isDisplayAds() && fragmentDBModel.isDisplayNativeAds()
                                            && fragmentDBModel.isDisplayListNativeAds() && fragmentDBModel.getListNativeType().equals("native_big")) {
                                        listAdDelta = fragmentDBModel.getListDelta();
                                    }
                                } else {
                                    listAdDelta = activityDBModel.getListDelta();
                                }

                            }
                        }
                    }
                }
            }
        }

        // The field is final, so later changes to network or premium state do not add or remove ad
        // rows until a new adapter is built.
        this.listAdDelta = listAdDelta;
        this.metricsJson = metricsJson;
        this.adBackground = adBackground;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AD) {
            NativeAdsAdapter.AdRecyclerHolder holder = new NativeAdsAdapter.AdRecyclerHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.ad_item_native_container, parent, false));
            // The ad container starts with zero width and height, so an empty ad row takes no
            // space on screen.
            holder.ad_native.getLayoutParams().height = 0;
            holder.ad_native.getLayoutParams().width = 0;
            return holder;
        } else {
            return createView(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == AD) {
            // The holder class is NativeAdsAdapter's, matching what onCreateViewHolder built. The
            // activity passed to the constructor must be a ManagerActivity, or the cast throws
            // ClassCastException. The final argument here is true, while the list adapter passes
            // false.
            NativeAdsAdapter.AdRecyclerHolder nativeHolder = (NativeAdsAdapter.AdRecyclerHolder) holder;
            ((ManagerActivity) activity).showNativeAdInList(activityDBModel, fragmentDBModel, nativeHolder.ad_native, adBackground, metricsJson, true);
            Log.d("--list_native--", "onBindViewHolder: " + position + " " + getListPosition(position) + " " + getItemCount() + " " + itemCount());
        } else {
            // Converts the adapter position to a content index, so bindView never sees ad slots.
            bindView(holder, getListPosition(position));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Maps a content index to its adapter position by adding one for each completed group up to
     * it. With delta 3, index 3 loops over i = 0..3; the counter reaches 3 at i = 3, so it returns
     * 4. Index 2 returns 2.
     */
    public int getOriginalPosition(int position) {
        if (listAdDelta == 0)
            return position;
        int differenceCount = 0;
        int counter = 0;
        for (int i = 0; i <= position; i++) {
            if (counter == listAdDelta) {
                ++differenceCount;
                counter = 0;
            }
            ++counter;
        }
        return position + differenceCount;
    }

    /**
     * Inverse of getOriginalPosition. It walks the positions before the given one in cycles of
     * listAdDelta + 1, counting one ad per cycle. With delta 3, position 4 counts one ad and gives
     * 3, and position 8 counts ads at 3 and 7 and gives 6. Given an ad position, it returns the
     * index of the next content row.
     */
    public int getListPosition(int position) {
        if (listAdDelta == 0)
            return position;

        int differenceCount = 0;
        int counter = 0;
        for (int i = 0; i < position; i++) {
            if (counter == listAdDelta) {
                ++differenceCount;
                counter = 0;
            } else {
                ++counter;
            }
        }
        return position - differenceCount;
    }

    /**
     * Adds one ad slot per full group of listAdDelta items. With delta 3, 7 items give 2 ads and 9
     * rows. 6 items also give 2 ads and 8 rows, because the check after the loop counts a trailing
     * ad after a final full group.
     */
    @Override
    public int getItemCount() {
        int itemCount = itemCount();
        if (listAdDelta == 0)
            return itemCount;
        int differenceCount = 0;
        int counter = 0;
        for (int i = 0; i < itemCount; i++) {
            if (counter == listAdDelta) {
                ++differenceCount;
                counter = 0;
            }
            ++counter;
        }
        if (counter == listAdDelta)
            ++differenceCount;
        return itemCount + differenceCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (listAdDelta == 0)
            return viewType(position);
        // Rebuilds the list of ad positions on every call, so cost grows with list size. Each slot
        // found is shifted by the number of ads already recorded, so with delta 3 and 7 items the
        // slots are 3 and 7.
        List<Integer> adsLocation = new ArrayList<>();
        int counter = 0;
        for (int i = 0; i < itemCount(); i++) {
            if (counter == listAdDelta) {
                adsLocation.add(i + adsLocation.size());
                counter = 0;
            }
            ++counter;
        }
        // Uses the same trailing-slot rule as getItemCount, so both agree on where the last ad
        // sits.
        if (counter == listAdDelta)
            adsLocation.add(itemCount() + adsLocation.size());
        if (adsLocation.contains(position)) {
            return AD;
        }
        return viewType(getListPosition(position));
    }

    /**
     * The hooks below all work in content indexes with ads removed, and itemCount is the content
     * size only.
     */
    public abstract int itemCount();

    public abstract T itemAt(int position);

    public abstract int viewType(int position);

    public abstract RecyclerView.ViewHolder createView(ViewGroup parent, int viewType);

    public abstract void bindView(RecyclerView.ViewHolder view, int position);

    static class AdRecyclerHolder extends RecyclerView.ViewHolder {

        public RelativeLayout ad_native;

        AdRecyclerHolder(View view) {
            super(view);
            this.ad_native = view.findViewById(R.id.ad_native);
        }
    }

}
