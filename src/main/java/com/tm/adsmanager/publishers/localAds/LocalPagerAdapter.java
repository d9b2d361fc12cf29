/*
 * Builds the pages of a ViewPager from a list of local ad items and a map from app name to app
 * details. Each page comes from the small-native or the banner layout, picked once by type, and
 * both go through one bind routine. The call to action always uses the item's own text and link,
 * while the title, description, logo and rating come from the map. Both swap methods for items
 * write the same list, so whichever runs last decides what is shown.
 */
package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.tm.adsmanager.R;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.databinding.AdItemLocalBannerBinding;
import com.tm.adsmanager.databinding.AdItemLocalSmallNativeBinding;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.WebUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The pages of a local banner or small-native pager: one page an item, showing its app (name, description,
 * logo, rating) with the item's call to action, which opens the item's link.
 */
public class LocalPagerAdapter extends PagerAdapter {
    private final Activity activity;
    /**
     * Only decides whether the app description is shown.
     */
    private final boolean displayContent;
    /**
     * Exactly "small_native" picks the small-native layout, and any other value picks the banner
     * layout.
     */
    private final String type;
    private ArrayList<LocalAdObjectModel.LocalBannerObjectModel> items = new ArrayList<>();
    /**
     * Keyed by app name, matched against each item's appName.
     */
    private HashMap<String, MoreAppsDBModel> appHashmap = new HashMap<>();

    public LocalPagerAdapter(Activity activity, boolean displayContent, String type) {
        this.activity = activity;
        this.displayContent = displayContent;
        this.type = type;
    }

    public void swapBannerList(ArrayList<LocalAdObjectModel.LocalBannerObjectModel> list) {
        items = list;
        // PagerAdapter's default getItemPosition treats existing pages as unchanged, so pages
        // already built keep their old content after a swap. Only pages built later use the new
        // data.
        notifyDataSetChanged();
    }

    public void swapSmallNativeList(ArrayList<LocalAdObjectModel.LocalBannerObjectModel> list) {
        // Replaces the same list as swapBannerList, so the two methods can be used
        // interchangeably.
        items = list;
        notifyDataSetChanged();
    }

    public void swapAppHashmap(HashMap<String, MoreAppsDBModel> map) {
        appHashmap = map;
        // A missing entry only blanks the app details. The page itself is still built.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's root view is the key object returned by instantiateItem, so identity
        // comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LocalAdObjectModel.LocalBannerObjectModel item = items.get(position);
        // If the item has no appName, or the name is not in the map, app is null.
        MoreAppsDBModel app = appHashmap.get(item.getAppName());
        LayoutInflater inflater = LayoutInflater.from(activity);
        View page;
        if (type.equals("small_native")) {
            AdItemLocalSmallNativeBinding binding = AdItemLocalSmallNativeBinding.inflate(inflater, container, false);
            bind(item, app, binding.txtTitle, binding.txtDescription, binding.imgLogo, binding.ratingBar, binding.btnCta, binding.progressBar);
            page = binding.getRoot();
        } else {
            AdItemLocalBannerBinding binding = AdItemLocalBannerBinding.inflate(inflater, container, false);
            bind(item, app, binding.txtTitle, binding.txtDescription, binding.imgLogo, binding.ratingBar, binding.btnCta, binding.progressBar);
            page = binding.getRoot();
        }
        // The page is added to the container here, and destroyItem removes the same view, so each
        // page is added and removed exactly once.
        container.addView(page);
        return page;
    }

    private void bind(LocalAdObjectModel.LocalBannerObjectModel item, MoreAppsDBModel app, TextView title, TextView description,
                      ImageView logo, RatingBar rating, MaterialButton cta, ProgressBar progress) {
        // The spinner is hidden at once, because nothing here loads asynchronously apart from the
        // logo, which shows a placeholder.
        progress.setVisibility(View.GONE);
        cta.setText(item.getCtaText());
        // The click opens the item's link, not the app's store link, even when app details are
        // found.
        cta.setOnClickListener(v -> WebUtils.openBrowser(activity, item.getNavigationUrl()));
        if (app == null) {
            // With no app, the title, description, logo and rating keep whatever the layout
            // inflated with. The call to action still works.
            return;
        }
        title.setText(app.getAppName());
        description.setText(app.getAppDescription());
        // Hiding the description removes its space from the layout.
        description.setVisibility(displayContent ? View.VISIBLE : View.GONE);
        rating.setRating(app.getRating());
        // Uses the application context for the same reason as the other adapters, and shows the
        // logo placeholder until the image loads.
        Glide.with(activity.getApplicationContext()).load(app.getAppLogoUrl()).placeholder(R.drawable.ic_logo).into(logo);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem added, which is also the key object.
        container.removeView((View) object);
    }
}
