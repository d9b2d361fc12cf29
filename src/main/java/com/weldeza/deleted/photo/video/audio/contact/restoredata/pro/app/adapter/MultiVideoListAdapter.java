/*
 * Shows video thumbnails with checkboxes for multi-selection, built on the NativeAdsAdapter base
 * whose hooks it overrides. The caller supplies models through setVideoList. bindView loads each
 * thumbnail with Glide and hands checkbox and thumbnail clicks to VideoCheckListener and
 * VideoItemClickListener. Selection lives in each VideoModel's check flag, which getCheckedVideos
 * reads and uncheckAll clears.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.VideoModel;
import com.tm.adsmanager.NativeAdsAdapter;
import com.tm.adsmanager.database.screens.ScreenDBModel;

import java.util.ArrayList;

import org.json.JSONObject;

import app.listeners.VideoItemClickListener;
import app.listeners.VideoCheckListener;

public final class MultiVideoListAdapter extends NativeAdsAdapter<VideoModel> {

    public Activity activity;
    public MultiVideoListAdapter$VideoClickListener videoClickListener;
    public ArrayList<VideoModel> videoList = new ArrayList<>();

    public MultiVideoListAdapter(Activity activity, MultiVideoListAdapter$VideoClickListener videoClickListener, ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel, int adBackground, JSONObject metricsJson) {
        super(activity, activityDBModel, fragmentDBModel, adBackground, metricsJson);
        this.activity = activity;
        this.videoClickListener = videoClickListener;
    }

    /**
     * Collects the models whose check flag is set, in list order. For example, with three videos
     * where only the second is checked, the result holds just that one. Returns an empty list when
     * videoList is null.
     */
    public ArrayList<VideoModel> getCheckedVideos() {
        ArrayList<VideoModel> checkedVideos = new ArrayList<>();
        if (videoList != null) {
            for (int i = 0; i < videoList.size(); i++) {
                if (videoList.get(i).getIsCheck()) {
                    checkedVideos.add(videoList.get(i));
                }
            }
        }

        return checkedVideos;
    }

    /**
     * Clears every check flag but does not notify the adapter, so visible checkboxes change only
     * when their rows are rebound.
     */
    public void uncheckAll() {
        if (videoList != null) {
            for (int i = 0; i < videoList.size(); i++) {
                if (videoList.get(i).getIsCheck()) {
                    videoList.get(i).setIsCheck(false);
                }
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder createView(final ViewGroup viewGroup, final int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_multi_video_list, viewGroup, false);
        return new MultiVideoListAdapter$MyViewHolder(this, view);
    }


    @Override
    public void bindView(final RecyclerView.ViewHolder viewHolder, int position) {

        MultiVideoListAdapter$MyViewHolder myViewHolder = (MultiVideoListAdapter$MyViewHolder) viewHolder;
        // skipMemoryCache keeps decoded thumbnails out of Glide's memory cache.
        Glide.with(activity).asBitmap().skipMemoryCache(true).load(videoList.get(position).videoPath).into(myViewHolder.thumbnail);
        VideoModel videoModel = videoList.get(position);
        myViewHolder.checkBox.setChecked(videoModel.getIsCheck());
        // The listener receives the same model instance held in videoList, so any change it makes
        // to the check flag is what getCheckedVideos later reads.
        myViewHolder.checkBox.setOnClickListener(new VideoCheckListener(MultiVideoListAdapter.this, myViewHolder, videoModel));

        myViewHolder.thumbnail.setOnClickListener(new VideoItemClickListener(this, position));
    }

    @Override
    public int viewType(int position) {
        // Every position uses the single row layout.
        return 0;
    }

    @Override
    public int itemCount() {
        return this.videoList.size();
    }

    @Override
    public VideoModel itemAt(int index) {
        return this.videoList.get(index);
    }

    @Override
    public int getItemCount() {
        return this.videoList.size();
    }

    /**
     * Keeps the caller's list by reference and does not notify. The list must be non-null, because
     * itemCount and getItemCount call size on it directly.
     */
    public void setVideoList(ArrayList<VideoModel> videoList) {
        this.videoList = videoList;
    }
}
