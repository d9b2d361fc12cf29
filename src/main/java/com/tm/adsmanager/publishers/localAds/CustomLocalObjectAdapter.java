/*
 * Fills a RecyclerView with one image per entry, taken from one of two lists. The type fixed at
 * construction decides which list counts, which picture is loaded and whether a click opens a
 * link. Callers give it data through the matching swap method. The other list stays empty and is
 * ignored.
 */
package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tm.adsmanager.R;
import com.tm.adsmanager.database.custom.CustomAdModel;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.WebUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of pictures under a local interstitial: the maker's apps ("play_store", each opening its store
 * link) or a custom ad's banners ("custom_objects").
 */
public class CustomLocalObjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    /**
     * For play_store items, true loads the wide banner and false loads the logo. The custom branch
     * ignores it.
     */
    private final boolean displayContent;
    /**
     * Any value other than "play_store" is treated as the custom-banner kind, and a null value
     * throws at bind time.
     */
    private final String type;
    private List<MoreAppsDBModel> apps = new ArrayList<>();
    private List<CustomAdModel.Banner> banners = new ArrayList<>();

    public CustomLocalObjectAdapter(Activity activity, boolean displayContent, String type) {
        this.activity = activity;
        this.displayContent = displayContent;
        this.type = type;
    }

    public void swapMoreAppList(ArrayList<MoreAppsDBModel> list) {
        // The caller's list is kept, not copied, so later changes to it show after the next
        // notify.
        apps = list;
        notifyDataSetChanged();
    }

    public void swapCustomAdList(List<CustomAdModel.Banner> list) {
        banners = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is a bare ImageView built in code. adjustViewBounds keeps the picture's own
        // aspect ratio inside the wrap-content bounds.
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        image.setAdjustViewBounds(true);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        String picture;
        if (type.equals("play_store")) {
            MoreAppsDBModel app = apps.get(position);
            picture = displayContent ? app.getAppBannerUrl() : app.getAppLogoUrl();
            // Only play_store rows get a click listener. The type never changes for an adapter, so
            // a recycled row never carries a listener into the other branch.
            image.setOnClickListener(v -> WebUtils.openBrowser(activity, app.getAppUrl()));
        } else {
            picture = banners.get(position).getCustomMediaUrl();
        }
        // Loading through the application context keeps the request from being tied to this
        // activity. The logo shows until the picture arrives, or stays if it fails.
        Glide.with(activity.getApplicationContext()).load(picture).placeholder(R.drawable.ic_logo).into(image);
    }

    @Override
    public int getItemCount() {
        // The count follows the same type test as binding, so only the list that matches the type
        // is ever read.
        return type.equals("play_store") ? apps.size() : banners.size();
    }
}
