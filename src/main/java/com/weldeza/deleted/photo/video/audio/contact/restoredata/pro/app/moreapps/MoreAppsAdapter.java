/*
 * Feeds a list of app entries to a RecyclerView, each row showing an app name and logo. setApps
 * swaps in a copy of the list and redraws every row. onBindViewHolder sets the name, loads the
 * logo either through Glide or by decoding Base64 bytes into a bitmap, and attaches a click
 * listener built from this adapter and the holder. The activity passed to the constructor supplies
 * the application context used by Glide.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.moreapps;

import app.listeners.MoreAppsItemClickListener;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.AppUtils;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.ExcelUtitlity;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;

import java.util.ArrayList;

public final class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter$MyViewHolder> {
    public Activity activity;
    public ArrayList<MoreAppsDBModel> apps = new ArrayList<>();

    @Override
    public MoreAppsAdapter$MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed so its layout params apply, while attachToRoot false leaves
        // attaching the view to RecyclerView.
        return new MoreAppsAdapter$MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_more_apps, viewGroup, false));
    }

    @Override
    public void onViewAttachedToWindow(MoreAppsAdapter$MyViewHolder myViewHolder) {
        super.onViewAttachedToWindow(myViewHolder);
        // Focus is requested on every attach, so the item attached last holds focus.
        myViewHolder.itemView.requestFocus();
    }

    @Override
    public void onBindViewHolder(final MoreAppsAdapter$MyViewHolder myViewHolder, int position) {
        myViewHolder.appName.setText(this.apps.get(position).getAppName());
        String urlPrefix = ExcelUtitlity.decodeString("");
        // A null logo string or invalid Base64 throws here; it is logged, and the row still gets
        // its name and click listener.
        try {
            String appLogoUrl = this.apps.get(position).getAppLogoUrl();
            // Matching values are loaded with Glide; anything else is treated as Base64 image data
            if (appLogoUrl.startsWith(urlPrefix)) {
                Glide.with(this.activity.getApplicationContext()).load(appLogoUrl).placeholder(R.drawable.ic_logo).into(myViewHolder.logo);
            } else {
                byte[] bytes = Base64.decode(appLogoUrl, Base64.DEFAULT);
                // decodeByteArray returns null when the bytes are not an image, and
                // setImageBitmap(null) then shows no image.
                myViewHolder.logo.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            }
        } catch (Exception e) {
            Log.d(AppUtils.decodeString(""), ExcelUtitlity.decodeString("") + Log.getStackTraceString(e));
        }
        // Set on every bind, so a recycled view's old listener is replaced by one for its new
        // holder.
        myViewHolder.itemView.setOnClickListener(new MoreAppsItemClickListener(this, myViewHolder));
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }

    public MoreAppsAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setApps(ArrayList<MoreAppsDBModel> arrayList) {
        // Copying the list means later changes to the caller's list have no effect until setApps
        // is called again, and notifyDataSetChanged rebinds every visible row.
        this.apps = new ArrayList<>(arrayList);
        notifyDataSetChanged();
    }
}
