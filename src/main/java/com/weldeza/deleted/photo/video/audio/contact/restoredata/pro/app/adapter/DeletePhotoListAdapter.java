/*
 * Shows photos in a list where each row has a checkbox. The caller must set photoList with
 * setPhotoList before the list is drawn, because itemCount, itemAt and bindView read it directly.
 * The checked state is stored in each PhotoModel's isCheck flag, not in the views.
 * PhotoCheckListener, getCheckedPhotos and uncheckAll all read or change those same model objects,
 * so a recycled row always shows the state of its model.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter;

import app.listeners.PhotoItemClickListener;
import app.listeners.PhotoCheckListener;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumVideo;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.PhotoModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.ContactHelper;
import com.tm.adsmanager.NativeAdsAdapter;
import com.tm.adsmanager.database.screens.ScreenDBModel;

import java.util.ArrayList;

import org.json.JSONObject;

public final class DeletePhotoListAdapter extends NativeAdsAdapter<PhotoModel> {
    /**
     * Its application context is used for the image loads in bindView.
     */
    public Activity activity;
    /**
     * The list is set by reference, so later changes to it by the caller show up here on the next
     * bind.
     */
    public ArrayList<PhotoModel> photoList;
    public DeletePhotoListAdapter$PhotoClickListener photoClickListener;

    public void setPhotoList(ArrayList<PhotoModel> photoList) {
        this.photoList = photoList;
    }

    /**
     * Returns the checked photos in list order as a new list. The result is empty when no photo is
     * checked or when photoList is still null.
     */
    public ArrayList<PhotoModel> getCheckedPhotos() {
        ArrayList<PhotoModel> checkedPhotos = new ArrayList<>();
        if (this.photoList != null) {
            for (int i = 0; i < this.photoList.size(); i++) {
                if (this.photoList.get(i).getIsCheck()) {
                    checkedPhotos.add(this.photoList.get(i));
                }
            }
        }
        return checkedPhotos;
    }

    public DeletePhotoListAdapter(Activity activity, DeletePhotoListAdapter$PhotoClickListener photoClickListener, ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel, int adBackground, JSONObject metricsJson) {
        super(activity, activityDBModel, fragmentDBModel, adBackground, metricsJson);
        this.activity = activity;
        this.photoClickListener = photoClickListener;
    }

    @Override
    public int viewType(int position) {
        // Every position returns view type 0, so every row uses the same layout.
        return 0;
    }

    @Override
    public int itemCount() {
        return this.photoList.size();
    }

    @Override
    public PhotoModel itemAt(int position) {
        return this.photoList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder createView(ViewGroup viewGroup, int viewType) {
        // The view is inflated with attachToRoot false, so the RecyclerView can add the row
        // itself.
        return new DeletePhotoListAdapter$MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_delete_photo_list, viewGroup, false));
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, int position) {
        // Debug log of each bound position and its photo path.
        Log.d(ContactHelper.decodeString(""), AlbumVideo.decodeXorString("") + position + ContactHelper.decodeString("") + this.photoList.get(position).getPathPhoto());
        DeletePhotoListAdapter$MyViewHolder myViewHolder = (DeletePhotoListAdapter$MyViewHolder) viewHolder;
        // Loads the photo path as a bitmap, showing the app logo while it loads and ic_error if
        // the load fails. A second request for the same path is passed as the thumbnail.
        Glide.with(this.activity.getApplicationContext()).asBitmap().placeholder(R.drawable.app_logo).load(this.photoList.get(position).getPathPhoto()).error(R.drawable.ic_error).thumbnail(Glide.with(this.activity.getApplicationContext()).asBitmap().load(this.photoList.get(position).getPathPhoto())).into(myViewHolder.videoThumb);
        // The checkbox is set from the model on every bind, so a recycled holder never keeps the
        // previous row's tick.
        myViewHolder.checkBox.setChecked(this.photoList.get(position).getIsCheck());
        // The listener receives the model itself, so a tap changes that photo's flag no matter
        // where the row is later recycled.
        myViewHolder.checkBox.setOnClickListener(new PhotoCheckListener(this, myViewHolder, this.photoList.get(position)));
        // The position is captured when the row is bound and is not read again when the tap
        // happens.
        myViewHolder.videoThumb.setOnClickListener(new PhotoItemClickListener(this, position));
    }

    /**
     * Clears the flag on every photo model. It does not notify the adapter, so rows already on
     * screen keep their ticks until they are bound again.
     */
    public void uncheckAll() {
        if (this.photoList != null) {
            for (int i = 0; i < this.photoList.size(); i++) {
                if (this.photoList.get(i).getIsCheck()) {
                    this.photoList.get(i).setIsCheck(false);
                }
            }
        }
    }
}
