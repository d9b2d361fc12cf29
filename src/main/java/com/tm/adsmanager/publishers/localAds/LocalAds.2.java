package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.tm.adsmanager.R;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.helper.WrapperViewPager;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.utils.NetworkUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalAds {

    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel.LocalSmallNativeModel> localSmallNativeHashmap = new HashMap<>();
    /**
     * Fills mReference with an auto-scrolling pager of local small native items, or collapses it
     * to 0x0 when offline or when there is nothing to show. Every path except the offline one ends
     * by starting loadLocalSmallNativeAd on a new thread. The Handler is created on the calling
     * thread's looper, so this must be called from a looper (UI) thread.
     */
    public static void showLocalSmallNativeAd(Activity mContext, RelativeLayout mReference, JSONObject jsonObject){
        // Offline returns before the background reload, so no reload is started without a
        // connection.
        if (!NetworkUtils.isNetworkAvailable(mContext)){
            mReference.getLayoutParams().width = 0;
            mReference.getLayoutParams().height = 0;
            return;
        }

        if (localSmallNativeHashmap.isEmpty()) {
            mReference.getLayoutParams().width = 0;
            mReference.getLayoutParams().height = 0;
        }else {
            ArrayList<String> keyList = new ArrayList();
            keyList.addAll(localSmallNativeHashmap.keySet());
            if (keyList.isEmpty()){
                mReference.getLayoutParams().width = 0;
                mReference.getLayoutParams().height = 0;
            } else {
                try {
                    ArrayList<LocalAdObjectModel.LocalBannerObjectModel> localObjectList = new ArrayList();
                    // Merges the lists from all models and skips null entries. HashMap key order
                    // is unspecified, so the sort below is what fixes the display order.
                    for (int i = 0; i < keyList.size(); i++) {
                        LocalAdObjectModel.LocalSmallNativeModel bannerModel = localSmallNativeHashmap.get(keyList.get(i));
                        if (bannerModel!=null){
                            ArrayList<LocalAdObjectModel.LocalBannerObjectModel> temp = new ArrayList<>();
                            temp.addAll(bannerModel.getLocalObjectList());
                            if (!temp.isEmpty()) {
                                localObjectList.addAll(temp);
                            }
                        }
                    }

                    if (localObjectList.isEmpty()){
                        mReference.getLayoutParams().width = 0;
                        mReference.getLayoutParams().height = 0;
                    }else {
                        // Sorts ascending by number. The sort is stable, but ties keep the merge
                        // order, which follows HashMap iteration and is not fixed.
                        Collections.sort(localObjectList, new Comparator<LocalAdObjectModel.LocalBannerObjectModel>() {
                            @Override
                            public int compare(LocalAdObjectModel.LocalBannerObjectModel u1, LocalAdObjectModel.LocalBannerObjectModel u2) {
                                return Integer.compare(u1.getNumber(), u2.getNumber());
                            }
                        });



                        View v = LayoutInflater.from(mContext).inflate(R.layout.ad_local_layout, null);
                        WrapperViewPager viewPager = v.findViewById(R.id.view_pager);
                        LocalPagerAdapter localPagerAdapter = new LocalPagerAdapter(mContext, false, "small_native");

                        // The adapter gets its own copies of the list and map, so later changes to
                        // the static collections do not alter pages already shown.
                        ArrayList<LocalAdObjectModel.LocalBannerObjectModel> smallLocalObjectList = new ArrayList<>(localObjectList);
                        localPagerAdapter.swapSmallNativeList(smallLocalObjectList);
                        localPagerAdapter.swapAppHashmap(new HashMap<>(moreAppObjectHashmap));

                        viewPager.setAdapter(localPagerAdapter);
                        // Keeps every page alive. For example, 5 items give a limit of 5.
                        viewPager.setOffscreenPageLimit(localObjectList.size());
                        Handler handler = new Handler();
                        // A stored value of 0 falls back to 3000 ms. For example, 0 gives 3000 and
                        // 5000 gives 5000.
                        long finalDelayScrollTime = FirebasePreferences.getLong(mContext, "delayScrollTimeForPager")!=0? FirebasePreferences.getLong(mContext, "delayScrollTimeForPager"):3000;
                        viewPager.setCurrentItem(0);
                        // Auto-advances the pager, wrapping to the first page after the last one
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                // Wraps around from the last index. For example, with 4 items,
                                // index 3 goes to 0.
                                if (viewPager.getCurrentItem() == localObjectList.size() - 1) {
                                    viewPager.setCurrentItem(0);
                                } else {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                }

                                // Clears any pending copy, for example one posted by
                                // onPageSelected, so only one tick is ever queued.
                                handler.removeCallbacks(this);
                                handler.postDelayed(this, finalDelayScrollTime);
                            }
                        };

                        handler.postDelayed(runnable, finalDelayScrollTime);

                        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                // A manual swipe or an automatic step restarts the full delay, so
                                // a page never advances sooner than the delay after a selection.
                                handler.removeCallbacks(runnable);

                                handler.postDelayed(runnable, finalDelayScrollTime);

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });


                        // Margins are applied only if all four keys are present. A missing key
                        // skips every margin, but the pager is still attached.
                        try {
                            int mTop, mLeft, mBottom, mRight;

                            mTop = jsonObject.getInt("mTop");
                            mLeft = jsonObject.getInt("mLeft");
                            mBottom = jsonObject.getInt("mBottom");
                            mRight = jsonObject.getInt("mRight");

                            // These are independent ifs. GridLayoutManager.LayoutParams is also a
                            // RecyclerView.LayoutParams, so both branches apply the same margins.
                            if (mReference.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                                RecyclerView.LayoutParams parms = (RecyclerView.LayoutParams) mReference.getLayoutParams();
                                parms.setMargins(mLeft, mTop, mRight, mBottom);
                                mReference.setLayoutParams(parms);
                            }
                            if (mReference.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                                FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) mReference.getLayoutParams();
                                parms.setMargins(mLeft, mTop, mRight, mBottom);
                                mReference.setLayoutParams(parms);
                            }
                            if (mReference.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                                ConstraintLayout.LayoutParams parms = (ConstraintLayout.LayoutParams) mReference.getLayoutParams();
                                parms.setMargins(mLeft, mTop, mRight, mBottom);
                                mReference.setLayoutParams(parms);
                            }
                            if (mReference.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                                GridLayoutManager.LayoutParams parms = (GridLayoutManager.LayoutParams) mReference.getLayoutParams();
                                parms.setMargins(mLeft, mTop, mRight, mBottom);
                                mReference.setLayoutParams(parms);
                            }
                            if (mReference.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                                RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) mReference.getLayoutParams();
                                parms.setMargins(mLeft, mTop, mRight, mBottom);
                                mReference.setLayoutParams(parms);
                            }
                            if (mReference.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                                LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) mReference.getLayoutParams();
                                parms.setMargins(mLeft, mTop, mRight, mBottom);
                                mReference.setLayoutParams(parms);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // v was inflated with a null root, so it normally has no parent here.
                        if (v.getParent() != null) {
                            ((ViewGroup) v.getParent()).removeView(v);
                        }
                        mReference.removeAllViews();
                        // Restores the size, because an earlier call may have collapsed the
                        // container to 0x0.
                        mReference.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                        mReference.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        mReference.addView(v);
                        mReference.setGravity(Gravity.CENTER);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("--exception--", "showLocalBannerAd: " + Log.getStackTraceString(e));
                }
            }
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                loadLocalSmallNativeAd();
            }
        }).start();

    }

}
