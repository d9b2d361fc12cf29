/*
 * Turns per-app promotion settings into locally rendered ads of several formats. loadAds observes
 * the app table, parses each valid row's localAds JSON with Gson, and stores the parsed config in
 * localAdObjectHashmap and the row in moreAppObjectHashmap, both keyed by app name. Each load
 * method then filters those configs on a worker thread into its own static cache (a map or a
 * list), guarded by a loading flag, and publishes the result with a single assignment. The show
 * methods read the caches on the UI thread, pick entries at random and render pagers, inline views
 * or full-screen dialogs using ExoPlayer and Glide. Full-screen dialogs set
 * AdsManager.isDisplayFullScreenAds while shown; the interstitial and rewarded ones also report to
 * a caller callback when dismissed and reset AdsManager.interstitialTime and interstitialCount.
 */
package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.gson.Gson;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.R;
import com.tm.adsmanager.database.custom.CustomAdModel;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.database.moreapps.MoreAppsViewModel;
import com.tm.adsmanager.helper.WrapperViewPager;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.NetworkUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.material.button.MaterialButton;
import com.tm.adsmanager.publishers.localAds.LocalAdObjectModel.LocalMediaModel;
import com.tm.adsmanager.publishers.localAds.LocalAdObjectModel.LocalMediaModel.MediaModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.BitmapUtils;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.MediaUtils;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.ViewUtils;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.WebUtils;
import java.util.Objects;
import android.app.Dialog;
import android.view.Window;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;
import java.util.Set;
import android.content.DialogInterface;
import android.view.WindowManager;
import androidx.cardview.widget.CardView;
import com.google.android.exoplayer2.C;
import com.google.common.reflect.TypeToken;
import com.tm.adsmanager.database.custom.CustomAdViewModel;
import java.lang.reflect.Type;
import android.os.CountDownTimer;

/**
 * Holds no instance state: every field and method is static. The caches below are therefore
 * process-wide and shared by every activity that calls in, and each loader and show method reads
 * whatever map or list is current when it runs.
 */
public class LocalAds {
    /**
     * App rows that passed loadAds' checks and have local ads enabled, keyed by app name. Loaders
     * take keys from localAdObjectHashmap, look up the row here, and skip any key with no row. The
     * whole map is replaced by loadAds rather than edited in place.
     */
    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();
    /**
     * Parsed local-ad configuration per app name, built from the same rows as
     * moreAppObjectHashmap, so the two normally hold the same keys. The parsed objects are shared
     * by all loaders, which write media types, aspect ratios, combined numbers and filtered media
     * lists straight into them.
     */
    public static HashMap<String, LocalAdObjectModel> localAdObjectHashmap = new HashMap<>();

    /**
     * Per-format switches for local ads, all false at start. A loader runs only when its switch
     * here and the matching AdsManager switches are all on at the moment it is called, so a format
     * stays empty if its switch is turned on only after its loader has already run.
     */
    public static boolean displayRewardedInterstitialLocalAds = false;
    public static boolean displayRewardedLocalAds = false;
    public static boolean displayBannerLocalAds = false;
    public static boolean displaySmallNativeLocalAds = false;
    public static boolean displayBigNativeLocalAds = false;
    public static boolean displayInterstitialLocalAds = false;
    public static boolean displayNativeLocalAds = false;
    public static boolean displayOpenAppLocalAds = false;
    public static boolean displayRewardedVideoLocalAds = false;

    /**
     * Loading flags. Each is set on the calling thread before a loader starts its worker and is
     * cleared when the worker publishes, so a call made while a pass is running returns at once.
     * The two volatile flags, and the two volatile maps, make the worker's writes visible to other
     * threads without locking.
     */
    public static boolean isAppOpenLoading;
    public static volatile boolean isBigNativeLoading;
    public static boolean isCustomInterstitialLoading;
    public static boolean isInterstitialLoading;
    public static boolean isNativePagerLoading;
    public static boolean isPlayStoreInterstitialLoading;
    public static volatile boolean isRewardedVideoLoading;

    /**
     * Apps that have a banner URL, sorted by sequence number on API 24 and later, that the
     * play-store interstitial shows in a two-column grid. The list is replaced wholesale, never
     * edited.
     */
    public static ArrayList<MoreAppsDBModel> localPlayStoreInterstitialAdList = new ArrayList<>();
    /**
     * Custom interstitial models whose banners JSON has already been filtered, normalised and
     * re-serialised by loadLocalCustomInterstitialAd. One model is picked at random per show.
     */
    public static ArrayList<CustomAdModel> localCustomInterstitialAdList = new ArrayList<>();
    /**
     * Per-app banner selection after display-type filtering. An empty map means either nothing has
     * been loaded or nothing qualified; in both cases the next loadLocalBannerAd call builds it
     * again.
     */
    public static HashMap<String, LocalAdObjectModel.LocalBannerModel> localBannerHashmap = new HashMap<>();
    /**
     * Per-app small native selection, built exactly like the banner map. Its entries use the
     * banner entry type.
     */
    public static HashMap<String, LocalAdObjectModel.LocalSmallNativeModel> localSmallNativeHashmap = new HashMap<>();
    /**
     * Per-app big native media. Each value is a new LocalMediaModel whose media list mixes images
     * and videos from the 3x2, 9x16 and 1x1 sections, each item tagged with its aspect ratio.
     */
    public static volatile HashMap<String, LocalAdObjectModel.LocalMediaModel> localBigNativeHashmap = new HashMap<>();
    /**
     * Per-app app-open media taken from the 1x1 section. Each value is the section's own parsed
     * LocalMediaModel, with its media list replaced by the filtered items.
     */
    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localAppOpenHashmap = new HashMap<>();
    /**
     * Per-app interstitial media taken from the 9x16 section. Each value is the section's parsed
     * LocalMediaModel, which is the same object the rewarded loader stores, with its media list
     * replaced.
     */
    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localAppInterstitialHashmap = new HashMap<>();
    /**
     * Per-app rewarded media from the 9x16 section. Only the reward video list of each value is
     * read, by both rewarded show methods.
     */
    public static volatile HashMap<String, LocalAdObjectModel.LocalMediaModel> localRewardHashmap = new HashMap<>();


    /**
     * Gates the countdown, the player listeners and the lifecycle observers in the full-screen
     * video shows: they are attached only while this is false. The countdown runnables set it to
     * false, and no assignment to true appears in this class.
     */
    static boolean isPlaying = false;
    /**
     * Players created by showLocalBigNativeAd, oldest first. That method releases and removes the
     * first entry whenever a third one is added.
     */
    static ArrayList<ExoPlayer> exoPlayerList = new ArrayList<>();
    /**
     * Buffer settings passed to DefaultLoadControl.setBufferDurationsMs in milliseconds: minimum
     * buffer, maximum buffer, buffer needed to start playback, and buffer needed to resume after a
     * stall. With these values playback can start after 150 ms of media is buffered, and loading
     * pauses once 30 s is held.
     */
    public static int MIN_BUFFER_DURATION = 200;
    public static int MAX_BUFFER_DURATION = 30000;
    public static int MIN_PLAYBACK_START_BUFFER = 150;
    public static int MIN_PLAYBACK_RESUME_BUFFER = 200;


    /**
     * Entry point that starts the whole pipeline. The activity must be a ManagerActivity, because
     * it becomes the lifecycle owner of the observer. The app table is handled as it changes; the
     * custom interstitial loader is started straight away and does not wait for the app list.
     */
    public static void loadAds(Activity activity) {
        try {
            // Blocks whichever thread called loadAds for 100 ms. If that thread is interrupted,
            // the exception lands in the catch below and skips everything, including the custom
            // interstitial load.
            Thread.sleep(100);

            // AndroidViewModelFactory.create builds a fresh view model every time it is called,
            // instead of using one kept by a ViewModelStore, so each loadAds call observes through
            // a new instance.
            MoreAppsViewModel moreAppsViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(
                    activity.getApplication()).create(MoreAppsViewModel.class);

            // LiveData.observe must be called on the main thread, so registration is posted to the
            // main looper. Code after this post, such as the custom interstitial load, can run
            // before the observer is registered.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {

                    // Runs for every emission of the app list, including the current value if
                    // LiveData already holds one. The observer is tied to the activity's lifecycle
                    // and is not removed here, so each loadAds call adds another observer.
                    moreAppsViewModel.getAllAppsData().observe((ManagerActivity) activity, new Observer<List<MoreAppsDBModel>>() {
                        @Override
                        public void onChanged(final List<MoreAppsDBModel> moreAppsData) {
                            // Parse the local ad configuration of each app off the main thread
                            new Thread(new Runnable() {
                                // The parse runs on a new thread per emission, so the Gson work
                                // and the loaders it starts never block the main thread. Two quick
                                // emissions can overlap, and the thread that finishes last decides
                                // the app maps.
                                @Override
                                public void run() {
                                    // An empty table clears both app maps and stops here. The
                                    // per-format caches keep their current contents and no loader
                                    // is called.
                                    if (moreAppsData.isEmpty()) {
                                        moreAppObjectHashmap = new HashMap<>();
                                        localAdObjectHashmap = new HashMap<>();
                                    } else {
                                        // Results go into local maps first, so readers never see a
                                        // map that is only partly filled.
                                        HashMap<String, LocalAdObjectModel> localAdObjectModelHashMap = new HashMap<>();
                                        HashMap<String, MoreAppsDBModel> moreAppsDBModelHashMap = new HashMap<>();
                                        // Rows are processed in list order; when two rows share a
                                        // name, the later one replaces the earlier in both maps.
                                        for (int i = 0; i < moreAppsData.size(); i++) {
                                            MoreAppsDBModel moreAppsDBModel = moreAppsData.get(i);
                                            // A null row is skipped instead of stopping the loop.
                                            if (moreAppsDBModel != null) {
                                                // A row is kept only if name, description, logo URL,
                                                // app URL and the localAds JSON are all non-null and
                                                // non-empty. A row failing any one check is dropped
                                                // silently, with nothing logged.
                                                if (moreAppsDBModel.getAppName() != null && moreAppsDBModel.getAppDescription() != null &&
                                                        moreAppsDBModel.getAppLogoUrl() != null && moreAppsDBModel.getAppUrl() != null &&
                                                        moreAppsDBModel.getLocalAds() != null &&
                                                        !moreAppsDBModel.getAppName().isEmpty() && !moreAppsDBModel.getAppDescription().isEmpty() &&
                                                        !moreAppsDBModel.getAppLogoUrl().isEmpty() && !moreAppsDBModel.getAppUrl().isEmpty() &&
                                                        !moreAppsDBModel.getLocalAds().isEmpty()) {
                                                    String localAdsString = moreAppsDBModel.getLocalAds();
                                                    try {
                                                        // Gson builds the whole config tree from the JSON
                                                        // string. Malformed JSON throws into the catch
                                                        // below, which drops only this app. A JSON literal
                                                        // null makes fromJson return null, and the next line
                                                        // then throws and is caught the same way.
                                                        LocalAdObjectModel localAdObject = new Gson().fromJson(localAdsString, LocalAdObjectModel.class);
                                                        // Only apps whose top-level enable flag is set are
                                                        // stored. Both maps receive the same key, so a
                                                        // disabled app is in neither map and every loader
                                                        // ignores it.
                                                        if (localAdObject.isEnableLocalAds()) {
                                                            localAdObjectModelHashMap.put(moreAppsDBModel.getAppName(), localAdObject);
                                                            moreAppsDBModelHashMap.put(moreAppsDBModel.getAppName(), moreAppsDBModel);
                                                        }
                                                    } catch (Exception e) {
                                                        // A bad config is logged and the loop carries on
                                                        // with the next row.
                                                        Log.d("--exception--", "localLocalAds Exception: " + Log.getStackTraceString(e));
                                                    }
                                                }
                                            }
                                        }

                                        // Both maps are published as copies, one after the other.
                                        // A reader between the two assignments can see the new
                                        // config map paired with the previous row map; the loaders
                                        // cope with this because they skip any key missing from
                                        // either map.
                                        localAdObjectHashmap = new HashMap<>(localAdObjectModelHashMap);
                                        moreAppObjectHashmap = new HashMap<>(moreAppsDBModelHashMap);
                                        // Each loader returns at once when its cache is already
                                        // filled or a pass is running. A later emission therefore
                                        // refreshes the app maps but leaves filled format caches
                                        // unchanged. The call order only decides which worker
                                        // threads start first.
                                        loadLocalAppOpenAd();
                                        loadLocalBannerAd();
                                        loadLocalSmallNativeAd();
                                        loadLocalBigNativeAd();
                                        // The interstitial loaders take the activity so they can
                                        // read preferences through FirebasePreferences.
                                        loadLocalAppInterstitialAd(activity);
                                        loadLocalPlayStoreInterstitialAd(activity);
                                        loadLocalRewardedVideoAd();
                                    }
                                }
                            }).start();
                        }
                    });
                }
            });
            // Called right after the post is queued, not after the app list arrives. It observes
            // its own custom-ad table and does not use either app map.
            loadLocalCustomInterstitialAd(activity);

        } catch (Exception e) {
            // Any exception thrown on the calling thread is logged here. Failures inside the
            // posted runnable or the worker thread are not caught by this block.
            Log.d("--exception--", "localLocalAds Exception: " + Log.getStackTraceString(e));
        }
    }


    /**
     * Stops a pager's self-reposting scroll when its view leaves the window (a later call replaces
     * it, or the screen is destroyed) and starts it again when the view comes back.
     */
    private static void scrollWhileAttached(View view, Handler handler, Runnable runnable, long delay) {
        // The listener keeps view, handler and runnable referenced for as long as the view exists,
        // and it is never removed. Each call adds one listener to the view it is given.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing before posting leaves exactly one pending tick, even if the view
                // reattaches while an earlier tick is still queued.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, delay);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Without this removal the runnable would keep reposting itself every delay and
                // keep advancing a pager that is no longer on screen.
                handler.removeCallbacks(runnable);
            }
        });
    }

    /* ---------------------------------------------------------------- */
    /* ---------------- loadBanner Ad for local Ads ----------------- */
    public static boolean isBannerLoading = false;

    /**
     * Rebuilds localBannerHashmap on a new thread when every banner switch allows it, both app
     * maps are filled, the cache is empty and no pass is running. Each app's display type chooses
     * the entries: "first" keeps enabled entries numbered 1, "multiple" keeps every enabled entry,
     * and any other value keeps one enabled entry chosen at random. Every kept entry needs
     * non-empty CTA text and a navigation URL that passes NetworkUtils.isUrlExist, and it is
     * tagged with the app name and a combined number used for ordering.
     */
    public static void loadLocalBannerAd() {
        if (!AdsManager.isPremiumTaken && AdsManager.displayAds && AdsManager.displayBannerAds && AdsManager.displayLocalAds &&
                displayBannerLocalAds && !moreAppObjectHashmap.isEmpty() && !localAdObjectHashmap.isEmpty() && localBannerHashmap.isEmpty() && !isBannerLoading) {
            // Set on the calling thread before the worker starts, so a second call made right
            // after this one sees the flag and returns.
            isBannerLoading = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, LocalAdObjectModel.LocalBannerModel> localAdsMapData = new HashMap<>();
                    // Keys are taken as a snapshot. If loadAds replaces the maps during this pass,
                    // later lookups read the newer maps, and keys missing from either map are
                    // skipped.
                    ArrayList<String> appNameList = new ArrayList<String>(localAdObjectHashmap.keySet());
                    for (int i = 0; i < appNameList.size(); i++) {
                        String appName = appNameList.get(i);
                        LocalAdObjectModel localAdObjectModel = localAdObjectHashmap.get(appName);
                        MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(appName);
                        // Needs both the config's app-wide enable flag and its banner enable flag.
                        if (localAdObjectModel != null && moreAppsDBModel != null && localAdObjectModel.isEnableLocalAds() && localAdObjectModel.isEnableLocalBannerAds()) {
                            LocalAdObjectModel.LocalBannerModel localBannerModel = localAdObjectModel.getLocalBannerModel();
                            if (localBannerModel != null) {
                                String displayType = localBannerModel.getDisplayType();
                                if (displayType != null && !displayType.isEmpty() && localBannerModel.getLocalObjectList() != null && !localBannerModel.getLocalObjectList().isEmpty()) {
                                    // The selection goes into a new model, so the parsed config
                                    // keeps its full entry list for the next pass. Display type
                                    // and sequence number are copied over.
                                    LocalAdObjectModel.LocalBannerModel newLocalBannerModel = new LocalAdObjectModel.LocalBannerModel();
                                    newLocalBannerModel.setDisplayType(displayType);
                                    newLocalBannerModel.setSequenceNumber(localBannerModel.getSequenceNumber());
                                    // The loop works on a copy of the config's list. The entry
                                    // objects inside are still the parsed ones.
                                    List<LocalAdObjectModel.LocalBannerObjectModel> localBannerObjectModelList = new ArrayList<>(localBannerModel.getLocalObjectList());
                                    if (!localBannerObjectModelList.isEmpty()) {
                                        List<LocalAdObjectModel.LocalBannerObjectModel> localObjectList = new ArrayList<>();
                                        // Display type is compared ignoring case, so "First" and
                                        // "MULTIPLE" select these branches as well.
                                        if (displayType.equalsIgnoreCase("first")) {
                                            //==========>display only the ad numbered 1
                                            for (int ii = 0; ii < localBannerObjectModelList.size(); ii++) {
                                                LocalAdObjectModel.LocalBannerObjectModel localBannerObjectModel = localBannerObjectModelList.get(ii);
                                                // Only entries whose own number is exactly 1
                                                // qualify. If several entries are numbered 1, all of
                                                // them are kept.
                                                if (localBannerObjectModel != null && localBannerObjectModel.isEnable() && localBannerObjectModel.getNumber() == 1) {
                                                    if (localBannerObjectModel.getCtaText() != null && !localBannerObjectModel.getCtaText().isEmpty() && NetworkUtils.isUrlExist(localBannerObjectModel.getNavigationUrl())) {
                                                        // The new number is the app's sequence number
                                                        // followed by the entry number, joined as decimal
                                                        // text: sequence 3 and number 1 give "3" + "1" = 31.
                                                        // showLocalBannerAd sorts on this value, which
                                                        // groups entries by app sequence. The write changes
                                                        // the parsed entry itself, not a copy.
                                                        localBannerObjectModel.setNumber(Integer.parseInt(moreAppsDBModel.getAppSequenceNumber() + String.valueOf(localBannerObjectModel.getNumber())));
                                                        // The app name tag lets the pager adapter find the
                                                        // app's row in the map it receives.
                                                        localBannerObjectModel.setAppName(moreAppsDBModel.getAppName());
                                                        localObjectList.add(localBannerObjectModel);
                                                    }
                                                }
                                            }
                                        } else if (displayType.equalsIgnoreCase("multiple")) {
                                            //==========>display all the enabled ads
                                            for (int ii = 0; ii < localBannerObjectModelList.size(); ii++) {
                                                LocalAdObjectModel.LocalBannerObjectModel localBannerObjectModel = localBannerObjectModelList.get(ii);
                                                if (localBannerObjectModel != null && localBannerObjectModel.isEnable()) {
                                                    if (localBannerObjectModel.getCtaText() != null && !localBannerObjectModel.getCtaText().isEmpty() && NetworkUtils.isUrlExist(localBannerObjectModel.getNavigationUrl())) {
                                                        // Uses the same combined numbering: an app with
                                                        // sequence 2 and entries 1 and 3 yields 21 and 23,
                                                        // so both sort ahead of an app with sequence 3.
                                                        localBannerObjectModel.setNumber(Integer.parseInt(moreAppsDBModel.getAppSequenceNumber() + String.valueOf(localBannerObjectModel.getNumber())));
                                                        localBannerObjectModel.setAppName(moreAppsDBModel.getAppName());
                                                        localObjectList.add(localBannerObjectModel);
                                                    }
                                                }
                                            }
                                        } else {
                                            // Default branch: eligible entries are gathered first,
                                            // so the random pick below chooses only among entries
                                            // that passed every check.
                                            List<LocalAdObjectModel.LocalBannerObjectModel> remodularList = new ArrayList<>();
                                            for (int ii = 0; ii < localBannerObjectModelList.size(); ii++) {
                                                LocalAdObjectModel.LocalBannerObjectModel localBannerObjectModel = localBannerObjectModelList.get(ii);
                                                if (localBannerObjectModel != null && localBannerObjectModel.isEnable()) {
                                                    if (localBannerObjectModel.getCtaText() != null && !localBannerObjectModel.getCtaText().isEmpty() && NetworkUtils.isUrlExist(localBannerObjectModel.getNavigationUrl())) {
                                                        remodularList.add(localBannerObjectModel);
                                                    }
                                                }
                                            }
                                            if (!remodularList.isEmpty()) {
                                                Random random = new Random();
                                                // nextInt(size) returns a value from 0 to size-1.
                                                // With three eligible entries each has a
                                                // one-in-three chance. The list is known to be
                                                // non-empty here, so nextInt never receives 0.
                                                LocalAdObjectModel.LocalBannerObjectModel localBannerObjectModel = remodularList.get(random.nextInt(remodularList.size()));
                                                if (localBannerObjectModel != null) {
                                                    localBannerObjectModel.setAppName(moreAppsDBModel.getAppName());
                                                    // Only the chosen entry is renumbered and tagged;
                                                    // the others keep their parsed values.
                                                    localBannerObjectModel.setNumber(Integer.parseInt(moreAppsDBModel.getAppSequenceNumber() + String.valueOf(localBannerObjectModel.getNumber())));
                                                    localObjectList.add(localBannerObjectModel);
                                                }
                                            }
                                        }
                                        // An app whose selection comes out empty gets no key, so
                                        // every stored model has at least one entry.
                                        if (!localObjectList.isEmpty()) {
                                            newLocalBannerModel.setLocalObjectList(localObjectList);
                                            localAdsMapData.put(appName, newLocalBannerModel);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The flag is cleared and the result is then published. The next call rebuilds
                    // only if the published map is empty.
                    isBannerLoading = false;
                    // Published as a copy in one assignment. An empty result leaves the cache
                    // empty, so the next call tries again.
                    localBannerHashmap = new HashMap<>(localAdsMapData);
                    Log.v("--local_size--", "localBannerHashmap: " + localBannerHashmap.keySet().size());
                }
            }).start();

        }
    }



    /**
     * Shows every cached banner entry from all apps in one auto-scrolling pager inside
     * relativeLayout, ordered by combined number. It collapses the container to 0x0 when offline
     * or when nothing is cached. It creates a Handler and inflates views, so it must run on a
     * Looper thread. Every path ends by starting loadLocalBannerAd on a new thread, which refills
     * the cache only if it is empty.
     */
    public static void showLocalBannerAd(Activity activity, RelativeLayout relativeLayout) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            // Collapsing only changes the fields of the existing layout params; setLayoutParams is
            // not called here.
            ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
            params.height = 0;
            params.width = 0;
        } else {
            if (localBannerHashmap.isEmpty()) {
                ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
                params.height = 0;
                params.width = 0;
            } else {
                // Keys are snapshotted from the current map, so a reload that swaps the map during
                // this call does not affect the loop.
                ArrayList<String> appNameList = new ArrayList<String>(localBannerHashmap.keySet());
                if (appNameList.isEmpty()) {
                    ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
                    params.height = 0;
                    params.width = 0;
                } else {
                    try {
                        List<LocalAdObjectModel.LocalBannerObjectModel> bannerList = new ArrayList<>();

                        for (int i = 0; i < appNameList.size(); i++) {
                            LocalAdObjectModel.LocalBannerModel bannerModel = localBannerHashmap.get(appNameList.get(i));
                            if (bannerModel != null) {
                                // The loader stores only non-empty lists, so this copy normally
                                // has entries. A model without any is simply skipped.
                                List<LocalAdObjectModel.LocalBannerObjectModel> bannerObjectList = new ArrayList<>(bannerModel.getLocalObjectList());
                                if (!bannerObjectList.isEmpty()) {
                                    bannerList.addAll(bannerObjectList);
                                }
                            }
                        }

                        // Only reached if every model had an empty list; the container is
                        // collapsed the same way.
                        if (bannerList.isEmpty()) {
                            ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
                            params.height = 0;
                            params.width = 0;
                        } else {
                            // Ascending order by combined number: entries 21, 23 and 31 become
                            // pages 21, 23, 31, so the app with the lowest sequence number comes
                            // first.
                            Collections.sort(bannerList, new Comparator<LocalAdObjectModel.LocalBannerObjectModel>() {
                                @Override
                                public int compare(LocalAdObjectModel.LocalBannerObjectModel o1,
                                                   LocalAdObjectModel.LocalBannerObjectModel o2) {
                                    return Integer.compare(o1.getNumber(), o2.getNumber());
                                }
                            });

                            // Inflated without a parent, so the layout's root params are ignored
                            // until the view is added to relativeLayout below.
                            View child = LayoutInflater.from(activity).inflate(R.layout.ad_local_layout, null);
                            WrapperViewPager view_pager = (WrapperViewPager) child.findViewById(R.id.view_pager);
                            // The adapter receives copies of the entry list and of the app map, so
                            // a later reload of either cache does not change pages already shown.
                            LocalPagerAdapter localPagerAdapter = new LocalPagerAdapter(activity, false, "banner");
                            localPagerAdapter.swapBannerList(new ArrayList<>(bannerList));
                            localPagerAdapter.swapAppHashmap(new HashMap<>(moreAppObjectHashmap));
                            view_pager.setAdapter(localPagerAdapter);
                            // Keeps every page in memory, so auto-scrolling never rebuilds a page.
                            // With many entries, all of them are held at once.
                            view_pager.setOffscreenPageLimit(bannerList.size());

                            // new Handler() binds to the calling thread's Looper, which must
                            // exist.
                            final Handler handler = new Handler();
                            // The preference is read twice. A stored 0 falls back to 3000 ms: 0
                            // gives 3000, while 5000 gives 5000.
                            final long finalDelayScrollTime = FirebasePreferences.getLong(activity, "delayScrollTimeForPager") != 0 ? FirebasePreferences.getLong(activity, "delayScrollTimeForPager") : 3000L;
                            view_pager.setCurrentItem(0);
                            // Auto-scrolls the pager, wrapping back to the first page
                            final Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    // With three pages, page 2 is the last one and wraps to 0;
                                    // pages 0 and 1 move forward by one.
                                    if (view_pager.getCurrentItem() == bannerList.size() - 1) {
                                        view_pager.setCurrentItem(0);
                                    } else {
                                        view_pager.setCurrentItem(view_pager.getCurrentItem() + 1);
                                    }
                                    // setCurrentItem above fires onPageSelected, which has
                                    // already posted this runnable again. Dropping that post
                                    // before reposting leaves one pending tick instead of two.
                                    handler.removeCallbacks(this);
                                    handler.postDelayed(this, finalDelayScrollTime);
                                }
                            };
                            // The first automatic move comes after one full delay.
                            handler.postDelayed(runnable, finalDelayScrollTime);
                            // Ties the ticking to window attachment, so it stops when this pager
                            // leaves the window and starts again if it returns.
                            scrollWhileAttached(child, handler, runnable, finalDelayScrollTime);

                            // Only onPageSelected does any work; the other two callbacks are
                            // required by the interface and are empty.
                            view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    // Any page change, whether from a swipe or from the runnable,
                                    // restarts the full delay. A manual swipe is therefore
                                    // followed by a full wait before the next automatic move.
                                    handler.removeCallbacks(runnable);
                                    handler.postDelayed(runnable, finalDelayScrollTime);
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });

                            // The view was just inflated without a parent, so this only matters if
                            // that ever changes.
                            if (child.getParent() != null) {
                                ((ViewGroup) child.getParent()).removeView(child);
                            }
                            // Removes any earlier pager. Its detach stops its ticking through the
                            // listener added by scrollWhileAttached.
                            relativeLayout.removeAllViews();
                            // Restores the size where an earlier call collapsed the container
                            // to 0x0.
                            if (relativeLayout.getLayoutParams().width == 0 && relativeLayout.getLayoutParams().height == 0) {
                                relativeLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                                relativeLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            }
                            // Full width and wrapped height are restored only when an earlier call
                            // left the container at 0x0; any other size set by the caller is kept.
                            relativeLayout.addView(child);
                            relativeLayout.setGravity(Gravity.CENTER);
                        }

                    } catch (Exception e) {
                        // Errors are logged, and the container keeps whatever state it had reached
                        // when the exception was thrown.
                        e.printStackTrace();
                        Log.d("--exception--", "showLocalBannerAd: " + Log.getStackTraceString(e));
                    }
                }
            }
        }


        // Runs on every path, including offline. The worker only calls loadLocalBannerAd, which
        // starts its own thread and returns unless the cache is empty.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadLocalBannerAd();
            }
        }).start();
    }




    /* ---------------------------------------------------------------- */
    /* ---------------- loadLocalSmallNativeAd Ad for LocalAd Ads ----------------- */
    public static boolean isSmallNativeLoading = false;

    /**
     * Same selection as loadLocalBannerAd, applied to each config's small-native model and
     * published to localSmallNativeHashmap. It also needs the AdsManager native and small-native
     * switches and both native switches of this class. Entries use the banner entry type, and each
     * kept entry gets the combined app-sequence number used for ordering.
     */
    public static void loadLocalSmallNativeAd() {
        if (!AdsManager.isPremiumTaken && AdsManager.displayAds && AdsManager.displayNativeAds && AdsManager.displaySmallNativeAds && AdsManager.displayLocalAds &&
                displayNativeLocalAds && displaySmallNativeLocalAds && !moreAppObjectHashmap.isEmpty() && !localAdObjectHashmap.isEmpty() && localSmallNativeHashmap.isEmpty() && !isSmallNativeLoading) {
            // Set before the worker starts, so a second call made at once sees it and returns.
            isSmallNativeLoading = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, LocalAdObjectModel.LocalSmallNativeModel> localAdsMapData = new HashMap<>();
                    ArrayList<String> appNameList = new ArrayList<String>(localAdObjectHashmap.keySet());
                    for (int i = 0; i < appNameList.size(); i++) {
                        String appName = appNameList.get(i);
                        LocalAdObjectModel localAdObjectModel = localAdObjectHashmap.get(appName);
                        MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(appName);
                        // Needs the config's app-wide enable flag and its small-native enable
                        // flag.
                        if (localAdObjectModel != null && moreAppsDBModel != null && localAdObjectModel.isEnableLocalAds() && localAdObjectModel.isEnableLocalSmallNativeAds()) {
                            LocalAdObjectModel.LocalSmallNativeModel localSmallNativeModel = localAdObjectModel.getLocalSmallNativeModel();
                            if (localSmallNativeModel != null) {
                                String displayType = localSmallNativeModel.getDisplayType();
                                if (displayType != null && !displayType.isEmpty() && localSmallNativeModel.getLocalObjectList() != null && !localSmallNativeModel.getLocalObjectList().isEmpty()) {
                                    // A new model holds the selection, leaving the parsed model's
                                    // full list for later passes.
                                    LocalAdObjectModel.LocalSmallNativeModel newLocalSmallNativeModel = new LocalAdObjectModel.LocalSmallNativeModel();
                                    newLocalSmallNativeModel.setDisplayType(displayType);
                                    newLocalSmallNativeModel.setSequenceNumber(localSmallNativeModel.getSequenceNumber());
                                    // The loop works on a copy of the list; the entries inside are
                                    // still the parsed objects and are renumbered in place.
                                    List<LocalAdObjectModel.LocalBannerObjectModel> localSmallNativeObjectModelList = new ArrayList<>(localSmallNativeModel.getLocalObjectList());
                                    if (!localSmallNativeObjectModelList.isEmpty()) {
                                        List<LocalAdObjectModel.LocalBannerObjectModel> localObjectList = new ArrayList<>();
                                        if (displayType.equalsIgnoreCase("first")) {
                                            //==========>display only the ad numbered 1
                                            for (int ii = 0; ii < localSmallNativeObjectModelList.size(); ii++) {
                                                LocalAdObjectModel.LocalBannerObjectModel localSmallNativeObjectModel = localSmallNativeObjectModelList.get(ii);
                                                // "first" keeps only enabled entries whose number is
                                                // exactly 1, and all of them if there are several.
                                                if (localSmallNativeObjectModel != null && localSmallNativeObjectModel.isEnable() && localSmallNativeObjectModel.getNumber() == 1) {
                                                    if (localSmallNativeObjectModel.getCtaText() != null && !localSmallNativeObjectModel.getCtaText().isEmpty() && NetworkUtils.isUrlExist(localSmallNativeObjectModel.getNavigationUrl())) {
                                                        localSmallNativeObjectModel.setAppName(moreAppsDBModel.getAppName());
                                                        // Combined number example: sequence 5 and number 1
                                                        // give "5" + "1" = 51, which sorts after 21 from an
                                                        // app with sequence 2.
                                                        localSmallNativeObjectModel.setNumber(Integer.parseInt(moreAppsDBModel.getAppSequenceNumber() + String.valueOf(localSmallNativeObjectModel.getNumber())));
                                                        localObjectList.add(localSmallNativeObjectModel);
                                                    }
                                                }
                                            }
                                        } else if (displayType.equalsIgnoreCase("multiple")) {
                                            //==========>display all the enabled ads
                                            for (int ii = 0; ii < localSmallNativeObjectModelList.size(); ii++) {
                                                LocalAdObjectModel.LocalBannerObjectModel localSmallNativeObjectModel = localSmallNativeObjectModelList.get(ii);
                                                if (localSmallNativeObjectModel != null && localSmallNativeObjectModel.isEnable()) {
                                                    if (localSmallNativeObjectModel.getCtaText() != null && !localSmallNativeObjectModel.getCtaText().isEmpty() && NetworkUtils.isUrlExist(localSmallNativeObjectModel.getNavigationUrl())) {
                                                        localSmallNativeObjectModel.setAppName(moreAppsDBModel.getAppName());
                                                        // "multiple" keeps every enabled entry with CTA text
                                                        // and a passing URL, each renumbered the same way.
                                                        localSmallNativeObjectModel.setNumber(Integer.parseInt(moreAppsDBModel.getAppSequenceNumber() + String.valueOf(localSmallNativeObjectModel.getNumber())));
                                                        localObjectList.add(localSmallNativeObjectModel);
                                                    }
                                                }
                                            }
                                        } else {
                                            // Any other display type picks one eligible entry at
                                            // random, after first collecting the entries that
                                            // pass.
                                            List<LocalAdObjectModel.LocalBannerObjectModel> remodularList = new ArrayList<>();
                                            for (int ii = 0; ii < localSmallNativeObjectModelList.size(); ii++) {
                                                LocalAdObjectModel.LocalBannerObjectModel localSmallNativeObjectModel = localSmallNativeObjectModelList.get(ii);
                                                if (localSmallNativeObjectModel != null && localSmallNativeObjectModel.isEnable()) {
                                                    if (localSmallNativeObjectModel.getCtaText() != null && !localSmallNativeObjectModel.getCtaText().isEmpty() && NetworkUtils.isUrlExist(localSmallNativeObjectModel.getNavigationUrl())) {
                                                        remodularList.add(localSmallNativeObjectModel);
                                                    }
                                                }
                                            }
                                            if (!remodularList.isEmpty()) {
                                                Random random = new Random();
                                                // An index drawn from 0 to size-1 over a non-empty
                                                // list; each eligible entry is equally likely.
                                                LocalAdObjectModel.LocalBannerObjectModel localSmallNativeObjectModel = remodularList.get(random.nextInt(remodularList.size()));
                                                if (localSmallNativeObjectModel != null) {
                                                    localSmallNativeObjectModel.setAppName(moreAppsDBModel.getAppName());
                                                    localSmallNativeObjectModel.setNumber(Integer.parseInt(moreAppsDBModel.getAppSequenceNumber() + String.valueOf(localSmallNativeObjectModel.getNumber())));
                                                    localObjectList.add(localSmallNativeObjectModel);
                                                }
                                            }
                                        }

                                        // An app with nothing selected gets no key.
                                        if (!localObjectList.isEmpty()) {
                                            newLocalSmallNativeModel.setLocalObjectList(localObjectList);
                                            localAdsMapData.put(appName, newLocalSmallNativeModel);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The flag is cleared, then the copy is published; an empty result lets the
                    // next call try again.
                    isSmallNativeLoading = false;
                    // One assignment replaces the cache, so readers see either the old map or the
                    // complete new one.
                    localSmallNativeHashmap = new HashMap<>(localAdsMapData);
                    Log.v("--local_size--", "localSmallNativeHashmap: " + localSmallNativeHashmap.keySet().size());
                }

            }).start();
        }
    }


    /**
     * Fills relativeLayout with an auto-scrolling pager of local small native items, or collapses it
     * to 0x0 when offline or when there is nothing to show. Every path except the offline one ends
     * by starting loadLocalSmallNativeAd on a new thread. The Handler is created on the calling
     * thread's looper, so this must be called from a looper (UI) thread.
     */
    public static void showLocalSmallNativeAd(Activity activity, RelativeLayout relativeLayout, JSONObject jsonObject){
        // Offline returns at once and leaves any pager already in the container in place, only
        // shrinking the container.
        if (!NetworkUtils.isNetworkAvailable(activity)){
            relativeLayout.getLayoutParams().width = 0;
            relativeLayout.getLayoutParams().height = 0;
            return;
        }

        // An empty cache collapses the container; the loader at the end is still started.
        if (localSmallNativeHashmap.isEmpty()) {
            relativeLayout.getLayoutParams().width = 0;
            relativeLayout.getLayoutParams().height = 0;
        }else {
            // A key snapshot keeps the loop unaffected if the loader swaps the map meanwhile.
            ArrayList<String> keyList = new ArrayList();
            keyList.addAll(localSmallNativeHashmap.keySet());
            if (keyList.isEmpty()){
                relativeLayout.getLayoutParams().width = 0;
                relativeLayout.getLayoutParams().height = 0;
            } else {
                try {
                    // Entries from every app go into one list, so apps are shown together in a
                    // single pager.
                    ArrayList<LocalAdObjectModel.LocalBannerObjectModel> localObjectList = new ArrayList();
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
                        relativeLayout.getLayoutParams().width = 0;
                        relativeLayout.getLayoutParams().height = 0;
                    }else {
                        // Ascending combined numbers put entries of the lowest app sequence first;
                        // entries 21 and 51 show in that order.
                        Collections.sort(localObjectList, new Comparator<LocalAdObjectModel.LocalBannerObjectModel>() {
                            @Override
                            public int compare(LocalAdObjectModel.LocalBannerObjectModel u1, LocalAdObjectModel.LocalBannerObjectModel u2) {
                                return Integer.compare(u1.getNumber(), u2.getNumber());
                            }
                        });



                        View v = LayoutInflater.from(activity).inflate(R.layout.ad_local_layout, null);
                        WrapperViewPager viewPager = v.findViewById(R.id.view_pager);
                        // "small_native" tells the adapter which page layout to use; the banner
                        // path passes "banner".
                        LocalPagerAdapter localPagerAdapter = new LocalPagerAdapter(activity, false, "small_native");

                        // The adapter gets its own copies of the list and of the app map, so later
                        // cache swaps do not reach pages already created.
                        ArrayList<LocalAdObjectModel.LocalBannerObjectModel> smallLocalObjectList = new ArrayList<>(localObjectList);
                        localPagerAdapter.swapSmallNativeList(smallLocalObjectList);
                        localPagerAdapter.swapAppHashmap(new HashMap<>(moreAppObjectHashmap));

                        viewPager.setAdapter(localPagerAdapter);
                        // Every page is kept alive, so scrolling never rebuilds a page.
                        viewPager.setOffscreenPageLimit(localObjectList.size());
                        Handler handler = new Handler();
                        // 0 from preferences means the default: 0 gives 3000 ms, 4000 gives 4000
                        // ms.
                        long finalDelayScrollTime = FirebasePreferences.getLong(activity, "delayScrollTimeForPager")!=0? FirebasePreferences.getLong(activity, "delayScrollTimeForPager"):3000;
                        viewPager.setCurrentItem(0);
                        // Auto-advances the pager, wrapping to the first page after the last one
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                // Wrap example: with four pages, a tick on page 3 goes back to
                                // page 0.
                                if (viewPager.getCurrentItem() == localObjectList.size() - 1) {
                                    viewPager.setCurrentItem(0);
                                } else {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                }

                                // setCurrentItem above fires onPageSelected, which has already
                                // queued this runnable again; dropping that copy before reposting
                                // keeps a single pending tick.
                                handler.removeCallbacks(this);
                                handler.postDelayed(this, finalDelayScrollTime);
                            }
                        };

                        // First automatic move after one full delay.
                        handler.postDelayed(runnable, finalDelayScrollTime);
                        // Ticking stops while the pager is detached from the window and starts
                        // again when it reattaches.
                        scrollWhileAttached(v, handler, runnable, finalDelayScrollTime);

                        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                // A swipe or an automatic move restarts the full delay.
                                handler.removeCallbacks(runnable);

                                handler.postDelayed(runnable, finalDelayScrollTime);

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });


                        // Margins come from the json keys mTop, mLeft, mBottom and mRight, in
                        // pixels as setMargins takes them. A missing key throws JSONException,
                        // caught below, and the ad still shows with its old margins. A null
                        // jsonObject throws NullPointerException instead, which reaches the outer
                        // catch and skips adding the pager.
                        try {
                            int mTop, mLeft, mBottom, mRight;

                            mTop = jsonObject.getInt("mTop");
                            mLeft = jsonObject.getInt("mLeft");
                            mBottom = jsonObject.getInt("mBottom");
                            mRight = jsonObject.getInt("mRight");

                            // The checks are not exclusive: GridLayoutManager.LayoutParams extends
                            // RecyclerView.LayoutParams, so both branches run for it with the same
                            // four margins. Params of any type not listed get no margins.
                            if (relativeLayout.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
                                params.setMargins(mLeft, mTop, mRight, mBottom);
                                relativeLayout.setLayoutParams(params);
                            }
                            if (relativeLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) relativeLayout.getLayoutParams();
                                params.setMargins(mLeft, mTop, mRight, mBottom);
                                relativeLayout.setLayoutParams(params);
                            }
                            if (relativeLayout.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) relativeLayout.getLayoutParams();
                                params.setMargins(mLeft, mTop, mRight, mBottom);
                                relativeLayout.setLayoutParams(params);
                            }
                            if (relativeLayout.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) relativeLayout.getLayoutParams();
                                params.setMargins(mLeft, mTop, mRight, mBottom);
                                relativeLayout.setLayoutParams(params);
                            }
                            if (relativeLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
                                params.setMargins(mLeft, mTop, mRight, mBottom);
                                relativeLayout.setLayoutParams(params);
                            }
                            if (relativeLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
                                params.setMargins(mLeft, mTop, mRight, mBottom);
                                relativeLayout.setLayoutParams(params);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The view was inflated without a parent, so this removal only matters if
                        // that changes.
                        if (v.getParent() != null) {
                            ((ViewGroup) v.getParent()).removeView(v);
                        }
                        relativeLayout.removeAllViews();
                        // Unlike the banner path, the size is always reset to full width and
                        // wrapped height before the pager is added.
                        relativeLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                        relativeLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        relativeLayout.addView(v);
                        relativeLayout.setGravity(Gravity.CENTER);
                    }


                } catch (Exception e) {
                    // Any failure is logged under the banner method's name, and the container
                    // keeps the state it had reached.
                    e.printStackTrace();
                    Log.d("--exception--", "showLocalBannerAd: " + Log.getStackTraceString(e));
                }
            }
        }

        // Started on every non-offline path. The loader only rebuilds when the cache is empty.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadLocalSmallNativeAd();
            }
        }).start();

    }

    /**
     * Collects each app's big native media from its 3x2, 9x16 and 1x1 sections into a new
     * LocalMediaModel, keyed by app name, in localBigNativeHashmap. Each section needs its enable
     * flag and a non-empty display type: "random" accepts any enabled item, while any other type
     * needs the item's feature to equal it ignoring case. Items also need an ad type that contains
     * "big native" ignoring case or equals "all", non-empty CTA text, and media and navigation
     * URLs that pass NetworkUtils.isUrlExist. Every kept item is stamped with its media type and
     * its section's aspect ratio: 1.5, 0.5625 or 1.
     */
    public static void loadLocalBigNativeAd() {
            // 检查是否已经有数据或者正在加载中，避免重复加载
            if (
                    AdsManager.isPremiumTaken ||
                            !AdsManager.displayAds
                            || !AdsManager.displayNativeAds
                            || !AdsManager.displayBigNativeAds
                            || !AdsManager.displayLocalAds
                            || !displayNativeLocalAds
                            || !displayBigNativeLocalAds
                            || moreAppObjectHashmap.isEmpty() // 如果为空，直接返回
                            || localAdObjectHashmap.isEmpty() // 如果为空，直接返回
                            || !localBigNativeHashmap.isEmpty() // 如果已经有数据，直接返回
                            || isBigNativeLoading // 如果正在加载中，直接返回
            ) {
                return;
            }

            // Set before the worker starts; because the field is volatile, other threads see it at
            // once.
            isBigNativeLoading = true; // 开始加载，设置标志位

            new Thread(new Runnable() {
                @Override
                public void run() {

                    // 数据处理

                    HashMap<String, LocalAdObjectModel.LocalMediaModel> localBigNativeHashmapTemp = new HashMap<>();
                    // Key snapshot; keys missing from either app map are skipped inside the loop.
                    ArrayList<String> packageList = new ArrayList<>(localAdObjectHashmap.keySet());


                    // 外层循环
                    for (int i = 0; i < packageList.size(); i++) {

                        String packageName = packageList.get(i);

                        LocalAdObjectModel localAdObjectModel = localAdObjectHashmap.get(packageName);
                        MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(packageName);

                        // 判断 localAdObjectModel 和 moreAppsDBModel 是否不为空，并且 localAdObjectModel 的 isEnableLocalAds 和 isEnableLocalBigNativeAds 是否为真，如果是，则继续执行后面的代码。
                        if (
                                localAdObjectModel != null &&
                                        moreAppsDBModel != null &&
                                        localAdObjectModel.isEnableLocalAds() &&
                                        localAdObjectModel.isEnableLocalBigNativeAds()
                        ) {

                            // A new model per app, so each section's own LocalMediaModel keeps its
                            // image and video lists; only the selected items are placed here.
                            LocalAdObjectModel.LocalMediaModel  localMediaModel = new LocalAdObjectModel.LocalMediaModel();
                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> mediaListTemp = new ArrayList<>();


                            // Start of 3x2 Media
                            // 开始读取 3x2 图片和视频列表
                            LocalAdObjectModel.Local3x2Model local3x2Model = localAdObjectModel.getLocal3X2Model();

                            // A missing or disabled 3x2 section adds nothing, and the other two
                            // sections are still read.
                            if(local3x2Model != null && local3x2Model.isEnable3x2Media()){

                                // The section's display type decides between the random rule and
                                // feature matching for both its images and its videos.
                                String type = local3x2Model.getDisplayType();

                                //通过type 筛选出来 符合大的要求的图片和视频列表
                                if (type != null && !type.isEmpty()) {

                                    LocalAdObjectModel.LocalMediaModel localMediaModel3x2 = local3x2Model.getLocalMediaModel();
                                    if (localMediaModel3x2 != null) {

                                        // 筛选出来的图片
                                        if (localMediaModel3x2.isEnableImages() && localMediaModel3x2.getImageList() != null) {
                                            // The loop works on a copy of the list, but the items
                                            // are the parsed objects and are written to below.
                                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> tempList = new ArrayList<>(localMediaModel3x2.getImageList());

                                            if (!tempList.isEmpty()) {
                                                // Random 模式
                                                if (type.equalsIgnoreCase("random")) {
                                                    // Random mode keeps every enabled, well-formed big
                                                    // native item in the section, whatever its feature.
                                                    for (int j = 0; j < tempList.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);
                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())
                                                        ) {

                                                            // These writes change the parsed item itself, which
                                                            // the other loaders also read. 1.5 is 3 divided by
                                                            // 2, and showLocalBigNativeAd maps it to the
                                                            // landscape layout.
                                                            mediaModel.setMediaType("image");
                                                            mediaModel.setAspectRatio("1.5");

                                                            // 添加到列表中
                                                            mediaListTemp.add(mediaModel);
                                                        }
                                                    }
                                                } else {

                                                    for (int j = 0; j < tempList.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);
                                                        // type.equalsIgnoreCase(feature) is false when
                                                        // feature is null, so items without a feature
                                                        // qualify only in random mode. Example: type "new"
                                                        // matches feature "NEW".
                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                type.equalsIgnoreCase(mediaModel.getFeature()) &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())
                                                        ) {

                                                            mediaModel.setMediaType("image");
                                                            mediaModel.setAspectRatio("1.5");

                                                            mediaListTemp.add(mediaModel);
                                                        }
                                                    }

                                                }
                                            }
                                        }




                                        // 筛选出来的视频
                                        if (localMediaModel3x2.isEnableVideos() && localMediaModel3x2.getVideoList() != null) {
                                            // Videos go through the same checks as images and are
                                            // added after them, so an app's list holds its images
                                            // first and then its videos.
                                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> tempList = new ArrayList<>(localMediaModel3x2.getVideoList());

                                            if (!tempList.isEmpty()) {
                                                // Random 模式
                                                if (type.equalsIgnoreCase("random")) {
                                                    for (int j = 0; j < tempList.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);
                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())
                                                        ) {

                                                            // The video stamp tells showLocalBigNativeAd to
                                                            // build a player instead of loading a bitmap.
                                                            mediaModel.setMediaType("video");
                                                            mediaModel.setAspectRatio("1.5");

                                                            // 添加到列表中
                                                            mediaListTemp.add(mediaModel);
                                                        }
                                                    }
                                                } else {

                                                    for (int j = 0; j < tempList.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);
                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                type.equalsIgnoreCase(mediaModel.getFeature()) &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())
                                                        ) {

                                                            mediaModel.setMediaType("video");
                                                            mediaModel.setAspectRatio("1.5");

                                                            mediaListTemp.add(mediaModel);
                                                        }
                                                    }

                                                }
                                            }
                                        }


                                    }
                                }
                            }
                            // End of 3x2 Media
                            // 读取 3x2 图片和视频列表 结束










                            // start of portrait Media
                            // 读取 竖版 图片和视频列表
                            LocalAdObjectModel.Local9x16Model local9x16Model = localAdObjectModel.getLocal9X16Model();

                            // The portrait section is read whatever happened in the 3x2 section,
                            // and its items are appended to the same list.
                            if(local9x16Model != null && local9x16Model.isEnable9x16Media()){
                                String type = local9x16Model.getDisplayType();

                                //通过type 筛选出来 符合大的要求的图片和视频列表
                                if (type != null && !type.isEmpty()) {
                                    LocalAdObjectModel.LocalMediaModel localMediaModel9x16 = local9x16Model.getLocalMediaModel();
                                    if (localMediaModel9x16 != null) {

                                        // 筛选出来的图片
                                        if (localMediaModel9x16.isEnableImages() && localMediaModel9x16.getImageList() != null) {
                                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> tempList = new ArrayList<>(localMediaModel9x16.getImageList());

                                            if (!tempList.isEmpty()) {
                                                // Random 模式
                                                if (type.equalsIgnoreCase("random")) {
                                                    for (int j = 0; j < tempList.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);
                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())
                                                        ) {

                                                            mediaModel.setMediaType("image");
                                                            // 0.5625 is 9 divided by 16, inside the portrait
                                                            // range of 0.5 to 0.75 that showLocalBigNativeAd
                                                            // checks.
                                                            mediaModel.setAspectRatio("0.5625");


                                                            // 添加到列表中
                                                            mediaListTemp.add(mediaModel);
                                                        }
                                                    }
                                                } else {

                                                    for (int j = 0; j < tempList.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);
                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                type.equalsIgnoreCase(mediaModel.getFeature()) &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())
                                                        ) {

                                                            mediaModel.setMediaType("image");
                                                            mediaModel.setAspectRatio("0.5625");

                                                            mediaListTemp.add(mediaModel);
                                                        }
                                                    }

                                                }
                                            }
                                        }

                                        // 筛选出来的视频
                                        if (localMediaModel9x16.isEnableVideos() && localMediaModel9x16.getVideoList() != null) {
                                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> tempList = new ArrayList<>(localMediaModel9x16.getVideoList());

                                            if (!tempList.isEmpty()) {
                                                // Random 模式
                                                if (type.equalsIgnoreCase("random")) {
                                                    for (int j = 0; j < tempList.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);
                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())

                                                        ) {

                                                            mediaModel.setMediaType("video");
                                                            // Portrait videos carry the same 0.5625 ratio as
                                                            // portrait images.
                                                            mediaModel.setAspectRatio("0.5625");


                                                            // 添加到列表中
                                                            mediaListTemp.add(mediaModel);
                                                        }
                                                    }
                                                } else {

                                                    for (int j = 0; j < tempList.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);
                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                type.equalsIgnoreCase(mediaModel.getFeature()) &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())
                                                        ) {

                                                            mediaModel.setMediaType("video");
                                                            mediaModel.setAspectRatio("0.5625");

                                                            mediaListTemp.add(mediaModel);
                                                        }
                                                    }

                                                }
                                            }
                                        }


                                    }
                                }
                            }
                            // end of portrait Media
                            // 读取 竖版 图片和视频列表 结束








                            // start of square Media
                            // 读取 方型 图片和视频列表
                            LocalAdObjectModel.Local1x1Model local1x1Model = localAdObjectModel.getLocal1X1Model();

                            // The square section is read last; its items are appended after the
                            // 3x2 and 9x16 items.
                            if(local1x1Model != null && local1x1Model.isEnable1x1Media()){


                                String type = local1x1Model.getDisplayType();

                                //通过type 筛选出来 符合大的要求的图片和视频列表
                                if (type != null && !type.isEmpty()) {
                                    LocalAdObjectModel.LocalMediaModel localMediaModel1x1 = local1x1Model.getLocalMediaModel();
                                    if (localMediaModel1x1 != null) {

                                        // 筛选出来的图片
                                        if (localMediaModel1x1.isEnableImages() && localMediaModel1x1.getImageList() != null) {

                                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> tempList = new ArrayList<>(localMediaModel1x1.getImageList());


                                            if (!tempList.isEmpty()) {

                                                // Random 模式
                                                if (type.equalsIgnoreCase("random")) {
                                                    for (int j = 0; j < tempList.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);
                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())

                                                        ) {

                                                            mediaModel.setMediaType("image");
                                                            // 1 falls in the square range, above 0.75 and below
                                                            // 1.25.
                                                            mediaModel.setAspectRatio("1");


                                                            // 添加到列表中
                                                            mediaListTemp.add(mediaModel);

                                                        }
                                                    }

                                                } else {

                                                    for (int j = 0; j < tempList.size(); j++) {

                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);

                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                type.equalsIgnoreCase(mediaModel.getFeature()) &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())

                                                        ) {

                                                            mediaModel.setMediaType("image");
                                                            mediaModel.setAspectRatio("1");

                                                            mediaListTemp.add(mediaModel);

                                                        }
                                                    }

                                                }

                                            }
                                        }

                                        // 筛选出来的视频
                                        if (localMediaModel1x1.isEnableVideos() && localMediaModel1x1.getVideoList() != null) {


                                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> tempList = new ArrayList<>(localMediaModel1x1.getVideoList());


                                            if (!tempList.isEmpty()) {

                                                // Random 模式
                                                if (type.equalsIgnoreCase("random")) {
                                                    for (int j = 0; j < tempList.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);
                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())

                                                        ) {

                                                            mediaModel.setMediaType("video");
                                                            // Square videos are also stamped 1, so they use the
                                                            // square layout.
                                                            mediaModel.setAspectRatio("1");


                                                            // 添加到列表中
                                                            mediaListTemp.add(mediaModel);

                                                        }
                                                    }

                                                } else {

                                                    for (int j = 0; j < tempList.size(); j++) {

                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = tempList.get(j);

                                                        if (mediaModel != null && mediaModel.isEnable() &&
                                                                type.equalsIgnoreCase(mediaModel.getFeature()) &&
                                                                mediaModel.getAdType() != null && (mediaModel.getAdType().toLowerCase().contains("big native") || mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                                mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty() &&
                                                                NetworkUtils.isUrlExist(mediaModel.getMediaUrl()) &&
                                                                NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())

                                                        ) {

                                                            mediaModel.setMediaType("video");
                                                            mediaModel.setAspectRatio("1");

                                                            mediaListTemp.add(mediaModel);

                                                        }
                                                    }

                                                }

                                            }
                                        }


                                    }
                                }
                            }
                            // end of square Media
                            // 读取 方型 图片和视频列表 结束





                            if(!mediaListTemp.isEmpty()){
                                // An app with no item left gets no key, so every stored model has
                                // a non-empty media list.
                                localMediaModel.setMediaList(mediaListTemp);
                                // Keyed by app name, the same key used by both app maps.
                                localBigNativeHashmapTemp.put(moreAppsDBModel.getAppName(), localMediaModel); // app name is the key
                            }

                        }

                    }




                    // 更新状态和数据
                    // The result is built in a local map and the shared field is assigned once
                    // with the finished copy, not filled entry by entry. Code still holding the
                    // previous map keeps that old instance. The loading flag is cleared just
                    // after this assignment.
                    localBigNativeHashmap = new HashMap<>(localBigNativeHashmapTemp);
                    // Cleared only after the new map is assigned, so a caller that sees the flag
                    // down also sees the new map.
                    isBigNativeLoading = false;

                    Log.v("--local_size--","localBigNativeHashmap: " + localBigNativeHashmap.keySet().size());

                }
            }).start();

    }






    // Shows a random local big native ad (image or video) in the given layout,
    // or collapses the layout when no ad can be shown.
    public static void showLocalBigNativeAd(final Activity activity, final RelativeLayout relativeLayout, JSONObject jsonObject, boolean recyclerView) {
        // Picks a random app and then a random item from it, and chooses a portrait, square or
        // landscape layout from the item's aspect ratio. Images load through Glide; videos get
        // their own ExoPlayer that plays only while the view is partly visible and no full-screen
        // ad is open. App details and click handlers are bound on the UI thread. Margins come from
        // jsonObject, and the recyclerView argument is not read in this method.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            relativeLayout.getLayoutParams().height = 0;
            relativeLayout.getLayoutParams().width = 0;

        } else if (localBigNativeHashmap.isEmpty()) {
            relativeLayout.getLayoutParams().height = 0;
            relativeLayout.getLayoutParams().width = 0;

        } else {
            // Key snapshot of the current map.
            ArrayList<String> keys = new ArrayList<>(localBigNativeHashmap.keySet());
            if (keys.isEmpty()) {
                relativeLayout.getLayoutParams().height = 0;
                relativeLayout.getLayoutParams().width = 0;

            } else {
                try {
                    Random random = new Random();
                    // Two random draws: first an app, then one of its items. Each app is equally
                    // likely regardless of how many items it has, so with app A holding four items
                    // and app B one, B's single item appears about half the time.
                    String randomPackageName = keys.get(random.nextInt(keys.size()));
                    LocalMediaModel localMediaModel = localBigNativeHashmap.get(randomPackageName);
                    MoreAppsDBModel moreAppsDbModel = moreAppObjectHashmap.get(randomPackageName);
                    MediaModel mediaModel = null;
                    View view = null;

                    if (localMediaModel != null) {
                        if (localMediaModel.getMediaList() != null) {
                            ArrayList<MediaModel> bigNativeAds = new ArrayList<>(localMediaModel.getMediaList());
                            if (!bigNativeAds.isEmpty()) {
                                mediaModel = bigNativeAds.get(random.nextInt(bigNativeAds.size()));
                                if (mediaModel != null) {
                                    if (mediaModel.getAspectRatio() != null && !mediaModel.getAspectRatio().isEmpty()) {
                                        // The ratio written by the loader picks the layout: 0.5625
                                        // gives portrait, 1 gives square, 1.5 gives landscape. A
                                        // value outside 0.5 to 1.5, such as 2, inflates nothing,
                                        // and the container collapses below.
                                        double aspectRatio = Float.parseFloat(mediaModel.getAspectRatio());
                                        if (aspectRatio >= 0.5 && aspectRatio <= 0.75) {
                                            view = LayoutInflater.from(activity).inflate(com.tm.adsmanager.R.layout.ad_item_local_native_portrait, null);

                                        } else if (aspectRatio > 0.75 && aspectRatio < 1.25) {
                                            view = LayoutInflater.from(activity).inflate(com.tm.adsmanager.R.layout.ad_item_local_native_square, null);

                                        } else if (aspectRatio >= 1.25 && aspectRatio <= 1.5) {
                                            view = LayoutInflater.from(activity).inflate(com.tm.adsmanager.R.layout.ad_item_local_native_landscape, null);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Both a layout and the app's row are needed; otherwise the container
                    // collapses.
                    if (view != null && moreAppsDbModel != null) {
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        MediaModel finalMediaModel = mediaModel;
                        View finalView = view;
                        // View lookups and media work start on a new thread; player creation and
                        // the binding of texts and clicks are handed to the UI thread with
                        // runOnUiThread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ImageView img_local_ad = finalView.findViewById(com.tm.adsmanager.R.id.img_local_ad);
                                ConstraintLayout constraint_video = finalView.findViewById(com.tm.adsmanager.R.id.constraint_video);
                                StyledPlayerView player_view = finalView.findViewById(com.tm.adsmanager.R.id.player_view);
                                ProgressBar progressBar = finalView.findViewById(com.tm.adsmanager.R.id.progressBar);
                                TextView txt_music = finalView.findViewById(com.tm.adsmanager.R.id.txt_music);
                                ImageView img_mute = finalView.findViewById(com.tm.adsmanager.R.id.img_mute);
                                ImageView img_unmute = finalView.findViewById(com.tm.adsmanager.R.id.img_unmute);
                                ImageView img_no_music = finalView.findViewById(com.tm.adsmanager.R.id.img_no_music);
                                MaterialButton btn_custom_cta = finalView.findViewById(com.tm.adsmanager.R.id.btn_custom_cta);
                                ImageView img_logo = finalView.findViewById(com.tm.adsmanager.R.id.img_logo);
                                TextView txt_title = finalView.findViewById(com.tm.adsmanager.R.id.txt_title);
                                RatingBar rating_bar = finalView.findViewById(com.tm.adsmanager.R.id.rating_bar);
                                TextView txt_description = finalView.findViewById(com.tm.adsmanager.R.id.txt_description);

                                // Only the media URL, CTA text and navigation URL come from the
                                // item; everything else comes from the app row.
                                String path = finalMediaModel.getMediaUrl();
                                String ctaText = finalMediaModel.getCtaText();
                                String navigationUrl = finalMediaModel.getNavigationUrl();

                                Log.d("--native_path--", "path: " + path);

                                // The loader sets the media type to "image" or "video"; any value
                                // other than image takes the video path.
                                if (finalMediaModel.getMediaType().equalsIgnoreCase("image")) {
                                    img_local_ad.setVisibility(View.VISIBLE);
                                    constraint_video.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.VISIBLE);

                                    // Glide is given the application context, so the request is
                                    // not tied to the activity's lifecycle. The target sets the
                                    // bitmap and hides the spinner when ready; a failed load
                                    // leaves the spinner visible, since onLoadFailed is not
                                    // overridden.
                                    Glide
                                            .with(activity.getApplicationContext())
                                            .asBitmap()
                                            .load(path)
                                            .into(new CustomTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                    img_local_ad.setImageBitmap(resource);
                                                    progressBar.setVisibility(View.GONE);
                                                }

                                                @Override
                                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                                }
                                            });

                                } else {
                                    img_local_ad.setVisibility(View.GONE);
                                    constraint_video.setVisibility(View.VISIBLE);

                                    // setIndeterminateTintList needs API 21, so older devices keep
                                    // the default spinner colour.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));
                                    }

                                    try {
                                        // Player setup has to run on the UI thread, so it is
                                        // posted there; any exception thrown inside the posted
                                        // runnable falls outside the try around this call.
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                //Define Bandwidth
                                                DefaultBandwidthMeter.Builder bandwidthMeter = new DefaultBandwidthMeter.Builder(activity.getApplicationContext());
                                                DefaultBandwidthMeter bandwidth = bandwidthMeter.build();

                                                //Produces DataSource instances through which media data is loaded
                                                //نوعی کارخانه تولید داده که کار تعیین اینکه داده‌ما از کجا تامین خواهد شد را بر عهده دارد
                                                //ممکن است از طریق اینترنت (وب سرور) یا رسانه های ذخیره شده تامین شود
                                                DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(activity);
                                                dataSourceFactory.createDataSource().addTransferListener(bandwidth);

                                                //Loads data at a given URI as a single piece
                                                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                                                        .createMediaSource(MediaItem.fromUri(path));

                                                // This factory is given to the player builder, while
                                                // the progressive source built above is the item
                                                // actually added.
                                                DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);

                                                //Coordinates the loading of media
                                                DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                                                        .setAllocator(new DefaultAllocator(true, 16))
                                                        .setBufferDurationsMs(MIN_BUFFER_DURATION, MAX_BUFFER_DURATION, MIN_PLAYBACK_START_BUFFER, MIN_PLAYBACK_RESUME_BUFFER)
                                                        .setTargetBufferBytes(-1)
                                                        .setPrioritizeTimeOverSizeThresholds(true) // give priority to buffered time over buffer size
                                                        .build();

                                                //Selects tracks provided by a MediaSource
                                                TrackSelector trackSelector = new DefaultTrackSelector(activity.getApplicationContext());
                                                // The selector caps video at SD size, 600 bits per
                                                // second and 50 frames per second, and allows
                                                // adaptive selection across mixed MIME types.
                                                trackSelector.setParameters(
                                                        new DefaultTrackSelector(activity.getApplicationContext())
                                                                .buildUponParameters()
                                                                .setMaxVideoSizeSd()
                                                                /*
                                                                 setAllowVideoMixedMimeTypeAdaptiveness(boolean allowVideoMixedMimeTypeAdaptiveness): Sets whether to allow adaptive selections containing mixed MIME types.
                                                                 Adaptations between different MIME types may not be completely seamless, and in some cases the player may need to release and recreate the decoder. Consequently, mixed MIME type adaptive selections are disallowed by default.
                                                                 Note that locale-based text track selection provides mixed MIME type selections where the "default" track has a different MIME type to the others. To allow these selections, this method should be called with the allowVideoMixedMimeTypeAdaptiveness parameter set to true.
                                                                 Parameters: -> allowVideoMixedMimeTypeAdaptiveness – Whether to allow adaptive video selections containing mixed MIME types.
                                                                 Returns: This Builder.
                                                                 */
                                                                .setAllowVideoMixedMimeTypeAdaptiveness(true)
                                                                /*
                                                                 setMaxVideoBitrate(int maxVideoBitrate): Sets the maximum allowed video bitrate.
                                                                 Parameters: -> maxVideoBitrate – Maximum allowed video bitrate in bits per second.
                                                                 Returns: This Builder.
                                                                 */
                                                                .setMaxVideoBitrate(600)
                                                                .setMaxVideoFrameRate(50)
                                                                .build()
                                                );


                                                // Uses the class's buffer constants through
                                                // loadControl and the capped track selector.
                                                ExoPlayer exoPlayer = new ExoPlayer.Builder(activity)
                                                        .setMediaSourceFactory(defaultMediaSourceFactory)
                                                        .setLoadControl(loadControl)
                                                        .setTrackSelector(trackSelector)
                                                        .build();
                                                // Playback starts once enough is buffered, and
                                                // REPEAT_MODE_ALL loops the single item.
                                                exoPlayer.addMediaSource(mediaSource);
                                                exoPlayer.setPlayWhenReady(true);
                                                exoPlayer.prepare();
                                                exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
                                                // Tracked so older inline players can be released.
                                                // Example: when a third big native video is shown,
                                                // the first player is released and removed, and the
                                                // list goes back to two entries.
                                                exoPlayerList.add(exoPlayer);

                                                // keep at most two players alive, releasing the oldest
                                                if (exoPlayerList.size() > 2) {
                                                    ExoPlayer firstPlayer = exoPlayerList.get(0);
                                                    firstPlayer.release();
                                                    exoPlayerList.remove(firstPlayer);
                                                }

                                                // Binds the new player to this ad's view;
                                                // requestFocus lets the view receive key input.
                                                player_view.setPlayer(exoPlayer);
                                                player_view.requestFocus();

                                                // MediaUtils.isVideoHaveAudioTrack runs off the UI
                                                // thread. A video without audio is muted, shows
                                                // "Audio Muted" fading out over 5 s, and hides the
                                                // text at 5 s; a video with audio shows the unmute
                                                // icon.
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (!MediaUtils.isVideoHaveAudioTrack(path)) {
                                                            activity.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    exoPlayer.setVolume(0f);
                                                                    txt_music.setVisibility(View.VISIBLE);
                                                                    txt_music.setText("Audio Muted");
                                                                    img_no_music.setVisibility(View.VISIBLE);
                                                                    img_unmute.setVisibility(View.GONE);

                                                                    Animation fadeOut = new AlphaAnimation(1, 0);
                                                                    fadeOut.setInterpolator(new DecelerateInterpolator());
                                                                    fadeOut.setDuration(5000);

                                                                    AnimationSet animation = new AnimationSet(false);
                                                                    animation.addAnimation(fadeOut);

                                                                    txt_music.setAnimation(animation);

                                                                    new Handler().postDelayed(new Runnable() {
                                                                        public void run() {
                                                                            txt_music.setVisibility(View.GONE);
                                                                        }
                                                                    }, 5000);
                                                                }
                                                            });

                                                        } else {
                                                            activity.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    img_no_music.setVisibility(View.GONE);
                                                                    img_unmute.setVisibility(View.VISIBLE);
                                                                }
                                                            });
                                                        }
                                                    }
                                                }).start();


                                                // img_mute starts hidden. img_unmute shows while
                                                // sound is on and mutes on tap; img_mute then shows
                                                // and restores volume 1 on tap.
                                                img_mute.setVisibility(View.GONE);
                                                img_mute.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        exoPlayer.setVolume(1f);
                                                        img_mute.setVisibility(View.GONE);
                                                        img_unmute.setVisibility(View.VISIBLE);
                                                    }
                                                });

                                                // Tapping the no-audio icon only replays the
                                                // 5-second "Audio Muted" message; the volume stays
                                                // at 0.
                                                img_no_music.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        txt_music.setVisibility(View.VISIBLE);

                                                        Animation fadeOut = new AlphaAnimation(1, 0);
                                                        fadeOut.setInterpolator(new DecelerateInterpolator());
                                                        fadeOut.setDuration(5000);

                                                        AnimationSet animation = new AnimationSet(false);
                                                        animation.addAnimation(fadeOut);

                                                        txt_music.setAnimation(animation);

                                                        new Handler().postDelayed(new Runnable() {
                                                            public void run() {
                                                                txt_music.setVisibility(View.GONE);
                                                            }
                                                        }, 5000);
                                                    }
                                                });

                                                // Muting swaps the icons so the next tap on img_mute
                                                // can restore the sound.
                                                img_unmute.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        exoPlayer.setVolume(0f);
                                                        img_mute.setVisibility(View.VISIBLE);
                                                        img_unmute.setVisibility(View.GONE);
                                                    }
                                                });

                                                // player_view holds the player set just above, so
                                                // this is the same exoPlayer, and
                                                // setPlayWhenReady(true) repeats the earlier call.
                                                Player player = player_view.getPlayer();
                                                Objects.requireNonNull(player);
                                                Player aPlayer = player;
                                                aPlayer.setPlayWhenReady(true);


                                                //listener for buffering
                                                exoPlayer.addListener(new Player.Listener() {
                                                    // The spinner follows the player's loading state:
                                                    // shown while loading, hidden once it stops.
                                                    @Override
                                                    public void onIsLoadingChanged(boolean isLoading) {
                                                        Player.Listener.super.onIsLoadingChanged(isLoading);
                                                        Log.d("--exo--", "onIsLoadingChanged: " + isLoading);
                                                        if (isLoading) {
                                                            progressBar.setVisibility(android.view.View.VISIBLE);
                                                        } else {
                                                            progressBar.setVisibility(android.view.View.GONE);
                                                        }
                                                    }

                                                    @Override
                                                    public void onPlaybackStateChanged(int playbackState) {
                                                        Player.Listener.super.onPlaybackStateChanged(playbackState);
                                                        Log.d("--exo--", "onPlaybackStateChanged: " + playbackState);

                                                        // READY hides the spinner even if no loading-state
                                                        // change arrived.
                                                        if (playbackState == Player.STATE_READY) {
                                                            //STATE_READY -> ready to player
                                                            progressBar.setVisibility(android.view.View.GONE);

                                                        } else if (playbackState == Player.STATE_ENDED) {
                                                            // When playback ends, the current frame is copied
                                                            // from the view's drawing cache into img_local_ad,
                                                            // and the video area is hidden.
                                                            player_view.setDrawingCacheEnabled(true);
                                                            Bitmap bitmap = Bitmap.createBitmap(player_view.getDrawingCache());
                                                            if (bitmap != null) {
                                                                img_local_ad.setImageBitmap(bitmap);
                                                                img_local_ad.setVisibility(View.VISIBLE);
                                                                constraint_video.setVisibility(View.GONE);
                                                            }
                                                        }
                                                    }
                                                });

                                                //Recyclerview Detect Scroll Position Auto Play Video
                                                Handler handler = new Handler();
                                                // Polls every 500 ms: it pauses while any
                                                // full-screen ad is open, and otherwise plays only
                                                // while ViewUtils.isViewPartiallyVisible reports the
                                                // view on screen. Scrolling the ad out of a list
                                                // pauses it within half a second.
                                                Runnable runnable = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (AdsManager.isDisplayFullScreenAds) {
                                                            exoPlayer.pause();

                                                        } else {
                                                            if (ViewUtils.isViewPartiallyVisible(finalView)) {
                                                                exoPlayer.play();

                                                            } else {
                                                                exoPlayer.pause();
                                                            }
                                                        }

                                                        handler.postDelayed(this, 500);
                                                    }
                                                };
                                                // Removing first keeps a single poll chain for this
                                                // player.
                                                handler.removeCallbacks(runnable);
                                                handler.post(runnable);

                                                //set play/pause on screen on/off
                                                ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                                    // Adding the observer while the activity is resumed
                                                    // delivers onResume at once, which restarts the
                                                    // poll. The observer stays registered for the
                                                    // activity's lifetime; one is added per video ad
                                                    // shown.
                                                    @Override
                                                    public void onResume(@NonNull LifecycleOwner owner) {
                                                        Log.d("--big_native--", "onResume: ");
                                                        // Player onResume
                                                        DefaultLifecycleObserver.super.onResume(owner);
                                                        if (ViewUtils.isViewPartiallyVisible(finalView)) {
                                                            exoPlayer.play();

                                                        } else {
                                                            exoPlayer.pause();
                                                        }
                                                        // The poll is restarted on resume because onPause
                                                        // removes it.
                                                        handler.removeCallbacks(runnable);
                                                        handler.post(runnable);
                                                    }

                                                    @Override
                                                    public void onPause(@NonNull LifecycleOwner owner) {
                                                        Log.d("--big_native--", "onPause: ");
                                                        // Player onPause
                                                        exoPlayer.pause();

                                                        handler.removeCallbacks(runnable);
                                                        DefaultLifecycleObserver.super.onPause(owner);
                                                    }

                                                    @Override
                                                    public void onDestroy(@NonNull LifecycleOwner owner) {
                                                        Log.d("--big_native--", "onDestroy: ");
                                                        // Releases the player with the activity and stops
                                                        // the poll. The entry in exoPlayerList is not
                                                        // removed here.
                                                        exoPlayer.release();

                                                        handler.removeCallbacks(runnable);
                                                        DefaultLifecycleObserver.super.onDestroy(owner);
                                                    }
                                                });
                                            }
                                        });
                                    } catch (Exception e) {
                                        Log.d("--exception--", "player_view: " + Log.getStackTraceString(e));
                                    }
                                }

                                // App details come from the row; only the CTA text and navigation
                                // URL belong to the chosen item.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A logo URL with the fixed storage prefix is loaded
                                        // through Glide with a placeholder; any other value goes
                                        // to BitmapUtils.getBitmapFromBase64.
                                        String appLogo = moreAppsDbModel.getAppLogoUrl();
                                        if (appLogo.startsWith("https://firebasestorage.googleapis.com/")) {
                                            Glide
                                                    .with(activity.getApplicationContext())
                                                    .asBitmap()
                                                    .placeholder(com.tm.adsmanager.R.drawable.ic_logo)
                                                    .load(appLogo)
                                                    .into(img_logo);
                                        } else {
                                            img_logo.setImageBitmap(BitmapUtils.getBitmapFromBase64(appLogo));

                                        }
                                        txt_title.setText(moreAppsDbModel.getAppName());
                                        rating_bar.setRating(moreAppsDbModel.getRating());
                                        txt_description.setText(moreAppsDbModel.getAppDescription());
                                        btn_custom_cta.setText(ctaText);

                                        // With this preference on, a tap anywhere on the container
                                        // also opens the item's navigation URL.
                                        if (FirebasePreferences.getBoolean(activity, "enableLocalBigNativeFullAdClick")) {
                                            relativeLayout.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    WebUtils.openBrowser(
                                                            activity,
                                                            navigationUrl
                                                    );
                                                }
                                            });
                                        }

                                        // The CTA, logo, title, rating and description each open
                                        // the same navigation URL.
                                        btn_custom_cta.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                WebUtils.openBrowser(
                                                        activity,
                                                        navigationUrl
                                                );
                                            }
                                        });
                                        img_logo.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                WebUtils.openBrowser(
                                                        activity,
                                                        navigationUrl
                                                );
                                            }
                                        });
                                        txt_title.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                WebUtils.openBrowser(
                                                        activity,
                                                        navigationUrl
                                                );
                                            }
                                        });
                                        rating_bar.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                WebUtils.openBrowser(
                                                        activity,
                                                        navigationUrl
                                                );
                                            }
                                        });
                                        txt_description.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                WebUtils.openBrowser(
                                                        activity,
                                                        navigationUrl
                                                );
                                            }
                                        });

                                        // apply the margins given in the json to the container
                                        try {
                                            // A missing margin key throws JSONException, caught
                                            // below; the ad is still added with the container's
                                            // current margins.
                                            int mTop = jsonObject.getInt("mTop");
                                            int mLeft = jsonObject.getInt("mLeft");
                                            int mBottom = jsonObject.getInt("mBottom");
                                            int mRight = jsonObject.getInt("mRight");

                                            if (relativeLayout.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                                                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
                                                params.setMargins(mLeft, mTop, mRight, mBottom);
                                                relativeLayout.setLayoutParams(params);
                                            }
                                            if (relativeLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) relativeLayout.getLayoutParams();
                                                params.setMargins(mLeft, mTop, mRight, mBottom);
                                                relativeLayout.setLayoutParams(params);
                                            }
                                            if (relativeLayout.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                                                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) relativeLayout.getLayoutParams();
                                                params.setMargins(mLeft, mTop, mRight, mBottom);
                                                relativeLayout.setLayoutParams(params);
                                            }
                                            if (relativeLayout.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                                                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) relativeLayout.getLayoutParams();
                                                params.setMargins(mLeft, mTop, mRight, mBottom);
                                                relativeLayout.setLayoutParams(params);
                                            }
                                            if (relativeLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
                                                params.setMargins(mLeft, mTop, mRight, mBottom);
                                                relativeLayout.setLayoutParams(params);
                                            }
                                            if (relativeLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
                                                params.setMargins(mLeft, mTop, mRight, mBottom);
                                                relativeLayout.setLayoutParams(params);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        // The view was inflated without a parent, so this removal
                                        // only matters if that changes.
                                        if (finalView.getParent() != null) {
                                            ((ViewGroup) finalView.getParent()).removeView(finalView);
                                        }
                                        // Restores full width and wrapped height after any earlier
                                        // collapse to 0x0.
                                        relativeLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                                        relativeLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                        // The square ad background is applied to the container,
                                        // not to the inflated view.
                                        relativeLayout.setBackgroundResource(com.tm.adsmanager.R.drawable.ad_bg_square);
                                        relativeLayout.removeAllViews();
                                        relativeLayout.addView(finalView);
                                        relativeLayout.setGravity(Gravity.CENTER);
                                    }
                                });
                            }
                        }).start();

                    } else {
                        // No matching layout or no app row: the container is collapsed.
                        relativeLayout.getLayoutParams().height = 0;
                        relativeLayout.getLayoutParams().width = 0;
                    }
                } catch (Exception e) {
                    // Any exception before the worker starts collapses the container; failures
                    // inside the worker are not caught here.
                    Log.d("--exception--", "showLocalBigNativeAd: " + Log.getStackTraceString(e));
                    relativeLayout.getLayoutParams().height = 0;
                    relativeLayout.getLayoutParams().width = 0;
                }
            }
        }
    }

    /**
     * Builds localAppOpenHashmap on a new thread from each app's 1x1 section. The gate needs the
     * AdsManager app-open switch, displayOpenAppLocalAds, both app maps filled, an empty cache and
     * no running pass. Per app it requires the config's interstitial enable flag. Items need an ad
     * type containing "open app" ignoring case or equal to "all", non-empty CTA text, and media
     * and navigation URLs that pass NetworkUtils.isUrlExist. Unlike the rewarded and interstitial
     * loaders, a failed gate leaves the cache as it is.
     */
    public static void loadLocalAppOpenAd() {
        //If user purchase premium then return
        if (AdsManager.isPremiumTaken) {
            return;
        }

        //If user deactivate all ads then return
        if (!AdsManager.displayAds) {
            return;
        }

        //If user deactivate app open ads then return
        if (!AdsManager.displayOpenAppAds) {
            return;
        }

        //If user deactivate local ads then return
        if (!AdsManager.displayLocalAds) {
            return;
        }

        if (!displayOpenAppLocalAds) {
            return;
        }

        //If more apps model is empty
        if (moreAppObjectHashmap.isEmpty()) {
            return;
        }

        if (localAdObjectHashmap.isEmpty()) {
            return;
        }

        //If app open ads are already loaded then do not execute further code
        if (!localAppOpenHashmap.isEmpty()) {
            return;
        }

        if (isAppOpenLoading) {
            return;
        }
        // Set before the worker starts, so an overlapping call returns at the check above.
        isAppOpenLoading = true;

        // The thread is created unnamed and started at the end of the method.
        Thread mThread = new Thread(new Runnable() {
            public void run() {
                HashMap<String, LocalAdObjectModel.LocalMediaModel> hashMap = new HashMap<>();
                ArrayList<String> arrayList = new ArrayList<>(localAdObjectHashmap.keySet());
                for (int j = 0; j < arrayList.size(); j++) {
                    String packageName = arrayList.get(j);
                    LocalAdObjectModel localAdObjectModel = localAdObjectHashmap.get(packageName);
                    MoreAppsDBModel appsDBModel = moreAppObjectHashmap.get(packageName);

                    if (localAdObjectModel == null) {
                        continue;
                    }

                    if (appsDBModel == null) {
                        continue;
                    }

                    if (!localAdObjectModel.isEnableLocalAds()) {
                        continue;
                    }

                    // Per app, this loader reads the config's interstitial enable flag; there is
                    // no separate app-open flag.
                    if (!localAdObjectModel.isEnableLocalInterstitialAds()) {
                        continue;
                    }

                    LocalAdObjectModel.Local1x1Model local1x1Model = localAdObjectModel.getLocal1X1Model();

                    if (local1x1Model == null) {
                        continue;
                    }

                    if (!local1x1Model.isEnable1x1Media()) {
                        continue;
                    }

                    String displayType = local1x1Model.getDisplayType();

                    if (displayType == null || displayType.isEmpty()) {
                        continue;
                    }

                    if (local1x1Model.getLocalMediaModel() == null) {
                        continue;
                    }

                    // The section's own LocalMediaModel is reused. Its media list is replaced
                    // below by the filtered items, so the stored value is the parsed object
                    // itself.
                    LocalAdObjectModel.LocalMediaModel localMediaModel = local1x1Model.getLocalMediaModel();
                    List<LocalAdObjectModel.LocalMediaModel.MediaModel> allMediaModelList = new ArrayList<>();

                    if (localMediaModel.isEnableImages()) {
                        if (localMediaModel.getImageList() != null) {
                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> mediaModelList = new ArrayList<>(localMediaModel.getImageList());
                            if (!mediaModelList.isEmpty()) {
                                // "random", ignoring case, keeps every qualifying image; any other
                                // display type keeps only images whose feature equals it.
                                if (displayType.equalsIgnoreCase("random")) {
                                    //If display type is random then get all images
                                    for (int i = 0; i < mediaModelList.size(); i++) {
                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = mediaModelList.get(i);
                                        if (mediaModel != null) {
                                            if (mediaModel.isEnable()) {
                                                if (mediaModel.getAdType() != null) {
                                                    if (mediaModel.getAdType().toLowerCase().contains("open app") || mediaModel.getAdType().equalsIgnoreCase("all")) {
                                                        if (mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty()) {
                                                            if (NetworkUtils.isUrlExist(mediaModel.getMediaUrl())) {
                                                                if (NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())) {
                                                                    // Only the media type is written here; aspect ratios
                                                                    // are set by the big native loader when it runs.
                                                                    mediaModel.setMediaType("image");
                                                                    allMediaModelList.add(mediaModel);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    //If display type is not random then get selected type of images
                                    for (int i = 0; i < mediaModelList.size(); i++) {
                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = mediaModelList.get(i);
                                        if (mediaModel != null) {
                                            if (mediaModel.isEnable()) {
                                                // A null feature never equals the display type, so
                                                // featureless images are kept only in random mode.
                                                if (displayType.equalsIgnoreCase(mediaModel.getFeature())) {
                                                    if (mediaModel.getAdType() != null) {
                                                        if (mediaModel.getAdType().toLowerCase().contains("open app") || mediaModel.getAdType().equalsIgnoreCase("all")) {
                                                            if (mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty()) {
                                                                if (NetworkUtils.isUrlExist(mediaModel.getMediaUrl())) {
                                                                    if (NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())) {
                                                                        mediaModel.setMediaType("image");
                                                                        allMediaModelList.add(mediaModel);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (localMediaModel.isEnableVideos()) {
                        if (localMediaModel.getVideoList() != null) {
                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> mediaModelList = new ArrayList<>(localMediaModel.getVideoList());
                            if (!mediaModelList.isEmpty()) {
                                if (displayType.equalsIgnoreCase("random")) {
                                    //If display type is random then get all videos
                                    for (int i = 0; i < mediaModelList.size(); i++) {
                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = mediaModelList.get(i);
                                        if (mediaModel != null) {
                                            if (mediaModel.isEnable()) {
                                                if (mediaModel.getAdType() != null) {
                                                    if (mediaModel.getAdType().toLowerCase().contains("open app") || mediaModel.getAdType().equalsIgnoreCase("all")) {
                                                        if (mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty()) {
                                                            if (NetworkUtils.isUrlExist(mediaModel.getMediaUrl())) {
                                                                if (NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())) {
                                                                    mediaModel.setMediaType("video");
                                                                    allMediaModelList.add(mediaModel);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    //If display type is not random then get selected type of videos
                                    for (int i = 0; i < mediaModelList.size(); i++) {
                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = mediaModelList.get(i);
                                        if (mediaModel != null) {
                                            if (mediaModel.isEnable()) {
                                                if (displayType.equalsIgnoreCase(mediaModel.getFeature())) {
                                                    // This branch also rejects an empty ad type; an
                                                    // empty string could not match either way.
                                                    if (mediaModel.getAdType() != null && !mediaModel.getAdType().isEmpty()) {
                                                        String adType = mediaModel.getAdType();
                                                        if (adType.toLowerCase().contains("open app") || adType.equalsIgnoreCase("all")) {
                                                            if (mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty()) {
                                                                if (NetworkUtils.isUrlExist(mediaModel.getMediaUrl())) {
                                                                    if (NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())) {
                                                                        mediaModel.setMediaType("video");
                                                                        allMediaModelList.add(mediaModel);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Apps with no qualifying item get no key, so every stored model has a
                    // non-empty media list.
                    if (!allMediaModelList.isEmpty()) {
                        localMediaModel.setMediaList(allMediaModelList);
                        hashMap.put(appsDBModel.getAppName(), localMediaModel);
                    }
                }

                // The flag is cleared and the copy is published; an empty result lets the next
                // call rebuild.
                isAppOpenLoading = false;
                localAppOpenHashmap = new HashMap<>(hashMap);

                Log.v("--local_size--", "localAppOpenHashmap: " + localAppOpenHashmap.keySet().size());
            }
        });
        mThread.start();
    }

    /**
     * Shows one random app-open item in a full-screen dialog that cannot be cancelled by back or
     * an outside tap; only a tap on layout_top closes it. Nothing is reported back to the caller.
     * It returns without showing when the cache is empty, the device is offline, or the chosen app
     * has no row or no items.
     */
    public static void showLocalAppOpenAd(@NonNull Activity activity) {

        if (localAppOpenHashmap.isEmpty()) {
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(activity)) {
            return;
        }

        // A random app, then a random item from its media list; every app is equally likely.
        Set<String> set = localAppOpenHashmap.keySet();
        ArrayList<String> arrayList = new ArrayList<>(set);
        String randomPackageName = "";
        LocalAdObjectModel.LocalMediaModel localMediaModel = null;
        MoreAppsDBModel appsDBModel = null;
        if (!arrayList.isEmpty()) {
            randomPackageName = arrayList.get(new Random().nextInt(arrayList.size()));
            localMediaModel = localAppOpenHashmap.get(randomPackageName);
            appsDBModel = moreAppObjectHashmap.get(randomPackageName);
        }

        if (localMediaModel == null) {
            return;
        }
        if (appsDBModel == null) {
            return;
        }

        List<LocalAdObjectModel.LocalMediaModel.MediaModel> mediaModelList = localMediaModel.getMediaList();
        // The cached list is copied before the draw, so the cache itself is not modified.
        List<LocalAdObjectModel.LocalMediaModel.MediaModel> mediaList = new ArrayList<>(mediaModelList);
        if (mediaList.isEmpty()) {
            return;
        }

        // A null item ends the call without any dialog.
        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = mediaList.get(new Random().nextInt(mediaList.size()));
        if (mediaModel == null) {
            return;
        }

        String path = mediaModel.getMediaUrl();
        String adCtaText = mediaModel.getCtaText();
        String adNavigationUrl = mediaModel.getNavigationUrl();

        // The CustomDialog100Percent style, bottom gravity, transparent background and
        // MATCH_PARENT size make the dialog cover the screen. It is shown before the views are
        // bound, so the content fills in afterwards.
        Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ad_local_open_app_ad);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        dialog.show();

        // Other code reads this flag; the big native poll, for example, pauses its video while it
        // is true. Only the layout_top handlers below clear it.
        AdsManager.isDisplayFullScreenAds = true;

        RoundableLayout layout_top = dialog.findViewById(R.id.layout_top);
        StyledPlayerView styledPlayerView = dialog.findViewById(R.id.player_view);
        ImageView img_local_ad = dialog.findViewById(R.id.img_local_ad);
        ConstraintLayout constraint_video = dialog.findViewById(R.id.constraint_video);
        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
        TextView txt_music = dialog.findViewById(R.id.txt_music);
        ImageView img_mute = dialog.findViewById(R.id.img_mute);
        ImageView img_unmute = dialog.findViewById(R.id.img_unmute);
        ImageView img_no_music = dialog.findViewById(R.id.img_no_music);
        ConstraintLayout constraint_media = dialog.findViewById(R.id.constraint_media);
        ImageView img_logo = dialog.findViewById(R.id.img_logo);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        RatingBar rating_bar = dialog.findViewById(R.id.rating_bar);
        TextView txt_description = dialog.findViewById(R.id.txt_description);
        MaterialButton btn_cta = dialog.findViewById(R.id.btn_cta);

        // The media type comes from the loader: "video" builds a player, and anything else loads
        // an image.
        if (mediaModel.getMediaType().equalsIgnoreCase("video")) {
            img_local_ad.setVisibility(View.GONE);
            constraint_video.setVisibility(View.VISIBLE);
            try {
                DefaultDataSource.Factory mediaDataSourceFactory = new DefaultDataSource.Factory(activity);
                MediaItem mediaItem = MediaItem.fromUri(path);
                ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(mediaItem);
                DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(mediaDataSourceFactory);


                DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                        .setAllocator(new DefaultAllocator(true, 16))
                        .setBufferDurationsMs(MIN_BUFFER_DURATION,
                                MAX_BUFFER_DURATION,
                                MIN_PLAYBACK_START_BUFFER,
                                MIN_PLAYBACK_RESUME_BUFFER)
                        .setTargetBufferBytes(-1)
                        .setPrioritizeTimeOverSizeThresholds(true).build();


                // No track selector is given here, so the player uses the library's default
                // selection with this class's buffer settings.
                ExoPlayer exoPlayer = new ExoPlayer.Builder(activity)
                        .setMediaSourceFactory(defaultMediaSourceFactory)
                        .setLoadControl(loadControl)
                        .build();

                exoPlayer.addMediaSource(progressiveMediaSource);
                exoPlayer.setPlayWhenReady(true);
                exoPlayer.prepare();
                // Binds the player to the dialog's view; the lifecycle observer below handles
                // pause, resume and release.
                styledPlayerView.setPlayer(exoPlayer);
                styledPlayerView.requestFocus();

                // Checks off the UI thread whether the video has an audio track
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (!MediaUtils.isVideoHaveAudioTrack(path)) {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    exoPlayer.setVolume(0f);
                                    txt_music.setVisibility(View.VISIBLE);
                                    txt_music.setText("Audio Muted");
                                    img_no_music.setVisibility(View.VISIBLE);
                                    img_unmute.setVisibility(View.GONE);

                                    Animation animation = new AlphaAnimation(1.0f, 0.0f);
                                    animation.setInterpolator(new DecelerateInterpolator());
                                    animation.setDuration(5000);
                                    AnimationSet animationSet = new AnimationSet(false);
                                    animationSet.addAnimation(animation);
                                    txt_music.setAnimation(animationSet);

                                    Handler conHandler = new Handler();
                                    Runnable conRunnable = new Runnable() {
                                        public void run() {
                                            txt_music.setVisibility(View.GONE);
                                        }
                                    };
                                    conHandler.postDelayed(conRunnable, 5000);
                                }
                            });
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    img_no_music.setVisibility(View.GONE);
                                    img_unmute.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                };
                // The audio-track check runs on its own thread and posts its result back to the
                // UI.
                Thread thread = new Thread(runnable);
                thread.start();

                // img_mute starts hidden. img_unmute mutes on tap, and img_mute, once shown,
                // restores volume 1.
                img_mute.setVisibility(View.GONE);
                img_mute.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        exoPlayer.setVolume(1f);
                        img_mute.setVisibility(View.GONE);
                        img_unmute.setVisibility(View.VISIBLE);
                    }
                });

                img_no_music.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        txt_music.setVisibility(View.VISIBLE);
                        Animation animation = new AlphaAnimation(1.0f, 0.0f);
                        animation.setInterpolator(new DecelerateInterpolator());
                        animation.setDuration(5000);
                        AnimationSet animationSet = new AnimationSet(false);
                        animationSet.addAnimation(animation);
                        txt_music.setAnimation(animationSet);

                        Handler conHandler = new Handler();
                        Runnable conRunnable = new Runnable() {
                            public void run() {
                                txt_music.setVisibility(View.GONE);
                            }
                        };
                        conHandler.postDelayed(conRunnable, 5000);
                    }
                });

                img_unmute.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exoPlayer.setVolume(0f);
                        img_mute.setVisibility(View.VISIBLE);
                        img_unmute.setVisibility(View.GONE);
                    }
                });

                // The view returns the player set above, so this repeats setPlayWhenReady(true) on
                // the same player.
                Player player = styledPlayerView.getPlayer();
                Objects.requireNonNull(player);
                Player videoPlayer = player;
                player.setPlayWhenReady(true);

                // The player is released before the dialog is dismissed and the full-screen flag
                // is cleared.
                layout_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exoPlayer.release();
                        dialog.dismiss();
                        AdsManager.isDisplayFullScreenAds = false;
                    }
                });

                // Listeners and the lifecycle observer are attached only while isPlaying is false.
                if (!isPlaying) {
                    exoPlayer.addListener(new Player.Listener() {
                        @Override
                        public void onIsLoadingChanged(boolean isLoading) {
                            Player.Listener.super.onIsLoadingChanged(isLoading);

                            Log.d("--exo--", "onIsLoadingChanged: " + isLoading);
                            if (isLoading) {
                                //while loading
                                progressBar.setVisibility(View.VISIBLE);
                            } else {
                                //loading finished
                                progressBar.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onPlaybackStateChanged(int playbackState) {
                            Player.Listener.super.onPlaybackStateChanged(playbackState);
                            Log.d("--exo--", "onPlaybackStateChanged: " + playbackState);
                            if (playbackState == Player.STATE_READY) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }


                    });

                    ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                        // Registered on the activity and never removed, so it stays after the
                        // dialog closes; it releases the player when the activity is destroyed.
                        @Override
                        public void onDestroy(@NonNull LifecycleOwner owner) {
                            Log.d("--inter--", "onDestroy: ");
                            DefaultLifecycleObserver.super.onDestroy(owner);
                            exoPlayer.release();
                        }

                        @Override
                        public void onPause(@NonNull LifecycleOwner owner) {
                            Log.d("--inter--", "onPause: ");
                            DefaultLifecycleObserver.super.onPause(owner);
                            exoPlayer.pause();
                        }

                        @Override
                        public void onResume(@NonNull LifecycleOwner owner) {
                            Log.d("--inter--", "onResume: ");
                            DefaultLifecycleObserver.super.onResume(owner);
                            exoPlayer.play();
                        }
                    });
                }
            } catch (Exception e) {
                Log.d("--local_ad--", "showLocalAppOpenAd: " + Log.getStackTraceString(e));
            }
        } else {
            // The spinner shows until Glide delivers the bitmap. DiskCacheStrategy.ALL keeps both
            // the original and the decoded image on disk for later shows.
            progressBar.setVisibility(View.VISIBLE);
            Glide.with(activity.getApplicationContext())
                    .asBitmap()
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            img_local_ad.setImageBitmap(resource);
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

            // For images the close area works at once, with no countdown.
            layout_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    AdsManager.isDisplayFullScreenAds = false;
                }
            });
        }

        //For logo image
        if (appsDBModel.getAppLogoUrl().startsWith("https://firebasestorage.googleapis.com/")) {
            // Logos under the fixed storage prefix go through Glide; anything else is decoded by
            // BitmapUtils.getBitmapFromBase64, and the log line reads the bitmap's size.
            Glide.with(activity.getApplicationContext())
                    .load(appsDBModel.getAppLogoUrl())
                    .placeholder(R.drawable.ic_logo)
                    .into(img_logo);
        } else {
            Bitmap image = BitmapUtils.getBitmapFromBase64(appsDBModel.getAppLogoUrl());
            Log.d("--logo--", "instantiateItem: " + image.getWidth() + "x" + image.getHeight());
            img_logo.setImageBitmap(image);
        }

        txt_title.setText(appsDBModel.getAppName());
        txt_description.setText(appsDBModel.getAppDescription());
        btn_cta.setText(adCtaText);
        rating_bar.setRating(appsDBModel.getRating());


        String navigationUrl = adNavigationUrl;
        // With this preference on, a tap anywhere on the media area opens the navigation URL; the
        // logo, rating, CTA, description and title always do.
        boolean enableLocalInterstitialFullAdClickSetting = FirebasePreferences.getBoolean(activity, "enableLocalInterstitialFullAdClick");
        if (enableLocalInterstitialFullAdClickSetting) {
            constraint_media.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    WebUtils.openBrowser(activity, navigationUrl);
                }
            });
        }

        // Each detail view opens the same navigation URL taken from the chosen item.
        img_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WebUtils.openBrowser(activity, navigationUrl);

            }
        });
        rating_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WebUtils.openBrowser(activity, navigationUrl);

            }
        });
        btn_cta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WebUtils.openBrowser(activity, navigationUrl);

            }
        });

        txt_description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WebUtils.openBrowser(activity, navigationUrl);

            }
        });
        txt_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WebUtils.openBrowser(activity, navigationUrl);

            }
        });
    }


    //This method is responsible for load play store interstitial ad
    public static void loadLocalPlayStoreInterstitialAd(Activity activity) {

        // Builds localPlayStoreInterstitialAdList from the app rows alone; unlike the other
        // loaders it does not need localAdObjectHashmap. It runs only while the list is empty, so
        // a filled list is kept until something clears it.
        if (!AdsManager.isPremiumTaken && AdsManager.displayAds && AdsManager.displayInterstitialAds && AdsManager.displayLocalAds && displayInterstitialLocalAds && !moreAppObjectHashmap.isEmpty() && localPlayStoreInterstitialAdList.isEmpty()) {

            // With the displayPlayStoreInterstitial preference off, the list is emptied at the
            // else branch below.
            boolean displayPlayStoreInterstitial = FirebasePreferences.getBoolean(activity, "displayPlayStoreInterstitial");

            if (displayPlayStoreInterstitial) {


                // These five preference strings make up the promo header shown above the app grid.
                String playStoreHeaderMediaUrl = FirebasePreferences.getString(activity, "playStoreHeaderMediaUrl");
                String playStoreDesc = FirebasePreferences.getString(activity, "playStoreDesc");
                String playStoreLogo = FirebasePreferences.getString(activity, "playStoreLogo");
                String playStoreNavigationUrl = FirebasePreferences.getString(activity, "playStoreNavigationUrl");
                String playStoreTitle = FirebasePreferences.getString(activity, "playStoreTitle");


                // All five strings must be non-empty, and the header media, logo and navigation
                // URLs must pass NetworkUtils.isUrlExist. Any failure empties the list and stops
                // here.
                if (playStoreHeaderMediaUrl.isEmpty() || !NetworkUtils.isUrlExist(FirebasePreferences.getString(activity, "playStoreHeaderMediaUrl")) || playStoreDesc.isEmpty() || playStoreLogo.isEmpty() || !NetworkUtils.isUrlExist(FirebasePreferences.getString(activity, "playStoreLogo")) || playStoreNavigationUrl.isEmpty() || !NetworkUtils.isUrlExist(FirebasePreferences.getString(activity, "playStoreNavigationUrl")) || playStoreTitle.isEmpty()) {


                    //if any attribute of play store content is not valid then do not load play store interstitial ad

                    localPlayStoreInterstitialAdList = new ArrayList<>();

                    return;

                }


                // Only one pass runs at a time. When the flag is set, this call does nothing more
                // and the running pass publishes.
                if (!isPlayStoreInterstitialLoading) {

                    isPlayStoreInterstitialLoading = true;


                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            // Key snapshot of the row map at the time the worker starts.
                            ArrayList<String> moreAppUrlPackageList = new ArrayList<String>(moreAppObjectHashmap.keySet());

                            ArrayList<MoreAppsDBModel> moreAppsDBModelList = new ArrayList<>();
                            for (int i = 0; i < moreAppUrlPackageList.size(); i++) {
                                MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(moreAppUrlPackageList.get(i));

                                //only apps with a banner url are kept
                                if (moreAppsDBModel != null && moreAppsDBModel.getAppBannerUrl() != null && !moreAppsDBModel.getAppBannerUrl().isEmpty()) {

                                    // Only rows with a non-empty banner URL are kept; config
                                    // enable flags are not consulted.
                                    moreAppsDBModelList.add(moreAppsDBModel);

                                }


                            }


                            //if android sdk is at least 24
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                //sorting the arraylist according to sequence number
                                moreAppsDBModelList.sort(new Comparator<MoreAppsDBModel>() {
                                    // List.sort needs API 24. On older devices the list keeps the
                                    // HashMap's iteration order. The sort is ascending, so
                                    // sequences 3, 1, 2 become 1, 2, 3.
                                    @Override
                                    public int compare(MoreAppsDBModel o1, MoreAppsDBModel o2) {
                                        return Integer.compare(o1.getAppSequenceNumber(), o2.getAppSequenceNumber());
                                    }
                                });
                            }


                            // The flag is cleared, then the copy is published.
                            isPlayStoreInterstitialLoading = false;

                            // An empty result, where no row has a banner URL, leaves the list
                            // empty, and the next call tries again.
                            localPlayStoreInterstitialAdList = new ArrayList<>(moreAppsDBModelList);

                            Log.v("--local_size--", "localPlayStoreInterstitialAdList: " + localPlayStoreInterstitialAdList.size());


                        }
                    }).start();

                }


            } else {

                // A disabled preference empties the list, so showLocalInterstitialAd no longer
                // offers this source.
                localPlayStoreInterstitialAdList = new ArrayList<>();

            }

        }

    }


    //This method is responsible for display play store promo interstitial ad
    public static void showLocalPlayStoreInterstitialAd(Activity activity, AdsManager.InterstitialAdCallBack interstitialAdCallBack) {

        // Shows the promo header media with a title, description and logo read from preferences,
        // plus the cached apps in a two-column grid, inside a full-screen dialog. When offline or
        // with an empty list it calls the callback at once and shows nothing. Otherwise the
        // callback runs from the dismiss listener however the dialog closes.
        if (!NetworkUtils.isNetworkAvailable(activity)) {

            interstitialAdCallBack.onCallBack();

            return;

        }

        if (localPlayStoreInterstitialAdList.isEmpty()) {

            interstitialAdCallBack.onCallBack();

            return;
        }


        // Uses the same layout as the custom interstitial; only the content bound into it differs.
        Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ad_local_custom_interstitial);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();


        // Cleared again only by the dismiss listener below.
        AdsManager.isDisplayFullScreenAds = true;


        ConstraintLayout constraint_media = dialog.findViewById(R.id.constraint_media);
        ImageView img_local_ad = dialog.findViewById(R.id.img_local_ad);
        StyledPlayerView player_view = dialog.findViewById(R.id.player_view);
        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
        ConstraintLayout constraint_details = dialog.findViewById(R.id.constraint_details);
        CardView card_logo = dialog.findViewById(R.id.card_logo);
        ImageView img_logo = dialog.findViewById(R.id.img_logo);
        RelativeLayout ll_headline = dialog.findViewById(R.id.ll_headline);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        TextView txt_description = dialog.findViewById(R.id.txt_description);
        RecyclerView rv_list = dialog.findViewById(R.id.rv_list);
        TextView txt_music = dialog.findViewById(R.id.txt_music);
        RelativeLayout rl_volume = dialog.findViewById(R.id.rl_volume);
        ImageView img_mute = dialog.findViewById(R.id.img_mute);
        ImageView img_unmute = dialog.findViewById(R.id.img_unmute);
        ImageView img_no_music = dialog.findViewById(R.id.img_no_music);
        CardView card_close = dialog.findViewById(R.id.card_close);
        TextView txt_reward = dialog.findViewById(R.id.txt_reward);
        RelativeLayout rl_control = dialog.findViewById(R.id.rl_control);
        TextView txt_count_down = dialog.findViewById(R.id.txt_count_down);
        ImageView img_close = dialog.findViewById(R.id.img_close);


        // The strings are read again at show time, so values changed since the load are used as
        // they are now.
        String playStoreLogo = FirebasePreferences.getString(activity, "playStoreLogo");
        String playStoreTitle = FirebasePreferences.getString(activity, "playStoreTitle");
        String playStoreDesc = FirebasePreferences.getString(activity, "playStoreDesc");
        String mediaPath = FirebasePreferences.getString(activity, "playStoreHeaderMediaUrl");
        String playStoreNavigationUrl = FirebasePreferences.getString(activity, "playStoreNavigationUrl");

        Log.d("--media_path--", "mediaPath: "+mediaPath);

        txt_title.setText(playStoreTitle);
        txt_description.setText(playStoreDesc);

        // Glide shows ic_logo while loading and if the logo fails.
        Glide.with(activity.getApplicationContext())
                .load(playStoreLogo)
                .placeholder(R.drawable.ic_logo)
                .error(R.drawable.ic_logo)
                .into(img_logo);


        // Registered before the media check, so every dismiss below, including those called from
        // the worker thread, reaches the callback. Dialog.dismiss called off the UI thread is
        // posted to the dialog's own thread.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                interstitialAdCallBack.onCallBack();

                // Records when the ad closed and resets AdsManager's interstitial counter.
                AdsManager.interstitialTime = System.currentTimeMillis();
                AdsManager.interstitialCount = 0;

                AdsManager.isDisplayFullScreenAds = false;


            }
        });




        // MediaUtils.isVideoUrl runs off the UI thread; its result decides between the player and
        // an image.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // A null result closes the dialog. "video" selects the player, and any other
                // value loads the media as an image.
                String isVideo = MediaUtils.isVideoUrl(mediaPath);

                // Any non-null result moves the binding work onto the UI thread.
                if (isVideo != null) {

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // With this preference on, tapping the video also opens the navigation
                            // URL.
                            if (FirebasePreferences.getBoolean(activity, "enableLocalInterstitialFullAdClick")) {

                                player_view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        WebUtils.openBrowser(activity, playStoreNavigationUrl);


                                    }
                                });

                            }

                            txt_title.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    WebUtils.openBrowser(activity, playStoreNavigationUrl);


                                }
                            });


                            txt_description.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    WebUtils.openBrowser(activity, playStoreNavigationUrl);


                                }
                            });


                            img_logo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    WebUtils.openBrowser(activity, playStoreNavigationUrl);


                                }
                            });


                            // Only the exact value "video" builds a player; any other value loads
                            // the media as an image.
                            if (isVideo.equals("video")) {


                                img_local_ad.setVisibility(View.GONE);
                                player_view.setVisibility(View.VISIBLE);

                                try {


                                    // Same buffer settings as the other full-screen players, with
                                    // the library's default track selection.
                                    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(activity);

                                    ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.

                                    Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mediaPath));


                                    DefaultMediaSourceFactory defaultMediaSourceFactory = new
                                    DefaultMediaSourceFactory(dataSourceFactory);

                                    DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                                    .setAllocator(new DefaultAllocator(true, 16))
                                    .setBufferDurationsMs(MIN_BUFFER_DURATION, MAX_BUFFER_DURATION, MIN_PLAYBACK_START_BUFFER,
                                     MIN_PLAYBACK_RESUME_BUFFER)
                                    .setTargetBufferBytes(-1)
                                    .setPrioritizeTimeOverSizeThresholds(true).build();


                                    // The factory is given to the builder, while the progressive
                                    // source is the item added.
                                    ExoPlayer exoPlayer = new
                                            ExoPlayer.
                                            Builder(activity)
                                            .setMediaSourceFactory(defaultMediaSourceFactory)
                                            .setLoadControl(loadControl).build();

                                    exoPlayer.addMediaSource(progressiveMediaSource);
                                    exoPlayer.setPlayWhenReady(true);
                                    exoPlayer.prepare();

                                    player_view.setPlayer(exoPlayer);
                                    player_view.requestFocus();

                                    // The audio check runs on its own thread; a silent video is
                                    // muted and shows the 5-second "Audio Muted" message.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {

                                            boolean haveAudioTrack = MediaUtils.isVideoHaveAudioTrack(mediaPath);

                                            if (!haveAudioTrack) {


                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {


                                                        exoPlayer.setVolume(0F);
                                                        txt_music.setVisibility(View.VISIBLE);
                                                        txt_music.setText("Audio Muted");

                                                        img_no_music.setVisibility(View.VISIBLE);
                                                        img_unmute.setVisibility(View.GONE);

                                                        final Animation fadeOut = new AlphaAnimation(1, 0);
                                                        fadeOut.setInterpolator(new DecelerateInterpolator());
                                                        fadeOut.setDuration(5000);


                                                        final AnimationSet animation = new AnimationSet(false);
                                                        animation.addAnimation(fadeOut);
// Add the animation to an animation set.

                                                        txt_music.setAnimation(animation);


                                                        Handler handler = new Handler();
                                                        handler.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {


                                                                txt_music.setVisibility(View.GONE);

                                                            }
                                                        }, 5000);

                                                    }
                                                });

                                            } else {


                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        img_no_music.setVisibility(View.GONE);
                                                        img_unmute.setVisibility(View.VISIBLE);


                                                    }
                                                });

                                            }


                                        }
                                    }).start();


                                    // img_mute starts hidden; the unmute and mute icons then swap
                                    // on each tap.
                                    img_mute.setVisibility(View.GONE);

                                    img_mute.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {


                                            exoPlayer.setVolume(1);
                                            img_mute.setVisibility(View.GONE);
                                            img_unmute.setVisibility(View.VISIBLE);


                                        }
                                    });


                                    img_no_music.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {


                                            txt_music.setVisibility(View.VISIBLE);

                                            final Animation fadeOut = new AlphaAnimation(1, 0);
                                            fadeOut.setInterpolator(new DecelerateInterpolator());
                                            fadeOut.setDuration(5000);


                                            final AnimationSet animation = new AnimationSet(false);
                                            animation.addAnimation(fadeOut);
// Add the animation to an animation set.

                                            txt_music.setAnimation(animation);


                                            Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {


                                                    txt_music.setVisibility(View.GONE);

                                                }
                                            }, 5000);


                                        }
                                    });

                                    img_unmute.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {


                                            exoPlayer.setVolume(0F);
                                            img_mute.setVisibility(View.VISIBLE);
                                            img_unmute.setVisibility(View.GONE);


                                        }
                                    });


                                    // requireNonNull returns the player set just above.
                                    Player player = Objects.requireNonNull(player_view.getPlayer());
                                    player.setPlayWhenReady(true);

                                    // Close only works once img_close is visible, which the
                                    // countdown below sets; taps before that do nothing. It
                                    // releases the player and dismisses, and the dismiss listener
                                    // reports back.
                                    card_close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            if (img_close.getVisibility() == View.VISIBLE) {

                                                exoPlayer.release();
                                                dialog.dismiss();


                                            }
                                        }
                                    });


                                    // The countdown, listeners and observer are attached only
                                    // while isPlaying is false.
                                    if (!isPlaying) {

                                        Handler handler = new Handler();

                                        Runnable runnable = new Runnable() {
                                            @Override
                                            public void run() {

                                                // The skip delay is read in milliseconds and reduced
                                                // to whole seconds, capped at the video length,
                                                // minus the seconds already played. Example: 5000 ms
                                                // gives 5; a 30 s video at 2 s played shows 3 and
                                                // ticks again in 1 s. With a 3 s video the cap makes
                                                // the delay 3 s.
                                                long skipInTime = FirebasePreferences.getLong(activity, "skipInTimeForLocalInterstitial") / 1000;

                                                long duration = exoPlayer.getContentDuration() / 1000;

                                                if (skipInTime > duration) {

                                                    skipInTime = duration;

                                                }


                                                long position = (skipInTime) - (exoPlayer.getCurrentPosition() / 1000);

                                                Log.d("--position--", "run: " + position);

                                                // Still counting: the tick repeats in one second and
                                                // the label reads "Skip In".
                                                if (position > 0) {

                                                    handler.postDelayed(this, 1000);

                                                    txt_count_down.setText(String.valueOf(position));
                                                    txt_reward.setText("Skip In");

                                                } else {

                                                    // At zero the close icon, the details panel and the
                                                    // "Close" label appear, and the tick stops.
                                                    isPlaying = false;

                                                    txt_reward.setVisibility(View.VISIBLE);
                                                    img_close.setVisibility(View.VISIBLE);

                                                    constraint_details.setVisibility(View.VISIBLE);

                                                    txt_count_down.setVisibility(View.GONE);

                                                    txt_reward.setText("Close");

                                                    handler.removeCallbacks(this);

                                                }


                                            }
                                        };


                                        // The spinner tracks the loading state; errors and the
                                        // ready state are handled below.
                                        exoPlayer.addListener(new Player.Listener() {
                                            @Override
                                            public void onIsLoadingChanged(boolean isLoading) {
                                                Player.Listener.super.onIsLoadingChanged(isLoading);

                                                Log.d("--exo--", "onIsLoadingChanged: " + isLoading);


                                                if (isLoading) {

                                                    progressBar.setVisibility(View.VISIBLE);

                                                } else {

                                                    progressBar.setVisibility(View.GONE);

                                                }

                                            }

                                            @Override
                                            public void onPlayerError(@NonNull PlaybackException error) {
                                                // A video that cannot load or play closes the ad instead of leaving it open.
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onPlaybackStateChanged(int playbackState) {
                                                Player.Listener.super.onPlaybackStateChanged(playbackState);

                                                Log.d("--exo--", "onPlaybackStateChanged: " + playbackState);
                                                // Every READY, including after a rebuffer, shows the
                                                // close card and restarts the single countdown tick.
                                                // The card stays inactive until img_close is
                                                // visible.
                                                if (playbackState == Player.STATE_READY) {

                                                    progressBar.setVisibility(View.GONE);
                                                    txt_count_down.setVisibility(View.VISIBLE);

                                                    card_close.setVisibility(View.VISIBLE);

                                                    handler.removeCallbacks(runnable);

                                                    handler.post(runnable);

                                                }

                                            }
                                        });


                                        ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                            // Observer registered on the activity, never removed;
                                            // pauses, resumes and releases the player with the
                                            // activity.
                                            @Override
                                            public void onResume(@NonNull LifecycleOwner owner) {

                                                Log.d("--inter--", "onResume: ");
                                                DefaultLifecycleObserver.super.onResume(owner);
                                                exoPlayer.play();

                                            }

                                            @Override
                                            public void onPause(@NonNull LifecycleOwner owner) {

                                                Log.d("--inter--", "onPause: ");
                                                DefaultLifecycleObserver.super.onPause(owner);
                                                exoPlayer.pause();

                                            }

                                            @Override
                                            public void onDestroy(@NonNull LifecycleOwner owner) {
                                                Log.d("--inter--", "onDestroy: ");
                                                DefaultLifecycleObserver.super.onDestroy(owner);
                                                exoPlayer.release();

                                            }
                                        });

                                    }


                                } catch (Exception ex) {

                                    // Any failure while building the player is logged and the
                                    // dialog closes; its dismiss listener invokes the callback.
                                    Log.d("--exception--", "showLocalMoreAppsInterstitialAd: " + Log.getStackTraceString(ex));

                                    dialog.dismiss();

                                }


                            } else {


                                // The image branch allows closing at once: img_close is shown
                                // immediately, so the first tap on the close card dismisses.
                                img_local_ad.setVisibility(View.VISIBLE);
                                player_view.setVisibility(View.GONE);

                                Glide.with(activity.getApplicationContext())
                                        .load(mediaPath)
                                        .placeholder(R.drawable.ic_logo)
                                        .error(R.drawable.ic_logo)
                                        .into(img_local_ad);

                                // No countdown for images.
                                img_close.setVisibility(View.VISIBLE);
                                card_close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                            }


                        }
                    });


                } else {

                    // The media could not be checked, so the ad closes and the caller goes on.
                    dialog.dismiss();

                }


            }
        });

        thread.start();


        // Built on the UI thread right after the worker starts, so the grid fills while the media
        // is still being checked. The displayPlayStoreContent preference is passed to the adapter.
        CustomLocalObjectAdapter customLocalObjectAdapter = new CustomLocalObjectAdapter(activity, FirebasePreferences.getBoolean(activity, "displayPlayStoreContent"), "play_store");

        // The cached list is passed to the adapter as is, not as a copy.
        customLocalObjectAdapter.swapMoreAppList(localPlayStoreInterstitialAdList);
        rv_list.setLayoutManager(new GridLayoutManager(activity, 2));
        rv_list.setAdapter(customLocalObjectAdapter);

    }



    /**
     * Fills localCustomInterstitialAdList from the custom-ad table observed through
     * CustomAdViewModel. The gate needs every interstitial switch, the displayCustomInterstitial
     * preference and an empty list. The activity must be a ManagerActivity, which becomes the
     * observer's lifecycle owner. Each emission filters again on a new thread; an empty table
     * clears the list.
     */
    public static void loadLocalCustomInterstitialAd(final Activity activity) {

        if (AdsManager.isPremiumTaken ||
                !(AdsManager.displayAds) ||
                !(AdsManager.displayInterstitialAds) ||
                !(AdsManager.displayLocalAds) ||
                !displayInterstitialLocalAds ||
                !(localCustomInterstitialAdList.isEmpty()) ||
                !(FirebasePreferences.getBoolean(activity, "displayCustomInterstitial"))) {
            return;
        }

        // The factory builds a new view model instance on every call.
        CustomAdViewModel customAdsViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()).create(CustomAdViewModel.class);
        Handler handler = new Handler(Looper.getMainLooper());
        // observe must run on the main thread, so registration is posted to the main looper.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Each call that passes the gate registers another observer; once the list is
                // filled, later calls return at the gate.
                customAdsViewModel.getAllCustomAdsData().observe(((ManagerActivity) activity), new Observer<List<CustomAdModel>>() {
                    @Override
                    public void onChanged(List<CustomAdModel> customAdModels) {

                        // A non-empty table is filtered on a worker thread; an empty one clears
                        // the list directly on the main thread.
                        if (!customAdModels.isEmpty()) {
                            Thread thread = new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    // Results collect locally and are published with one
                                    // assignment at the end.
                                    ArrayList<CustomAdModel> arrayList = new ArrayList<>();

                                    for (int i = 0; i < customAdModels.size(); i++) {

                                        CustomAdModel model = customAdModels.get(i);

                                        if (model != null) {
                                            // Disabled models are skipped first.
                                            if (!model.isEnableObject()) {
                                                continue;
                                            }

                                            // Title, description, logo and banners must all be
                                            // present, then all non-empty below.
                                            if (model.getCustomTitle() == null || model.getCustomDesc() == null || model.getCustomLogo() == null || model.getBanners() == null) {
                                                continue;
                                            } else {

                                                if (model.getCustomTitle().isEmpty() || model.getCustomDesc().isEmpty() || model.getCustomLogo().isEmpty() || model.getBanners().isEmpty()) {
                                                    continue;
                                                }
                                            }

                                            // Both the header media URL and the navigation URL
                                            // must pass NetworkUtils.isUrlExist.
                                            if (!(NetworkUtils.isUrlExist(model.getCustomHeaderMediaUrl())) || !(NetworkUtils.isUrlExist(model.getCustomNavigationUrl()))) {
                                                continue;
                                            }

                                            // Banners are stored as a JSON array string inside the
                                            // model.
                                            String customList = model.getBanners();
                                            List<CustomAdModel.Banner> filteredList = new ArrayList<>();
                                            // The TypeToken captures the generic list type that
                                            // Gson needs to build CustomAdModel.Banner objects.
                                            Type listType = new TypeToken<ArrayList<CustomAdModel.Banner>>() {
                                            }.getType();
                                            // Gson returns the parsed list; a JSON literal null
                                            // yields null, which the next check skips.
                                            List<CustomAdModel.Banner> bannerList = new Gson().fromJson(customList, listType);

                                            // customList was already checked as non-empty above,
                                            // so in practice only a null parse result skips here.
                                            if (bannerList == null || customList.isEmpty()) {
                                                continue;
                                            }

                                            // keep only enabled banners with a title and a reachable media url
                                            for (int a = 0; a < bannerList.size(); a++) {

                                                CustomAdModel.Banner banner = bannerList.get(a);

                                                if (banner == null || !banner.isEnable() || banner.getCustomTitle() == null || banner.getCustomTitle().isEmpty() || !NetworkUtils.isUrlExist(banner.getCustomMediaUrl()) || !NetworkUtils.isUrlExist(banner.getCustomMediaUrl())) {
                                                    continue;
                                                }

                                                // A null or empty rating becomes "0", so the adapter
                                                // always gets a number string: "" becomes "0", and
                                                // "4.5" stays "4.5".
                                                String rating = banner.getCustomRating();
                                                if (rating == null) {
                                                    banner.setCustomRating(String.valueOf(0));
                                                } else if (rating.isEmpty()) {
                                                    banner.setCustomRating(String.valueOf(0));
                                                } else {
                                                    banner.setCustomRating(rating);
                                                }

                                                filteredList.add(banner);
                                            }

                                            // List.sort needs API 24; on older devices banners
                                            // keep their JSON order. Sequence numbers 2, 1 become
                                            // 1, 2.
                                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                                filteredList.sort(new Comparator<CustomAdModel.Banner>() {
                                                    @Override
                                                    public int compare(final CustomAdModel.Banner object1, final CustomAdModel.Banner object2) {
                                                        return Integer.compare(object1.getSequenceNumber(), object2.getSequenceNumber());
                                                    }
                                                });
                                            }

                                            // The filtered, sorted banners are written back into
                                            // the model as JSON, which
                                            // showLocalCustomInterstitialAd parses again. A model
                                            // whose banners all fail stays in the list with "[]".
                                            model.setBanners(new Gson().toJson(filteredList));
                                            arrayList.add(model);

                                        }
                                    }
                                    // Published as a copy once every model has been processed.
                                    localCustomInterstitialAdList = new ArrayList<>(arrayList);
                                    Log.v("--local_size--", "localCustomInterstitialAdList: " + localCustomInterstitialAdList.size());
                                }
                            });
                            thread.start();
                        } else {
                            // An empty table clears the list, so this source drops out of the
                            // interstitial rotation.
                            localCustomInterstitialAdList = new ArrayList<>();
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows one random custom model in the shared custom-interstitial dialog: its header media as
     * an image or video, its title, description and logo, and its banners in a two-column grid.
     * Offline or with an empty list it calls back at once. Once the dialog is up, the callback
     * comes from the dismiss listener.
     */
    public static void showLocalCustomInterstitialAd(Activity activity, AdsManager.InterstitialAdCallBack interstitialAdCallBack) {

        if (!(NetworkUtils.isNetworkAvailable(activity))) {
            interstitialAdCallBack.onCallBack();
            return;
        }

        if (localCustomInterstitialAdList.isEmpty()) {
            interstitialAdCallBack.onCallBack();
            return;
        }

        // Each cached model has the same chance of being picked.
        int index = new Random().nextInt(localCustomInterstitialAdList.size());
        CustomAdModel model = localCustomInterstitialAdList.get(index);

        // A null model returns before any dialog is built.
        if (model == null) {
            return;
        }

        // Same full-screen, non-cancelable dialog setup as the play-store interstitial.
        Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ad_local_custom_interstitial);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
        AdsManager.isDisplayFullScreenAds = true;

        ConstraintLayout constraint_media = dialog.findViewById(R.id.constraint_media);
        ImageView img_local_ad = dialog.findViewById(R.id.img_local_ad);
        StyledPlayerView player_view = dialog.findViewById(R.id.player_view);
        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
        ConstraintLayout constraint_details = dialog.findViewById(R.id.constraint_details);
        CardView card_logo = dialog.findViewById(R.id.card_logo);
        ImageView img_logo = dialog.findViewById(R.id.img_logo);
        RelativeLayout ll_headline = dialog.findViewById(R.id.ll_headline);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        TextView txt_description = dialog.findViewById(R.id.txt_description);
        RecyclerView rv_list = dialog.findViewById(R.id.rv_list);
        TextView txt_music = dialog.findViewById(R.id.txt_music);
        RelativeLayout rl_volume = dialog.findViewById(R.id.rl_volume);
        ImageView img_mute = dialog.findViewById(R.id.img_mute);
        ImageView img_unmute = dialog.findViewById(R.id.img_unmute);
        ImageView img_no_music = dialog.findViewById(R.id.img_no_music);
        CardView card_close = dialog.findViewById(R.id.card_close);
        TextView txt_reward = dialog.findViewById(R.id.txt_reward);
        RelativeLayout rl_control = dialog.findViewById(R.id.rl_control);
        TextView txt_count_down = dialog.findViewById(R.id.txt_count_down);
        ImageView img_close = dialog.findViewById(R.id.img_close);

        // All texts and URLs come from the model; the app maps are not used.
        final String customLogo = model.getCustomLogo();
        final String customTitle = model.getCustomTitle();
        final String customDesc = model.getCustomDesc();
        final String mediaUrl = model.getCustomHeaderMediaUrl();
        final String navigationUrl = model.getCustomNavigationUrl();

        Log.d("--media_path--", "mediaUrl: " + mediaUrl);

        txt_title.setText(customTitle);
        txt_description.setText(customDesc);
        Glide.with(activity.getApplicationContext())
                .load(customLogo)
                .placeholder(R.drawable.ic_logo)
                .error(R.drawable.ic_logo)
                .into(img_logo);

        // Every way the dialog closes ends here: callback, close time, counter reset and flag
        // cleared.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                interstitialAdCallBack.onCallBack();
                AdsManager.interstitialTime = System.currentTimeMillis();
                AdsManager.interstitialCount = 0;
                AdsManager.isDisplayFullScreenAds = false;
            }
        });

        // The media check runs off the UI thread, and binding is posted back to it.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // A null result closes the ad, and its dismiss listener calls back. Any other
                // value besides "video" is loaded as an image.
                String fileExtension = MediaUtils.isVideoUrl(mediaUrl);

                if (fileExtension == null) {
                    // Dismissing from the worker thread still triggers the dismiss listener, so
                    // the caller continues.
                    dialog.dismiss();
                    return;
                }

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // With this preference on, tapping the video also opens the navigation
                        // URL; title, description and logo always do.
                        if ((FirebasePreferences.getBoolean(activity, "enableLocalInterstitialFullAdClick"))) {
                            player_view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    WebUtils.openBrowser(activity, navigationUrl);
                                }
                            });
                        }

                        txt_title.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                WebUtils.openBrowser(activity, navigationUrl);
                            }
                        });

                        txt_description.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                WebUtils.openBrowser(activity, navigationUrl);
                            }
                        });

                        img_logo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                WebUtils.openBrowser(activity, navigationUrl);
                            }
                        });

                        // Any result other than "video" loads the media as an image and allows
                        // closing at once.
                        if (!fileExtension.equals("video")) {
                            img_local_ad.setVisibility(View.VISIBLE);
                            player_view.setVisibility(View.GONE);
                            Glide.with(activity.getApplicationContext())
                                    .load(mediaUrl)
                                    .placeholder(R.drawable.ic_logo)
                                    .error(R.drawable.ic_logo)
                                    .into(img_local_ad);
                            img_close.setVisibility(View.VISIBLE);
                            card_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });


                        } else {
                            // Video path: the image view is hidden and a player is built with the
                            // class's buffer settings.
                            img_local_ad.setVisibility(View.GONE);
                            player_view.setVisibility(View.VISIBLE);

                            try {
                                DefaultDataSource.Factory dataSource = new DefaultDataSource.Factory(activity);
                                ProgressiveMediaSource mediaSource =
                                        new ProgressiveMediaSource.Factory(dataSource).createMediaSource(
                                                MediaItem.fromUri(mediaUrl));

                                DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSource);
                                // C.LENGTH_UNSET is the library constant for an unset byte target,
                                // the same as the -1 used by the other players.
                                DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                                        .setAllocator(new DefaultAllocator(true, 16))
                                        .setBufferDurationsMs(MIN_BUFFER_DURATION,
                                                MAX_BUFFER_DURATION,
                                                MIN_PLAYBACK_START_BUFFER,
                                                MIN_PLAYBACK_RESUME_BUFFER)
                                        .setTargetBufferBytes(C.LENGTH_UNSET)
                                        .setPrioritizeTimeOverSizeThresholds(true).build();

                                ExoPlayer exoPlayer = new ExoPlayer.Builder(activity)
                                        .setMediaSourceFactory(mediaSourceFactory)
                                        .setLoadControl(loadControl)
                                        .build();

                                exoPlayer.addMediaSource(mediaSource);
                                exoPlayer.setPlayWhenReady(true);
                                exoPlayer.prepare();

                                player_view.setPlayer(exoPlayer);
                                player_view.requestFocus();

                                // A video without an audio track is muted and shows the "Audio
                                // Muted" message for 5 s.
                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (!MediaUtils.isVideoHaveAudioTrack(mediaUrl)) {
                                            activity.runOnUiThread(new Runnable() {
                                                public void run() {
                                                    exoPlayer.setVolume(0f);
                                                    txt_music.setVisibility(View.VISIBLE);
                                                    txt_music.setText("Audio Muted");

                                                    img_no_music.setVisibility(View.VISIBLE);
                                                    img_unmute.setVisibility(View.GONE);

                                                    Animation fadeOut = new AlphaAnimation(1, 0);
                                                    fadeOut.setInterpolator(new DecelerateInterpolator());
                                                    fadeOut.setDuration(5000);

                                                    AnimationSet animationSet = new AnimationSet(false);
                                                    animationSet.addAnimation(fadeOut);

                                                    txt_music.setAnimation(animationSet);

                                                    final long timeToVisible = 5000;
                                                    final Handler handler = new Handler();

                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            txt_music.setVisibility(View.GONE);
                                                        }
                                                    }, timeToVisible);
                                                }
                                            });
                                        } else {
                                            activity.runOnUiThread(new Runnable() {
                                                public void run() {
                                                    img_no_music.setVisibility(View.GONE);
                                                    img_unmute.setVisibility(View.VISIBLE);
                                                }
                                            });
                                        }
                                    }
                                });
                                thread.start();

                                // img_mute starts hidden; the icons swap on each tap.
                                img_mute.setVisibility(View.GONE);
                                img_mute.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        exoPlayer.setVolume(1f);
                                        img_mute.setVisibility(View.GONE);
                                        img_unmute.setVisibility(View.VISIBLE);
                                    }
                                });
                                img_no_music.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        txt_music.setVisibility(View.VISIBLE);
                                        Animation fadeOut = new AlphaAnimation(1, 0);
                                        fadeOut.setInterpolator(new DecelerateInterpolator());
                                        fadeOut.setDuration(5000);

                                        AnimationSet animationSet = new AnimationSet(false);
                                        animationSet.addAnimation(fadeOut);

                                        txt_music.setAnimation(animationSet);

                                        final long timeToVisible = 5000;
                                        final Handler handler = new Handler();

                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                txt_music.setVisibility(View.GONE);
                                            }
                                        }, timeToVisible);
                                    }
                                });

                                img_unmute.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        exoPlayer.setVolume(0f);
                                        img_unmute.setVisibility(View.GONE);
                                        img_mute.setVisibility(View.VISIBLE);
                                    }
                                });

                                // The view returns the player set above; both lines refer to that
                                // same exoPlayer.
                                Player player = player_view.getPlayer();
                                player.setPlayWhenReady(true);
                                Player _player = Objects.requireNonNull(player_view.getPlayer());

                                // Closing is possible only after the countdown shows img_close;
                                // the player is released before the dismiss.
                                card_close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (img_close.getVisibility() == View.VISIBLE) {
                                            exoPlayer.release();
                                            dialog.dismiss();
                                        }
                                    }
                                });

                                // Countdown, listeners and lifecycle observer are attached only
                                // while isPlaying is false.
                                if (!isPlaying) {

                                    final Handler handler = new Handler();
                                    Runnable runnable = new Runnable() {
                                        @Override
                                        public void run() {

                                            // Example: a skip preference of 8000 ms gives 8 s, but
                                            // a 6 s video caps it at 6; at 2 s played the label
                                            // shows 4.
                                            long skipTime = FirebasePreferences.getLong(activity, "skipInTimeForLocalInterstitial") / 1000;
                                            long videoDurationInSecond = exoPlayer.getContentDuration() / 1000;

                                            long skipTimeSecond = skipTime > videoDurationInSecond ? videoDurationInSecond : skipTime;
                                            long[] position = {0};
                                            position[0] = skipTimeSecond - (exoPlayer.getCurrentPosition() / 1000);
                                            Log.d("--position--", "run: " + position[0]);

                                            if (position[0] > 0) {

                                                handler.postDelayed(this, 1000);
                                                txt_count_down.setText(String.valueOf(position[0]));
                                                txt_reward.setText("Skip In");
                                            } else {
                                                // At zero the close controls and details appear, the
                                                // label reads "Close", and the tick stops.
                                                isPlaying = false;
                                                txt_reward.setVisibility(View.VISIBLE);
                                                img_close.setVisibility(View.VISIBLE);
                                                constraint_details.setVisibility(View.VISIBLE);
                                                txt_count_down.setVisibility(View.GONE);
                                                txt_reward.setText("Close");
                                                handler.removeCallbacks(this);
                                            }
                                        }
                                    };

                                    // The spinner follows the loading state; errors close the ad,
                                    // and READY starts the countdown.
                                    exoPlayer.addListener(new Player.Listener() {

                                        @Override
                                        public void onIsLoadingChanged(boolean isLoading) {
                                            Player.Listener.super.onIsLoadingChanged(isLoading);
                                            Log.d("--exo--", "onIsLoadingChanged: " + isLoading);

                                            if (isLoading) {
                                                progressBar.setVisibility(View.VISIBLE);
                                            } else {
                                                progressBar.setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void onPlayerError(@NonNull PlaybackException error) {
                                            // A video that cannot load or play closes the ad instead of leaving it open.
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onPlaybackStateChanged(int playbackState) {
                                            Player.Listener.super.onPlaybackStateChanged(playbackState);
                                            Log.d("--exo--", "onPlaybackStateChanged: " + playbackState);

                                            // ready
                                            if (playbackState == 3) {
                                                progressBar.setVisibility(View.GONE);
                                                txt_count_down.setVisibility(View.VISIBLE);
                                                card_close.setVisibility(View.VISIBLE);
                                                // Every transition to ready, including after a
                                                // rebuffer, restarts the one countdown tick.
                                                handler.removeCallbacks(runnable);
                                                handler.post(runnable);
                                            }
                                        }
                                    });

                                    ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {

                                        // Registered on the activity and never removed; it plays,
                                        // pauses and releases the player with the activity's
                                        // lifecycle.
                                        @Override
                                        public void onResume(LifecycleOwner owner) {
                                            Log.d("--inter--", "onResume: ");
                                            DefaultLifecycleObserver.super.onResume(owner);
                                            exoPlayer.play();
                                        }

                                        @Override
                                        public void onPause(LifecycleOwner owner) {
                                            Log.d("--inter--", "onPause: ");
                                            DefaultLifecycleObserver.super.onPause(owner);
                                            exoPlayer.pause();
                                        }

                                        @Override
                                        public void onDestroy(LifecycleOwner owner) {
                                            Log.d("--inter--", "onDestroy: ");
                                            DefaultLifecycleObserver.super.onDestroy(owner);

                                            exoPlayer.release();
                                        }
                                    });
                                }

                            } catch (Exception exception) {
                                // Any exception while building the player closes the dialog, and
                                // its dismiss listener calls back so the caller can continue.
                                Log.d("--exception--", "showLocalRewardedVideoAd: " + Log.getStackTraceString(exception));
                                dialog.dismiss();
                            }

                        }
                    }
                });
            }
        });
        thread.start();

        // The adapter's banner-content flag comes from the model. The grid is bound on the UI
        // thread while the media check is still running.
        CustomLocalObjectAdapter adapter = new CustomLocalObjectAdapter(activity, model.isDisplayBannerContent(), "custom_objects");

        Type listType = new TypeToken<ArrayList<CustomAdModel.Banner>>() {
        }.getType();
        // Parses the filtered, sorted banners JSON that the loader wrote back into the model.
        List<CustomAdModel.Banner> arrayList = new Gson().fromJson(model.getBanners(), listType);
        adapter.swapCustomAdList(arrayList);
        rv_list.setLayoutManager(new GridLayoutManager(activity, 2));
        rv_list.setAdapter(adapter);
    }

    /**
     * Builds localAppInterstitialHashmap on a new thread from each app's 9x16 section. A failed
     * AdsManager switch, a false local switch or an empty app map clears the cache, while a filled
     * cache, the displayLocalAppInterstitialAd preference being off, or a running pass leaves it
     * unchanged. Items need an ad type containing "interstitial", case-sensitive, or equal to
     * "all" ignoring case, non-empty CTA text, and media and navigation URLs that pass
     * NetworkUtils.isUrlExist.
     */
    public static void loadLocalAppInterstitialAd(Activity activity){
        if (!AdsManager.isPremiumTaken){
            if (AdsManager.displayAds){
                if (AdsManager.displayInterstitialAds){
                    if (AdsManager.displayLocalAds){
                        if (displayInterstitialLocalAds){
                            if (!moreAppObjectHashmap.isEmpty()){
                                if (!localAdObjectHashmap.isEmpty()){
                                    // A filled cache or the preference being off returns here
                                    // without clearing anything.
                                    if (localAppInterstitialHashmap.isEmpty()
                                            && FirebasePreferences.getBoolean(activity,"displayLocalAppInterstitialAd")){
                                        if (!isInterstitialLoading){
                                            // Set before the worker starts, so overlapping calls
                                            // return.
                                            isInterstitialLoading = true;
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // create interstitial media objects into hashmap

                                                    HashMap<String, LocalAdObjectModel.LocalMediaModel> hashMap = new HashMap<>();
                                                    ArrayList<String> arrayList = new ArrayList<>(localAdObjectHashmap.keySet());
                                                    for (int i = 0; i<arrayList.size(); i++){
                                                        String key = arrayList.get(i);
                                                        LocalAdObjectModel localAdObjectModel = localAdObjectHashmap.get(key);
                                                        MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(key);
                                                        if (localAdObjectModel!=null && moreAppsDBModel!=null){
                                                            if (localAdObjectModel.isEnableLocalAds()){
                                                                if (localAdObjectModel.isEnableLocalInterstitialAds()){
                                                                    // Only the 9x16 section feeds interstitials.
                                                                    LocalAdObjectModel.Local9x16Model local9X16Model = localAdObjectModel.getLocal9X16Model();
                                                                    if (local9X16Model!=null && local9X16Model.isEnable9x16Media()){
                                                                        String displayType = local9X16Model.getDisplayType();
                                                                        if (displayType!=null && !displayType.isEmpty()){
                                                                            if (local9X16Model.getLocalMediaModel()!=null){
                                                                                // This is the same 9x16 LocalMediaModel that
                                                                                // loadLocalRewardedVideoAd stores. This loader
                                                                                // writes its media list and that one writes its
                                                                                // reward video list, so both results live side by
                                                                                // side on the one object.
                                                                                LocalAdObjectModel.LocalMediaModel localMediaModel = local9X16Model.getLocalMediaModel();
                                                                                List<LocalAdObjectModel.LocalMediaModel.MediaModel> filteredMediaList = new ArrayList<>(); // this will contain finally updated media list

                                                                                // process images
                                                                                if (localMediaModel.isEnableImages()){
                                                                                    if (localMediaModel.getImageList()!=null){
                                                                                        List<LocalAdObjectModel.LocalMediaModel.MediaModel> imageList = new ArrayList<>(localMediaModel.getImageList());
                                                                                        if (!imageList.isEmpty()){
                                                                                            if (displayType.equalsIgnoreCase("random")){
                                                                                                for (int j = 0; j<imageList.size(); j++){
                                                                                                    LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = imageList.get(j);
                                                                                                    if (mediaModel!=null){
                                                                                                        if (mediaModel.isEnable()){
                                                                                                            if (mediaModel.getAdType()!=null){
                                                                                                                // contains("interstitial") is case-sensitive, so
                                                                                                                // "Interstitial" does not match, while "all" matches
                                                                                                                // in any case.
                                                                                                                if (mediaModel.getAdType().contains("interstitial")||
                                                                                                                        mediaModel.getAdType().equalsIgnoreCase("all")){
                                                                                                                    if (mediaModel.getCtaText()!=null && !mediaModel.getCtaText().isEmpty()){
                                                                                                                        if (NetworkUtils.isUrlExist(mediaModel.getMediaUrl())){
                                                                                                                            if (NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())){
                                                                                                                                mediaModel.setMediaType("image");
                                                                                                                                filteredMediaList.add(mediaModel);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            } else {
                                                                                                for (int j = 0; j<imageList.size(); j++){
                                                                                                    LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = imageList.get(j);
                                                                                                    if (mediaModel!=null){
                                                                                                        if (mediaModel.isEnable()){
                                                                                                            // The feature must be non-null and equal to the
                                                                                                            // display type ignoring case, so "Sale" matches
                                                                                                            // display type "sale".
                                                                                                            if (mediaModel.getFeature()!=null && mediaModel.getFeature().toLowerCase().equalsIgnoreCase(displayType)){
                                                                                                                if (mediaModel.getAdType()!=null){
                                                                                                                    if (mediaModel.getAdType().contains("interstitial")||
                                                                                                                            mediaModel.getAdType().equalsIgnoreCase("all")){
                                                                                                                        if (mediaModel.getCtaText()!=null && !mediaModel.getCtaText().isEmpty()){
                                                                                                                            if (NetworkUtils.isUrlExist(mediaModel.getMediaUrl())){
                                                                                                                                if (NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())){
                                                                                                                                    mediaModel.setMediaType("image");
                                                                                                                                    filteredMediaList.add(mediaModel);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }

                                                                                // process videos
                                                                                if (localMediaModel.isEnableVideos()){
                                                                                    if (localMediaModel.getVideoList()!=null){
                                                                                        List<LocalAdObjectModel.LocalMediaModel.MediaModel> videoList = new ArrayList<>(localMediaModel.getVideoList());
                                                                                        if (!videoList.isEmpty()){
                                                                                            // Videos follow the same rules as images and are
                                                                                            // appended after them.
                                                                                            if (displayType.equalsIgnoreCase("random")){
                                                                                                for (int j = 0; j<videoList.size(); j++){
                                                                                                    LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = videoList.get(j);
                                                                                                    if (mediaModel!=null){
                                                                                                        if (mediaModel.isEnable()){
                                                                                                            if (mediaModel.getAdType()!=null){
                                                                                                                if (mediaModel.getAdType().contains("interstitial")||
                                                                                                                        mediaModel.getAdType().equalsIgnoreCase("all")){
                                                                                                                    if (mediaModel.getCtaText()!=null && !mediaModel.getCtaText().isEmpty()){
                                                                                                                        if (NetworkUtils.isUrlExist(mediaModel.getMediaUrl())){
                                                                                                                            if (NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())){
                                                                                                                                mediaModel.setMediaType("video");
                                                                                                                                filteredMediaList.add(mediaModel);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            } else {
                                                                                                for (int j = 0; j<videoList.size(); j++){
                                                                                                    LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = videoList.get(j);
                                                                                                    if (mediaModel!=null){
                                                                                                        if (mediaModel.isEnable()){
                                                                                                            if (mediaModel.getFeature()!=null && mediaModel.getFeature().toLowerCase().equalsIgnoreCase(displayType)){
                                                                                                                if (mediaModel.getAdType()!=null){
                                                                                                                    if (mediaModel.getAdType().contains("interstitial")||
                                                                                                                            mediaModel.getAdType().equalsIgnoreCase("all")){
                                                                                                                        if (mediaModel.getCtaText()!=null && !mediaModel.getCtaText().isEmpty()){
                                                                                                                            if (NetworkUtils.isUrlExist(mediaModel.getMediaUrl())){
                                                                                                                                if (NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())){
                                                                                                                                    mediaModel.setMediaType("video");
                                                                                                                                    filteredMediaList.add(mediaModel);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }

                                                                                // The section's media list is replaced by the
                                                                                // filtered items; an app with none gets no key.
                                                                                if (!filteredMediaList.isEmpty()){
                                                                                    localMediaModel.setMediaList(filteredMediaList);
                                                                                    hashMap.put(moreAppsDBModel.getAppName(),localMediaModel);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // The flag is cleared, then the copy is published.
                                                    isInterstitialLoading = false;
                                                    localAppInterstitialHashmap = new HashMap<>(hashMap);
                                                    Log.v("--local_size--","localAppInterstitialHashmap: "+localAppInterstitialHashmap.keySet().size());
                                                }
                                            }).start();
                                        }
                                    }
                                } else {
                                    // Each failed gate in this chain empties the cache, so
                                    // showLocalInterstitialAd stops offering this source.
                                    localAppInterstitialHashmap = new HashMap<>();
                                }
                            } else {
                                localAppInterstitialHashmap = new HashMap<>();
                            }
                        } else {
                            localAppInterstitialHashmap = new HashMap<>();
                        }
                    } else {
                        localAppInterstitialHashmap = new HashMap<>();
                    }
                } else {
                    localAppInterstitialHashmap = new HashMap<>();
                }
            } else {
                localAppInterstitialHashmap = new HashMap<>();
            }
        } else {
            localAppInterstitialHashmap = new HashMap<>();
        }
    }


    /**
     * Shows one random item from localAppInterstitialHashmap. Videos use the reward layout with a
     * countdown before skipping; images use the interstitial layout with a CountDownTimer before
     * closing. Every path that shows nothing calls the callback at once. After dismissal the
     * callback runs and loadLocalAppInterstitialAd is called, which rebuilds only if the cache is
     * empty.
     */
    private static void showLocalAppInterstitialAd(Activity activity, AdsManager.InterstitialAdCallBack interstitialAdCallBack) {
        if (localAppInterstitialHashmap.isEmpty()) {
            interstitialAdCallBack.onCallBack();
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(activity)) {
            interstitialAdCallBack.onCallBack();
            return;
        }

        ArrayList<String> keysList = new ArrayList<>(localAppInterstitialHashmap.keySet());
        // A random app first, then a random item from it.
        int randomIndex = new Random().nextInt(keysList.size());
        String randomKey = keysList.get(randomIndex);

        LocalAdObjectModel.LocalMediaModel localMediaModel = localAppInterstitialHashmap.get(randomKey);
        MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(randomKey);
        if (localMediaModel != null && moreAppsDBModel != null) {
            // A copy of the cached list, so the draw does not change the cache.
            List<LocalAdObjectModel.LocalMediaModel.MediaModel> mediaModelList = new ArrayList<>(localMediaModel.getMediaList());
            if (mediaModelList.isEmpty()) {
                interstitialAdCallBack.onCallBack();
                return;
            }
            LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = mediaModelList.get(new Random().nextInt(mediaModelList.size()));
            if (mediaModel == null) {
                interstitialAdCallBack.onCallBack();
                return;
            }
            String url = mediaModel.getMediaUrl();
            String ctaText = mediaModel.getCtaText();
            String navigationUrl = mediaModel.getNavigationUrl();

            Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);

            // Reads the mediaType field directly; the loader sets it to "video" or "image".
            if (mediaModel.mediaType.equalsIgnoreCase("video")) {
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The video path reuses the reward layout and its close and countdown views.
                dialog.setContentView(R.layout.ad_local_reward);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.show();
                AdsManager.isDisplayFullScreenAds = true;

                StyledPlayerView player_view = dialog.findViewById(R.id.player_view);
                TextView txt_count_down = dialog.findViewById(R.id.txt_count_down);
                // The progress bar is looked up inside the player view, not the dialog root.
                ProgressBar progressBar = player_view.findViewById(R.id.progressBar);
                TextView txt_reward = dialog.findViewById(R.id.txt_reward);
                TextView txtMusic = dialog.findViewById(R.id.txt_music);
                ImageView imgNoMusic = dialog.findViewById(R.id.img_no_music);
                ImageView imgUnMute = dialog.findViewById(R.id.img_unmute);
                ImageView imgMute = dialog.findViewById(R.id.img_mute);
                ConstraintLayout constraint_content = dialog.findViewById(R.id.constraint_content);
                ConstraintLayout constraint_close = dialog.findViewById(R.id.constraint_close);
                ImageView img_close = dialog.findViewById(R.id.img_close);
                MaterialButton btn_cta = dialog.findViewById(R.id.btn_cta);
                ImageView img_logo = dialog.findViewById(R.id.img_logo);
                RatingBar rating_bar = dialog.findViewById(R.id.rating_bar);
                TextView txt_title = dialog.findViewById(R.id.txt_title);
                TextView txt_description = dialog.findViewById(R.id.txt_description);

                // Details stay hidden until the player reaches READY.
                constraint_content.setVisibility(View.GONE);

                if (FirebasePreferences.getBoolean(activity,"enableLocalInterstitialFullAdClick")) {
                    player_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebUtils.openBrowser(activity, navigationUrl);
                        }
                    });
                }
                img_logo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebUtils.openBrowser(activity, navigationUrl);
                    }
                });

                rating_bar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebUtils.openBrowser(activity, navigationUrl);
                    }
                });

                txt_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebUtils.openBrowser(activity, navigationUrl);
                    }
                });

                txt_description.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebUtils.openBrowser(activity, navigationUrl);
                    }
                });

                btn_cta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebUtils.openBrowser(activity, navigationUrl);
                    }
                });

                // The skip label and icon stay hidden until the countdown finishes or playback
                // ends.
                txt_reward.setVisibility(View.GONE);
                img_close.setVisibility(View.GONE);

                // Here the logo always goes through Glide, without the Base64 branch used on the
                // image path.
                Glide.with(activity.getApplicationContext())
                        .load(moreAppsDBModel.getAppLogoUrl())
                        .placeholder(R.drawable.ic_logo)
                        .into(img_logo);
                txt_title.setText(moreAppsDBModel.getAppName());
                rating_bar.setRating(moreAppsDBModel.getRating());
                txt_description.setText(moreAppsDBModel.getAppDescription());
                btn_cta.setText(ctaText);

                // Callback, close time, counter reset and flag clear, then a reload attempt.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        interstitialAdCallBack.onCallBack();
                        AdsManager.interstitialTime = System.currentTimeMillis();
                        AdsManager.interstitialCount = 0;
                        AdsManager.isDisplayFullScreenAds = false;
                        // Rebuilds only if the cache is empty, which is not the case after a
                        // normal show, since nothing here removes the entry.
                        loadLocalAppInterstitialAd(activity);

                    }
                });

                // Same buffer settings and default track selection as the other full-screen
                // players.
                try {
                    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(activity);

                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(url));

                    DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);

                    DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                            .setAllocator(new DefaultAllocator(true, 16))
                            .setBufferDurationsMs(MIN_BUFFER_DURATION,
                                    MAX_BUFFER_DURATION,
                                    MIN_PLAYBACK_START_BUFFER,
                                    MIN_PLAYBACK_RESUME_BUFFER)
                            .setTargetBufferBytes(C.LENGTH_UNSET)
                            .setPrioritizeTimeOverSizeThresholds(true).build();

                    ExoPlayer exoPlayer = new ExoPlayer.Builder(activity)
                            .setMediaSourceFactory(mediaSourceFactory)
                            .setLoadControl(loadControl)
                            .build();
                    exoPlayer.addMediaSource(mediaSource);
                    exoPlayer.setPlayWhenReady(true);
                    exoPlayer.prepare();

                    player_view.setPlayer(exoPlayer);
                    player_view.requestFocus();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (!MediaUtils.isVideoHaveAudioTrack(url)) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        exoPlayer.setVolume(0f);
                                        txtMusic.setVisibility(View.VISIBLE);
                                        txtMusic.setText("Audio Muted");
                                        imgNoMusic.setVisibility(View.VISIBLE);
                                        imgUnMute.setVisibility(View.GONE);
                                        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                                        fadeOut.setInterpolator(new DecelerateInterpolator());
                                        fadeOut.setDuration(5000);
                                        AnimationSet animation = new AnimationSet(false);
                                        animation.addAnimation(fadeOut);
                                        txtMusic.setAnimation(animation);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                txtMusic.setVisibility(View.GONE);
                                            }
                                        }, 5000);
                                    }
                                });
                            } else {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        imgNoMusic.setVisibility(View.GONE);
                                        imgUnMute.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        }
                    }).start();

                    imgMute.setVisibility(View.GONE);
                    imgMute.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exoPlayer.setVolume(1f);
                            imgMute.setVisibility(View.GONE);
                            imgUnMute.setVisibility(View.VISIBLE);
                        }
                    });

                    imgNoMusic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            txtMusic.setVisibility(View.VISIBLE);
                            Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                            fadeOut.setInterpolator(new DecelerateInterpolator());
                            fadeOut.setDuration(5000);
                            AnimationSet animation = new AnimationSet(false);
                            animation.addAnimation(fadeOut);
                            txtMusic.setAnimation(animation);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    txtMusic.setVisibility(View.GONE);
                                }
                            }, 5000);
                        }
                    });

                    imgUnMute.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exoPlayer.setVolume(0f);
                            imgMute.setVisibility(View.VISIBLE);
                            imgUnMute.setVisibility(View.GONE);
                        }
                    });

                    // requireNonNull returns the player set above.
                    Player castPlayer = Objects.requireNonNull(player_view.getPlayer());
                    castPlayer.setPlayWhenReady(true);

                    // Two-step close: after the countdown the label reads "Skip Video". The first
                    // tap changes it to "Close" and releases the player but keeps the dialog open;
                    // the next tap dismisses. Taps before the label shows do nothing.
                    constraint_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (txt_reward.getVisibility() == View.VISIBLE) {
                                if (txt_reward.getText().equals("Skip Video")) {
                                    txt_reward.setText("Close");
                                    img_close.setImageResource(R.drawable.ic_close);
                                } else {
                                    dialog.dismiss();
                                }
                                exoPlayer.release();
                            }
                        }
                    });

                    // Countdown, listeners and observer are attached only while isPlaying is
                    // false.
                    if (!isPlaying) {
                        Handler handler = new Handler();
                        // Counts down until skipping is allowed, capped at the video length
                        Runnable runnable = new Runnable() {
                            // Counts down from the skip delay capped at the video length. Example:
                            // 5000 ms and a 30 s video at 1 s played shows 4. At zero it shows
                            // "Skip Video" with the skip icon.
                            @Override
                            public void run() {
                                long timeInMilliseconds = FirebasePreferences.getLong(activity, "skipInTimeForLocalInterstitial");
                                long skipInTimeSeconds = (timeInMilliseconds / 1000);
                                long totalLength = exoPlayer.getContentDuration() / 1000;
                                long actualTime;
                                if (skipInTimeSeconds > totalLength) {
                                    actualTime = totalLength;
                                } else {
                                    actualTime = skipInTimeSeconds;
                                }
                                long[] pos = {0L};
                                pos[0] = actualTime - (exoPlayer.getCurrentPosition() / 1000);
                                Log.d("--position--", "run: " + pos[0]);
                                if (pos[0] > 0) {
                                    handler.postDelayed(this, 1000);
                                    txt_count_down.setText(String.valueOf(pos[0]));
                                } else {
                                    // The countdown is done, so the skip control appears and the
                                    // tick stops.
                                    isPlaying = false;
                                    txt_reward.setText("Skip Video");
                                    img_close.setImageResource(R.drawable.ic_skip);
                                    txt_reward.setVisibility(View.VISIBLE);
                                    img_close.setVisibility(View.VISIBLE);
                                    txt_count_down.setVisibility(View.GONE);
                                    handler.removeCallbacks(this);
                                }
                            }
                        };
                        // The spinner follows the loading state; errors close the ad.
                        exoPlayer.addListener(new Player.Listener() {
                            @Override
                            public void onIsLoadingChanged(boolean isLoading) {
                                Player.Listener.super.onIsLoadingChanged(isLoading);
                                Log.d("--exo--", "onIsLoadingChanged: " + isLoading);
                                if (isLoading) {
                                    progressBar.setVisibility(View.VISIBLE);
                                } else {
                                    progressBar.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onPlayerError(@NonNull PlaybackException error) {
                                // A video that cannot load or play closes the ad instead of leaving it open.
                                dialog.dismiss();
                            }

                            @Override
                            public void onPlaybackStateChanged(int playbackState) {
                                Player.Listener.super.onPlaybackStateChanged(playbackState);
                                Log.d("--exo--", "onPlaybackStateChanged: " + playbackState);
                                // 3 is Player.STATE_READY and 4 is Player.STATE_ENDED. Each READY
                                // shows the details and restarts the single countdown tick.
                                if (playbackState == 3) {
                                    progressBar.setVisibility(View.GONE);
                                    txt_count_down.setVisibility(View.VISIBLE);
                                    constraint_content.setVisibility(View.VISIBLE);
                                    handler.removeCallbacks(runnable);
                                    handler.post(runnable);
                                } else if (playbackState == 4) {
                                    // When playback ends the label goes straight to "Close", so
                                    // one tap dismisses.
                                    txt_count_down.setVisibility(View.GONE);
                                    txt_reward.setVisibility(View.VISIBLE);
                                    txt_reward.setText("Close");
                                    img_close.setVisibility(View.VISIBLE);
                                    img_close.setImageResource(R.drawable.ic_close);
                                }
                            }
                        });

                        // Observer ties play, pause and release to the activity and is never
                        // removed.
                        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                        appCompatActivity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                            @Override
                            public void onResume(@NonNull LifecycleOwner owner) {
                                Log.d("--inter--", "onResume: ");
                                DefaultLifecycleObserver.super.onResume(owner);
                                exoPlayer.play();
                            }

                            @Override
                            public void onPause(@NonNull LifecycleOwner owner) {
                                Log.d("--inter--", "onPause: ");
                                DefaultLifecycleObserver.super.onPause(owner);
                                exoPlayer.pause();
                            }

                            @Override
                            public void onDestroy(@NonNull LifecycleOwner owner) {
                                Log.d("--inter--", "onDestroy: ");
                                DefaultLifecycleObserver.super.onDestroy(owner);
                                exoPlayer.release();
                            }
                        });
                    }
                } catch (Exception e) {
                    // A build failure calls back at once; the dialog, already shown, stays open.
                    Log.d("--local_ad--", "showLocalRewardedVideoAd: " + Log.getStackTraceString(e));
                    interstitialAdCallBack.onCallBack();
                }
            } else {
                // Image path: the interstitial layout with its own close, countdown and progress
                // views.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.ad_local_interstitial);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.show();
                AdsManager.isDisplayFullScreenAds = true;
                // Same dismiss handling as the video path, including the reload attempt.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        interstitialAdCallBack.onCallBack();
                        AdsManager.interstitialTime = System.currentTimeMillis();
                        AdsManager.interstitialCount = 0;
                        AdsManager.isDisplayFullScreenAds = false;
                        // Rebuilds only when the cache is empty.
                        loadLocalAppInterstitialAd(activity);

                    }
                });

                ImageView img_interstitial = dialog.findViewById(R.id.img_interstitial);
                ImageView img_close = dialog.findViewById(R.id.img_close);
                MaterialButton btn_cta = dialog.findViewById(R.id.btn_cta);
                ImageView img_logo = dialog.findViewById(R.id.img_logo);
                RatingBar rating_bar = dialog.findViewById(R.id.rating_bar);
                TextView txt_title = dialog.findViewById(R.id.txt_title);
                TextView txt_description = dialog.findViewById(R.id.txt_description);
                ConstraintLayout constraint_content = dialog.findViewById(R.id.constraint_content);
                ProgressBar progress_bar = dialog.findViewById(R.id.progress_bar);
                ConstraintLayout constraint_close = dialog.findViewById(R.id.constraint_close);
                TextView txt_count_down = dialog.findViewById(R.id.txt_count_down);
                TextView txt_reward = dialog.findViewById(R.id.txt_reward);

                // Content stays hidden and the progress bar shows until the image is bound.
                constraint_content.setVisibility(View.GONE);
                progress_bar.setVisibility(View.VISIBLE);
                // With this preference on, tapping the image opens the navigation URL.
                if (FirebasePreferences.getBoolean(activity,"enableLocalInterstitialFullAdClick")) {
                    img_interstitial.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebUtils.openBrowser(activity, navigationUrl);
                        }
                    });
                }

                img_logo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebUtils.openBrowser(activity, navigationUrl);
                    }
                });

                rating_bar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebUtils.openBrowser(activity, navigationUrl);
                    }
                });

                txt_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebUtils.openBrowser(activity, navigationUrl);
                    }
                });

                txt_description.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebUtils.openBrowser(activity, navigationUrl);
                    }
                });

                // Skip delay in milliseconds for the CountDownTimer below.
                long skipInTime = FirebasePreferences.getLong(activity, "skipInTimeForLocalInterstitial");
                txt_reward.setVisibility(View.GONE);
                txt_count_down.setVisibility(View.GONE);
                // Ticks every 1000 ms. onTick shows whole seconds left by integer division, so
                // 4999 ms shows 4; onFinish reveals the close icon and the "Close" label. A skip
                // time of 0 or less goes straight to onFinish when started.
                CountDownTimer countDownTimer = new CountDownTimer(skipInTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        txt_count_down.setVisibility(View.VISIBLE);
                        txt_count_down.setText(String.valueOf(millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        img_close.setVisibility(View.VISIBLE);
                        txt_reward.setVisibility(View.VISIBLE);
                        txt_count_down.setVisibility(View.GONE);
                        txt_reward.setText("Close");
                    }
                };
                // Adding the observer while resumed delivers onResume at once, which starts the
                // timer. onPause cancels it, and the next onResume starts it again from the full
                // time.
                AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                appCompatActivity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onResume(@NonNull LifecycleOwner owner) {
                        Log.d("--inter--", "onResume: ");
                        DefaultLifecycleObserver.super.onResume(owner);
                        countDownTimer.start();
                    }

                    @Override
                    public void onPause(@NonNull LifecycleOwner owner) {
                        Log.d("--inter--", "onPause: ");
                        DefaultLifecycleObserver.super.onPause(owner);
                        countDownTimer.cancel();
                    }

                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {
                        Log.d("--inter--", "onDestroy: ");
                        DefaultLifecycleObserver.super.onDestroy(owner);
                        countDownTimer.cancel();
                    }
                });

                // A URL with the fixed storage prefix loads through Glide; content shows and the
                // timer starts again from the full time once the bitmap arrives.
                if (url.startsWith("https://firebasestorage.googleapis.com/")) {
                    Glide.with(activity.getApplicationContext())
                            .asBitmap()
                            .load(url)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    constraint_content.setVisibility(View.VISIBLE);
                                    progress_bar.setVisibility(View.GONE);
                                    img_interstitial.setImageBitmap(resource);
                                    // start() restarts the countdown from skipInTime, so the delay
                                    // is counted from when the image appears.
                                    countDownTimer.start();
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                } else {
                    // Any other value goes to BitmapUtils.getBitmapFromBase64 and is shown at
                    // once; the timer relies on the observer's start.
                    Bitmap bitmap = BitmapUtils.getBitmapFromBase64(url);
                    constraint_content.setVisibility(View.VISIBLE);
                    progress_bar.setVisibility(View.GONE);
                    img_interstitial.setImageBitmap(bitmap);
                }

                // Logos follow the same rule: the fixed prefix goes through Glide, anything else
                // through the Base64 helper.
                if (moreAppsDBModel.getAppLogoUrl().startsWith("https://firebasestorage.googleapis.com/")) {
                    Glide.with(activity.getApplicationContext())
                            .load(moreAppsDBModel.getAppLogoUrl())
                            .placeholder(R.drawable.ic_logo)
                            .into(img_logo);
                } else {
                    Bitmap bitmap = BitmapUtils.getBitmapFromBase64(moreAppsDBModel.getAppLogoUrl());
                    Log.d("--logo--", "instantiateItem: " + bitmap.getWidth() + "x" + bitmap.getHeight());
                    img_logo.setImageBitmap(bitmap);
                }

                txt_title.setText(moreAppsDBModel.getAppName());
                rating_bar.setRating(moreAppsDBModel.getRating());
                txt_description.setText(moreAppsDBModel.getAppDescription());
                btn_cta.setText(ctaText);

                // Taps before onFinish shows img_close are ignored.
                constraint_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (img_close.getVisibility() == View.VISIBLE) {
                            dialog.dismiss();
                        }
                    }
                });
                // The CTA opens the item's navigation URL.
                btn_cta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebUtils.openBrowser(activity, navigationUrl);
                    }
                });
            }
        } else {
            // No cached model or no app row for the drawn key: the callback runs at once.
            interstitialAdCallBack.onCallBack();
        }
    }

    /**
     * When AdsManager.isInterstitial() returns true, picks evenly among the local interstitial
     * sources that currently have content (app, custom, play store) and hands off; each show
     * method handles the callback itself. With every source empty, or when isInterstitial()
     * returns false, the callback runs at once.
     */
    public static void showLocalInterstitialAd(Activity activity, AdsManager.InterstitialAdCallBack interstitialAdCallBack) {
        if (AdsManager.isInterstitial()) {
            // Only non-empty sources are listed, so the draw below never chooses an empty one.
            ArrayList<String> adTypeList = new ArrayList<>();
            if (localAppInterstitialHashmap.isEmpty() && localCustomInterstitialAdList.isEmpty() && localPlayStoreInterstitialAdList.isEmpty()) {
                interstitialAdCallBack.onCallBack();
            } else {
                if (!localAppInterstitialHashmap.isEmpty()) {
                    adTypeList.add("app");
                }
                if (!localCustomInterstitialAdList.isEmpty()) {
                    adTypeList.add("custom");
                }
                if (!localPlayStoreInterstitialAdList.isEmpty()) {
                    adTypeList.add("play_store");
                }
                int randomIndex;
                // Example: with the app and play-store sources filled, the list is ["app",
                // "play_store"] and each has a one-in-two chance; the chosen show method then
                // picks within its own source.
                randomIndex = new Random().nextInt(adTypeList.size());
                switch (adTypeList.get(randomIndex)) {
                    case "play_store":
                        showLocalPlayStoreInterstitialAd(activity, interstitialAdCallBack);
                        break;
                    case "custom":
                        showLocalCustomInterstitialAd(activity, interstitialAdCallBack);
                        break;
                    case "app":
                        showLocalAppInterstitialAd(activity, interstitialAdCallBack);
                        break;
                    default:
                        interstitialAdCallBack.onCallBack();
                        break;
                }
            }

        } else {
            interstitialAdCallBack.onCallBack();
        }
    }

    /**
     * Same source choice as showLocalInterstitialAd, with a network check first and
     * AdsManager.isInterstitialAvailableForFeature() in place of isInterstitial(). The play-store
     * source is labelled "more_apps" in this method.
     */
    public static void showLocalInterstitialAdForFeature(Activity activity, AdsManager.InterstitialAdCallBack interstitialAdCallBack) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            interstitialAdCallBack.onCallBack();
            return;
        }
        // When the feature check refuses, the caller continues at once.
        if (!AdsManager.isInterstitialAvailableForFeature()) {
            interstitialAdCallBack.onCallBack();
            return;
        }
        ArrayList<String> adTypeList = new ArrayList<>();
        if (localAppInterstitialHashmap.isEmpty() && localCustomInterstitialAdList.isEmpty() && localPlayStoreInterstitialAdList.isEmpty()) {
            interstitialAdCallBack.onCallBack();
        } else {
            if (!localAppInterstitialHashmap.isEmpty()) {
                adTypeList.add("app");
            }
            if (!localCustomInterstitialAdList.isEmpty()) {
                adTypeList.add("custom");
            }
            if (!localPlayStoreInterstitialAdList.isEmpty()) {
                // The label differs from the other method, but it still leads to
                // showLocalPlayStoreInterstitialAd.
                adTypeList.add("more_apps");
            }
            int randomIndex;
            // Each available source has the same chance, whatever its size.
            randomIndex = new Random().nextInt(adTypeList.size());
            switch (adTypeList.get(randomIndex)) {
                case "more_apps":
                    showLocalPlayStoreInterstitialAd(activity, interstitialAdCallBack);
                    break;
                case "custom":
                    showLocalCustomInterstitialAd(activity, interstitialAdCallBack);
                    break;
                case "app":
                    showLocalAppInterstitialAd(activity, interstitialAdCallBack);
                    break;
                default:
                    interstitialAdCallBack.onCallBack();
                    break;
            }
        }
    }

    /**
     * Builds localRewardHashmap on a new thread from each app's 9x16 videos. Any failing switch or
     * an empty app map clears the cache; a filled cache or running pass returns with it unchanged.
     * It needs AdsManager's displayRewardedAds and displayRewardedVideoAds and both rewarded
     * switches of this class. Only videos count; the ad type must contain "reward",
     * case-sensitive, or equal "all" ignoring case, with non-empty CTA text and passing media and
     * navigation URLs.
     */
    public static void loadLocalRewardedVideoAd() {
        if (AdsManager.isPremiumTaken) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        if (!AdsManager.displayAds) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        // Both AdsManager rewarded switches must be on; either one off clears the cache.
        if (!AdsManager.displayRewardedAds || !AdsManager.displayRewardedVideoAds) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        if (!AdsManager.displayLocalAds) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        // Both local rewarded switches must be on as well.
        if (!displayRewardedLocalAds || !displayRewardedVideoLocalAds) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        if (moreAppObjectHashmap.isEmpty()) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        if (localAdObjectHashmap.isEmpty()) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        // A filled cache or a running pass returns without clearing.
        if (!localRewardHashmap.isEmpty() || isRewardedVideoLoading) {
            return;
        }
        // Set before the worker starts; volatile, so other threads see it at once.
        isRewardedVideoLoading = true;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, LocalMediaModel> localMediaModelHashMap = new HashMap<>();

                // Key snapshot; keys missing from either app map are skipped.
                List<String> keysList = new ArrayList<>(localAdObjectHashmap.keySet());
                for (int index = 0; index < keysList.size(); index++) {
                    String packageName = keysList.get(index);
                    LocalAdObjectModel localAdObjectModel = localAdObjectHashmap.get(packageName);
                    MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(packageName);

                    if (localAdObjectModel == null) {
                        continue;
                    }
                    if (moreAppsDBModel == null) {
                        continue;
                    }
                    if (!localAdObjectModel.isEnableLocalAds()) {
                        continue;
                    }
                    // Needs the config's own reward enable flag.
                    if (!localAdObjectModel.isEnableLocalRewardAds()) {
                        continue;
                    }
                    // Only the 9x16 section feeds rewarded ads.
                    LocalAdObjectModel.Local9x16Model local9x16Model = localAdObjectModel.getLocal9X16Model();
                    if (local9x16Model == null) {
                        continue;
                    }
                    if (!local9x16Model.isEnable9x16Media()) {
                        continue;
                    }
                    String displayType = local9x16Model.getDisplayType();
                    if (displayType == null || displayType.isEmpty()) {
                        continue;
                    }
                    if (local9x16Model.getLocalMediaModel() == null) {
                        continue;
                    }
                    // The same object the interstitial loader stores; only its reward video list
                    // is written here.
                    LocalMediaModel localMediaModel = local9x16Model.getLocalMediaModel();

                    List<MediaModel> rewardVideoList = new ArrayList<>();
                    // With videos disabled or no list, nothing is added, and the app is skipped
                    // below.
                    if (localMediaModel.isEnableVideos() && localMediaModel.getVideoList() != null) {
                        List<MediaModel> videoList = new ArrayList<>(localMediaModel.getVideoList());
                        // An empty video list skips the app at once.
                        if (videoList.isEmpty()) {
                            continue;
                        }
                        // "random" keeps every qualifying video; any other display type needs a
                        // matching feature, ignoring case.
                        if (displayType.equalsIgnoreCase("random")) {
                            for (int index1 = 0; index1 < videoList.size(); index1++) {
                                MediaModel mediaModel = videoList.get(index1);
                                if (mediaModel != null && mediaModel.isEnable()) {
                                    // Check whether ad type are matching
                                    if (mediaModel.getAdType() != null && (mediaModel.getAdType().contains("reward") || mediaModel.getAdType().equalsIgnoreCase("all"))) {
                                        // Check Null data
                                        if (mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty()) {
                                            if (NetworkUtils.isUrlExist(mediaModel.getMediaUrl())) {
                                                if (NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())) {
                                                    // Stamped as video even though the list only holds
                                                    // videos; the show methods always build a player.
                                                    mediaModel.setMediaType("video");
                                                    rewardVideoList.add(mediaModel);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            for (int index1 = 0; index1 < videoList.size(); index1++) {
                                MediaModel mediaModel = videoList.get(index1);
                                if (mediaModel != null && mediaModel.isEnable()) {
                                    // Check condition that if the feature is same then only continue
                                    if (displayType.equalsIgnoreCase(mediaModel.getFeature())) {
                                        // Check whether ad type are matching
                                        if (mediaModel.getAdType() != null && (mediaModel.getAdType().contains("reward") || mediaModel.getAdType().equalsIgnoreCase("all"))) {
                                            // Check Null Data
                                            if (mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty()) {
                                                if (NetworkUtils.isUrlExist(mediaModel.getMediaUrl())) {
                                                    if (NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())) {
                                                        mediaModel.setMediaType("video");
                                                        rewardVideoList.add(mediaModel);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // An app with no qualifying video gets no key.
                    if (rewardVideoList.isEmpty()) {
                        continue;
                    }
                    // Only the reward video list is set; the media list the interstitial loader
                    // wrote stays as it was.
                    localMediaModel.setRewardVideoList(rewardVideoList);

                    // Keyed by app name, matching the app row map.
                    localMediaModelHashMap.put(moreAppsDBModel.getAppName(), localMediaModel);
                }
                // Publish the loaded reward ads
                // The map is built privately and published with one assignment, so readers see
                // either the old map or the complete new one. If no app qualifies, the map stays
                // empty and the next call loads again.
                localRewardHashmap = new HashMap<>(localMediaModelHashMap);
                // Cleared after the map is published, so a caller that sees the flag down also
                // sees the new map.
                isRewardedVideoLoading = false;
                Log.v("--local_size--", "localRewardHashmap: " + localRewardHashmap.keySet().size());
            }
        });
        thread.start();
    }

    /**
     * Plays one random reward video in a full-screen dialog. The reward is earned when the
     * countdown, which here runs to the end of the video, reaches zero. It reports
     * noInternetConnection when offline and onNonAvailabilityOfAd when nothing can be picked, both
     * without a dialog. Once shown, failures call onAdFailedToShowFullScreenContent and dismiss,
     * and every dismissal calls onAdDismissedFullScreenContent and attempts a reload.
     */
    public static void showLocalRewardedVideoAd(Activity activity, AdsManager.RewardedAdCallBack rewardedAdCallBack) {
        boolean isNetworkConnected = NetworkUtils.isNetworkAvailable(activity);
        if (!isNetworkConnected) {
            rewardedAdCallBack.noInternetConnection();
            return;
        }

        if (localRewardHashmap.isEmpty()) {
            rewardedAdCallBack.onNonAvailabilityOfAd();
            return;
        }
        // A random app first, then a random video; each app is equally likely.
        ArrayList<String> appKeyList = new ArrayList<>(localRewardHashmap.keySet());
        Random random = new Random();
        int keyIndex = random.nextInt(appKeyList.size());
        String appKey = appKeyList.get(keyIndex);


        LocalAdObjectModel.LocalMediaModel localMediaModel = localRewardHashmap.get(appKey);
        MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(appKey);
        if (localMediaModel == null || moreAppsDBModel == null) {
            rewardedAdCallBack.onNonAvailabilityOfAd();
            return;
        }
        // A copy of the reward video list, so the draw leaves the cache as it is.
        List<LocalAdObjectModel.LocalMediaModel.MediaModel> rewardVideoList = new ArrayList<>(localMediaModel.getRewardVideoList());

        // Logs every candidate as JSON before the draw.
        for (int i = 0; i < rewardVideoList.size(); i++) {
            Log.d("--local_reward--", "loop media: " + new Gson().toJson(rewardVideoList.get(i)));
        }
        if (rewardVideoList.isEmpty()) {
            rewardedAdCallBack.onNonAvailabilityOfAd();
            return;
        }
        Random mediaRandom = new Random();
        int index = mediaRandom.nextInt(rewardVideoList.size());

        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = rewardVideoList.get(index);
        if (mediaModel == null){
            rewardedAdCallBack.onNonAvailabilityOfAd();
            return;
        }

        String path = mediaModel.getMediaUrl();
        String ctaText = mediaModel.getCtaText();
        String navigationUrl = mediaModel.getNavigationUrl();

        // Full-screen dialog that cannot be cancelled until the countdown ends.
        final Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ad_local_reward);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
        // set true that ads is displaying
        AdsManager.isDisplayFullScreenAds = true;

        StyledPlayerView playerView = dialog.findViewById(R.id.player_view);
        TextView txt_count_down = dialog.findViewById(R.id.txt_count_down);
        // The progress bar sits inside the player view.
        ProgressBar progressBar = playerView.findViewById(R.id.progressBar);

        TextView txt_reward = dialog.findViewById(R.id.txt_reward);
        TextView txt_music = dialog.findViewById(R.id.txt_music);

        ImageView img_no_music = dialog.findViewById(R.id.img_no_music);
        ImageView img_unmute = dialog.findViewById(R.id.img_unmute);
        ImageView img_mute = dialog.findViewById(R.id.img_mute);

        ConstraintLayout constraint_content = dialog.findViewById(R.id.constraint_content);
        ConstraintLayout constraint_close = dialog.findViewById(R.id.constraint_close);

        ImageView img_close = dialog.findViewById(R.id.img_close);
        MaterialButton btn_cta = dialog.findViewById(R.id.btn_cta);
        ImageView img_logo = dialog.findViewById(R.id.img_logo);
        RatingBar rating_bar = dialog.findViewById(R.id.rating_bar);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        TextView txt_description = dialog.findViewById(R.id.txt_description);


        // Details stay hidden until the player reaches READY.
        constraint_content.setVisibility(View.GONE);

        // With this preference on, tapping the video opens the navigation URL; logo, rating,
        // title, description and CTA always do.
        boolean isEnable = FirebasePreferences.getBoolean(activity, "enableLocalRewardFullAdClick");
        if (isEnable) {
            playerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebUtils.openBrowser(activity, navigationUrl);
                }
            });
        }

        img_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebUtils.openBrowser(activity, navigationUrl);
            }
        });
        rating_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebUtils.openBrowser(activity, navigationUrl);
            }
        });
        txt_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebUtils.openBrowser(activity, navigationUrl);
            }
        });
        txt_description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebUtils.openBrowser(activity, navigationUrl);
            }
        });

        // Close controls stay hidden until the countdown finishes or playback ends.
        txt_reward.setVisibility(View.GONE);
        img_close.setVisibility(View.GONE);

        // Logo through Glide with ic_logo as the placeholder.
        Glide.with(activity.getApplicationContext())
                .load(moreAppsDBModel.getAppLogoUrl())
                .placeholder(R.drawable.ic_logo)
                .into(img_logo);

        txt_title.setText(moreAppsDBModel.getAppName());
        rating_bar.setRating(moreAppsDBModel.getRating());
        txt_description.setText(moreAppsDBModel.getAppDescription());

        btn_cta.setText(ctaText);
        btn_cta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebUtils.openBrowser(activity, navigationUrl);
            }
        });

        // Every close ends here: dismissed callback, close time, counter reset, flag cleared, then
        // a reload attempt.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                rewardedAdCallBack.onAdDismissedFullScreenContent();

                // update time variable
                AdsManager.interstitialTime = System.currentTimeMillis();
                AdsManager.interstitialCount = 0;

                // set false that ads is show completed
                AdsManager.isDisplayFullScreenAds = false;
                // Rebuilds only if the cache is empty, since nothing here removes the shown entry.
                loadLocalRewardedVideoAd();
            }
        });

        try {

            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(activity);
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(path));

            final DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);

            DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(new DefaultAllocator(true, 16)).setBufferDurationsMs(MIN_BUFFER_DURATION, MAX_BUFFER_DURATION, MIN_PLAYBACK_START_BUFFER, MIN_PLAYBACK_RESUME_BUFFER).setTargetBufferBytes(-1).setPrioritizeTimeOverSizeThresholds(true).build();

            // Unlike the other full-screen players, this one gets a DefaultTrackSelector with
            // adaptive and bitrate options set.
            final DefaultTrackSelector trackSelector = new DefaultTrackSelector(activity.getApplicationContext());
            trackSelector.setParameters(trackSelector.buildUponParameters().setAllowMultipleAdaptiveSelections(true).setForceLowestBitrate(true).setForceHighestSupportedBitrate(true));

            // Uses the class's buffer settings through loadControl.
            final ExoPlayer exoPlayer = new ExoPlayer.Builder(activity).setMediaSourceFactory(mediaSourceFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
            exoPlayer.addMediaSource(mediaSource);
            exoPlayer.setPlayWhenReady(true);
            exoPlayer.prepare();

            // set player in player_view
            playerView.setPlayer(exoPlayer);
            playerView.requestFocus();

            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {

                    // check video have audio track
                    boolean result = MediaUtils.isVideoHaveAudioTrack(path);

                    if (!result) {

                        // show no music message & icon
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                exoPlayer.setVolume(0f);

                                txt_music.setVisibility(View.VISIBLE);
                                txt_music.setText("Audio Muted");

                                img_no_music.setVisibility(View.VISIBLE);
                                img_unmute.setVisibility(View.GONE);

                                Animation fadeOut = new AlphaAnimation(1, 0);  // AlphaAnimation(from 1,to 0)
                                fadeOut.setInterpolator(new DecelerateInterpolator());
                                fadeOut.setDuration(5000);

                                AnimationSet animation = new AnimationSet(false);
                                animation.addAnimation(fadeOut);

                                txt_music.setAnimation(animation);

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        txt_music.setVisibility(View.GONE);

                                    }
                                }, 5000);

                            }
                        });


                    } else {

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                img_no_music.setVisibility(View.GONE);
                                img_unmute.setVisibility(View.VISIBLE);
                            }
                        });

                    }

                }
            });

            thread.start();

            img_mute.setVisibility(View.GONE);

            img_mute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exoPlayer.setVolume(1f);
                    img_mute.setVisibility(View.GONE);
                    img_unmute.setVisibility(View.VISIBLE);
                }
            });

            img_no_music.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    txt_music.setVisibility(View.VISIBLE);

                    Animation fadeOut = new AlphaAnimation(1, 0);  // AlphaAnimation(from 1,to 0)
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(5000);

                    AnimationSet animation = new AnimationSet(false);
                    animation.addAnimation(fadeOut);
                    txt_music.setAnimation(animation);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            txt_music.setVisibility(View.GONE);

                        }
                    }, 5000);
                }
            });

            img_unmute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exoPlayer.setVolume(0f);
                    img_mute.setVisibility(View.VISIBLE);
                    img_unmute.setVisibility(View.GONE);
                }
            });

            Player player = playerView.getPlayer();
            Objects.requireNonNull(player);
            player.setPlayWhenReady(true);
            // Only "Close" is ever set on this label, so a tap while it shows dismisses and
            // releases the player. Before that the label is hidden and taps do nothing.
            constraint_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (txt_reward.getVisibility() == View.VISIBLE) {

                        if (txt_reward.getText().equals("Skip Video")) {

                            txt_reward.setText("Close");
                            img_close.setImageResource(R.drawable.ic_close);

                        } else {
                            dialog.dismiss();
                        }

                        exoPlayer.release();
                    }
                }
            });
            // Countdown, listeners and observer are attached only while isPlaying is false.
            if (!isPlaying) {
                Handler handler = new Handler();
                // counts the remaining seconds down and grants the reward when the video ends
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Counts the seconds left in the video itself: content duration in whole
                        // seconds minus played seconds. A 30 s video at 12 s played shows 18; a
                        // 30.9 s video truncates to 30, so the reward fires once 30 s have played.
                        long duration = exoPlayer.getContentDuration() / 1000;
                        long position = duration - (exoPlayer.getCurrentPosition() / 1000);
                        Log.d("--position--", "run: " + position);

                        if (position > 0) {
                            handler.postDelayed(this, 1000);
                            txt_count_down.setText(String.valueOf(position));
                        } else {
                            isPlaying = false;
                            txt_reward.setText("Close");
                            img_close.setImageResource(R.drawable.ic_close);
                            txt_reward.setVisibility(View.VISIBLE);
                            img_close.setVisibility(View.VISIBLE);
                            txt_count_down.setVisibility(View.GONE);
                            // From here back and an outside tap may close the dialog.
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.setCancelable(true);
                            // Back or an outside tap may close it from now on; the player goes with it.
                            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialogInterface) {
                                    exoPlayer.release();
                                }
                            });
                            handler.removeCallbacks(this);
                            // remember when this ad was last displayed
                            FirebasePreferences.setLastDisplayTimeForFeatureAds(activity, String.valueOf(System.currentTimeMillis()));
                            // The reward is granted once the tick reaches zero, after the display
                            // time has been recorded.
                            rewardedAdCallBack.onUserEarnedReward();
                        }
                    }
                };

                // The spinner follows the loading state; errors report failure and close.
                exoPlayer.addListener(new Player.Listener() {
                    @Override
                    public void onIsLoadingChanged(boolean isLoading) {
                        Player.Listener.super.onIsLoadingChanged(isLoading);
                        Log.d("--exo--", "onIsLoadingChanged: " + isLoading);

                        if (isLoading) {
                            progressBar.setVisibility(View.VISIBLE);

                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onPlayerError(@NonNull PlaybackException error) {
                        // A video that cannot load or play closes the ad instead of leaving it open.
                        rewardedAdCallBack.onAdFailedToShowFullScreenContent();
                        // Dismissing also runs the dismiss listener, so the caller receives both
                        // the failure and the dismissed callbacks.
                        dialog.dismiss();
                    }

                    @Override
                    public void onPlaybackStateChanged(int playbackState) {
                        Player.Listener.super.onPlaybackStateChanged(playbackState);
                        Log.d("--exo--", "onPlaybackStateChanged: " + playbackState);

                        // Each READY shows the details and restarts the single countdown tick.
                        if (playbackState == ExoPlayer.STATE_READY) {

                            progressBar.setVisibility(View.GONE);
                            txt_count_down.setVisibility(View.VISIBLE);
                            constraint_content.setVisibility(View.VISIBLE);
                            handler.removeCallbacks(runnable);
                            handler.post(runnable);


                        } else if (playbackState == ExoPlayer.STATE_ENDED) {
                            // When playback ends the "Close" control appears, so one tap
                            // dismisses.
                            txt_count_down.setVisibility(View.GONE);
                            txt_reward.setVisibility(View.VISIBLE);
                            txt_reward.setText("Close");
                            img_close.setVisibility(View.VISIBLE);
                            img_close.setImageResource(R.drawable.ic_close);
                        }
                    }
                });

                ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    // Observer ties play, pause and release to the activity and is never removed.
                    @Override
                    public void onResume(@NonNull LifecycleOwner owner) {
                        Log.d("--reward--", "onResume: ");
                        DefaultLifecycleObserver.super.onResume(owner);
                        exoPlayer.play();
                    }

                    @Override
                    public void onPause(@NonNull LifecycleOwner owner) {
                        Log.d("--reward--", "onPause: ");
                        DefaultLifecycleObserver.super.onPause(owner);
                        exoPlayer.pause();
                    }

                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {
                        Log.d("--reward--", "onDestroy: ");
                        DefaultLifecycleObserver.super.onDestroy(owner);
                        exoPlayer.release();
                    }
                });
            }

        } catch (Exception e) {
            // Build failures report onAdFailedToShowFullScreenContent and then dismiss, which also
            // sends the dismissed callback.
            Log.d("--local_reward--", "showLocalRewardedVideoAd: " + Log.getStackTraceString(e));
            rewardedAdCallBack.onAdFailedToShowFullScreenContent();
            // The dismiss listener runs here as well and attempts a reload.
            dialog.dismiss();
        }
    }

    /**
     * Uses the same dialog and video pool as showLocalRewardedVideoAd. The reward comes when a
     * skip delay from skipInTimeForLocalReward, capped at the video length, runs out, rather than
     * at the end of the video. Callbacks for offline, no ad, failure and dismissal match the
     * rewarded video method.
     */
    public static void showLocalRewardedInterstitialAd(final Activity activity, final AdsManager.RewardedAdCallBack rewardedAdCallBack) {

        if (!NetworkUtils.isNetworkAvailable(activity)) {
            rewardedAdCallBack.noInternetConnection();
            return;
        }

        if (localRewardHashmap.isEmpty()) {
            rewardedAdCallBack.onNonAvailabilityOfAd();
            return;
        }

        List<String> localVideoIdKeyList = new ArrayList<>(localRewardHashmap.keySet());
        // A random app key, then a random video from its reward list.
        int index = new Random().nextInt(localVideoIdKeyList.size());
        String key = localVideoIdKeyList.get(index);

        LocalAdObjectModel.LocalMediaModel reward = localRewardHashmap.get(key);
        MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(key);


        if (reward == null || moreAppsDBModel == null) {
            rewardedAdCallBack.onNonAvailabilityOfAd();
            return;
        }

        // A copy of the cached reward list.
        List<LocalAdObjectModel.LocalMediaModel.MediaModel> mediaList = new ArrayList<>(reward.getRewardVideoList());

        if (mediaList.isEmpty()) {
            rewardedAdCallBack.onNonAvailabilityOfAd();
            return;
        }
        LocalAdObjectModel.LocalMediaModel.MediaModel media = mediaList.get(new Random().nextInt(mediaList.size()));

        if (media == null) {
            rewardedAdCallBack.onNonAvailabilityOfAd();
            return;
        }

        String path = media.getMediaUrl();
        String ctaText = media.getCtaText();
        String navigationUrl = media.getNavigationUrl();

        // Full-screen, non-cancelable until the countdown ends.
        Dialog localRewardDialog = new Dialog(activity, R.style.CustomDialog100Percent);
        localRewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        localRewardDialog.setContentView(R.layout.ad_local_reward);
        localRewardDialog.setCancelable(false);
        localRewardDialog.setCanceledOnTouchOutside(false);
        localRewardDialog.getWindow().setGravity(Gravity.BOTTOM);
        localRewardDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        localRewardDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        localRewardDialog.show();
        AdsManager.isDisplayFullScreenAds = true;
        StyledPlayerView playerView = localRewardDialog.findViewById(R.id.player_view);
        TextView countDownText = localRewardDialog.findViewById(R.id.txt_count_down);
        // The loading bar lives inside the player view.
        ProgressBar loadingBar = playerView.findViewById(R.id.progressBar);

        TextView rewardText = localRewardDialog.findViewById(R.id.txt_reward);
        TextView musicText = localRewardDialog.findViewById(R.id.txt_music);
        ImageView noMusicIcon = localRewardDialog.findViewById(R.id.img_no_music);
        ImageView unmuteIcon = localRewardDialog.findViewById(R.id.img_unmute);
        ImageView muteIcon = localRewardDialog.findViewById(R.id.img_mute);
        ConstraintLayout contentLayout = localRewardDialog.findViewById(R.id.constraint_content);
        ConstraintLayout closeLayout = localRewardDialog.findViewById(R.id.constraint_close);
        ImageView closeIcon = localRewardDialog.findViewById(R.id.img_close);
        MaterialButton ctaButton = localRewardDialog.findViewById(R.id.btn_cta);
        ImageView imgLogo = localRewardDialog.findViewById(R.id.img_logo);
        RatingBar ratingBar = localRewardDialog.findViewById(R.id.rating_bar);
        TextView txtTitle = localRewardDialog.findViewById(R.id.txt_title);
        TextView txtDescription = localRewardDialog.findViewById(R.id.txt_description);

        contentLayout.setVisibility(View.GONE);

        // This reads the same full-ad click preference as the rewarded video.
        if (FirebasePreferences.getBoolean(activity, "enableLocalRewardFullAdClick")) {
            playerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebUtils.openBrowser(activity, navigationUrl);
                }
            });
        }

        imgLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebUtils.openBrowser(activity, navigationUrl);
            }
        });

        ratingBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebUtils.openBrowser(activity, navigationUrl);
            }
        });

        txtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebUtils.openBrowser(activity, navigationUrl);
            }
        });

        txtDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebUtils.openBrowser(activity, navigationUrl);
            }
        });


        rewardText.setVisibility(View.GONE);
        closeIcon.setVisibility(View.GONE);

        // Logo through Glide with a placeholder; app name, rating and description come from the
        // row.
        Glide.with(activity.getApplicationContext()).load(moreAppsDBModel.getAppLogoUrl()).placeholder(R.drawable.ic_logo).into(imgLogo);
        txtTitle.setText(moreAppsDBModel.getAppName());
        ratingBar.setRating(moreAppsDBModel.getRating());
        txtDescription.setText(moreAppsDBModel.getAppDescription());

        ctaButton.setText(ctaText);
        ctaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebUtils.openBrowser(activity, navigationUrl);
            }
        });

        // Dismissed callback, close time, counter reset and flag cleared, then a reload attempt.
        localRewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                rewardedAdCallBack.onAdDismissedFullScreenContent();
                AdsManager.interstitialTime = System.currentTimeMillis();
                AdsManager.interstitialCount = 0;
                AdsManager.isDisplayFullScreenAds = false;
                // Rebuilds only when the rewarded cache is empty.
                loadLocalRewardedVideoAd();
            }
        });

        try {
            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(activity);

            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(path));
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);

            final DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                    .setAllocator(new DefaultAllocator(true, 16))
                    .setBufferDurationsMs(MIN_BUFFER_DURATION,
                            MAX_BUFFER_DURATION,
                            MIN_PLAYBACK_START_BUFFER,
                            MIN_PLAYBACK_RESUME_BUFFER)
                    .setTargetBufferBytes(-1)
                    .setPrioritizeTimeOverSizeThresholds(true).build();

            // No track selector is given here, so the player uses the library default with this
            // class's buffer settings.
            ExoPlayer exoPlayer = new ExoPlayer.Builder(activity).setMediaSourceFactory(mediaSourceFactory).setLoadControl(loadControl).build();
            exoPlayer.addMediaSource(mediaSource);
            exoPlayer.setPlayWhenReady(true);
            exoPlayer.prepare();

            playerView.setPlayer(exoPlayer);
            playerView.requestFocus();

            // unmuteIcon is visible while sound is on, and tapping it mutes. muteIcon is visible
            // while muted, and tapping it restores volume 1.0. Only one of the two is shown at a
            // time.
            // Checking the audio track needs the network, so it runs off the UI thread
            new Thread(new Runnable() {
                @Override
                public void run() {

                    if (!MediaUtils.isVideoHaveAudioTrack(path)) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                exoPlayer.setVolume(0.0f);
                                musicText.setVisibility(View.VISIBLE);
                                musicText.setText("Audio Muted");
                                noMusicIcon.setVisibility(View.VISIBLE);
                                unmuteIcon.setVisibility(View.GONE);

                                Animation fadeOut = new AlphaAnimation(1, 0);
                                fadeOut.setInterpolator(new DecelerateInterpolator());
                                fadeOut.setDuration(5000);

                                AnimationSet animation = new AnimationSet(false);
                                animation.addAnimation(fadeOut);

                                musicText.setAnimation(animation);


                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        musicText.setVisibility(View.GONE);
                                    }
                                }, 5000);

                            }
                        });


                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                noMusicIcon.setVisibility(View.GONE);
                                unmuteIcon.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                }
            }).start();

            muteIcon.setVisibility(View.GONE);

            muteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exoPlayer.setVolume(1.0f);
                    muteIcon.setVisibility(View.GONE);
                    unmuteIcon.setVisibility(View.VISIBLE);
                }
            });

            noMusicIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    musicText.setVisibility(View.VISIBLE);
                    Animation fadeOut = new AlphaAnimation(1, 0);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(5000);

                    AnimationSet animation = new AnimationSet(false);
                    animation.addAnimation(fadeOut);

                    musicText.setAnimation(animation);


                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            musicText.setVisibility(View.GONE);
                        }
                    }, 5000);
                }
            });

            unmuteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exoPlayer.setVolume(0.0f);
                    muteIcon.setVisibility(View.VISIBLE);
                    unmuteIcon.setVisibility(View.GONE);
                }
            });

            Player player = playerView.getPlayer();
            Objects.requireNonNull(player);
            player.setPlayWhenReady(true);
            // Only "Close" is ever set on this label, so a tap while it shows dismisses and
            // releases the player.
            closeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (rewardText.getVisibility() == View.VISIBLE) {
                        if (rewardText.getText().equals("Skip Video")) {
                            rewardText.setText("Close");
                            closeIcon.setImageResource(R.drawable.ic_close);
                        } else {
                            localRewardDialog.dismiss();
                        }
                        exoPlayer.release();
                    }
                }
            });
            // Countdown, listeners and observer are attached only while isPlaying is false.
            if (!isPlaying) {

                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Example: 5000 ms gives 5 s. A 30 s video at 2 s played shows 3, and the
                        // reward fires at about 5 s of playback. With a 3 s video the cap gives 3,
                        // so the reward comes as the video ends.
                        long myValue = FirebasePreferences.getLong(activity, "skipInTimeForLocalReward") / 1000;
                        long videoDuration = exoPlayer.getContentDuration() / 1000;
                        if (myValue > videoDuration) {
                            myValue = videoDuration;
                        }
                        long[] position = {myValue - exoPlayer.getCurrentPosition() / 1000};
                        Log.d("--position--", "run: " + position[0]);
                        if (position[0] > 0) {

                            handler.postDelayed(this, 1000);
                            countDownText.setText(String.valueOf(position[0]));
                        } else {
                            isPlaying = false;
                            rewardText.setText("Close");
                            closeIcon.setImageResource(R.drawable.ic_close);
                            rewardText.setVisibility(View.VISIBLE);
                            closeIcon.setVisibility(View.VISIBLE);
                            countDownText.setVisibility(View.GONE);
                            // From here back and an outside tap may close the dialog.
                            localRewardDialog.setCanceledOnTouchOutside(true);
                            localRewardDialog.setCancelable(true);
                            // Back or an outside tap may close it from now on; the player goes with it.
                            localRewardDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialogInterface) {
                                    exoPlayer.release();
                                }
                            });
                            handler.removeCallbacks(this);
                            // Records the display time before granting the reward.
                            FirebasePreferences.setLastDisplayTimeForFeatureAds(activity, String.valueOf(System.currentTimeMillis()));
                            // The reward is granted when the skip delay runs out, not when the
                            // video ends.
                            rewardedAdCallBack.onUserEarnedReward();
                        }
                    }
                };

                // The loading bar follows the loading state; errors report failure and close.
                exoPlayer.addListener(new Player.Listener() {
                    @Override
                    public void onIsLoadingChanged(boolean isLoading) {
                        Player.Listener.super.onIsLoadingChanged(isLoading);
                        Log.d("--exo--", "onIsLoadingChanged: " + isLoading);
                        if (isLoading) {
                            loadingBar.setVisibility(View.VISIBLE);
                        } else {
                            loadingBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onPlayerError(@NonNull PlaybackException error) {
                        // A video that cannot load or play closes the ad instead of leaving it open.
                        rewardedAdCallBack.onAdFailedToShowFullScreenContent();
                        // Dismissing also runs the dismiss listener, so the caller receives both
                        // the failure and the dismissed callbacks.
                        localRewardDialog.dismiss();
                    }

                    @Override
                    public void onPlaybackStateChanged(int playbackState) {
                        Player.Listener.super.onPlaybackStateChanged(playbackState);
                        Log.d("--exo--", "onPlaybackStateChanged: " + playbackState);

                        // Each READY shows the details and restarts the single countdown tick.
                        if (playbackState == Player.STATE_READY) {
                            loadingBar.setVisibility(View.GONE);
                            countDownText.setVisibility(View.VISIBLE);
                            contentLayout.setVisibility(View.VISIBLE);
                            handler.removeCallbacks(runnable);
                            handler.post(runnable);

                        } else if (playbackState == Player.STATE_ENDED) {
                            // When playback ends the "Close" control appears, so one tap
                            // dismisses.
                            countDownText.setVisibility(View.GONE);
                            rewardText.setVisibility(View.VISIBLE);
                            rewardText.setText("Close");
                            closeIcon.setVisibility(View.VISIBLE);
                            closeIcon.setImageResource(R.drawable.ic_close);
                        }

                    }
                });

                ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {

                    // Plays again whenever the activity resumes; the player is paused on pause and
                    // released when the activity is destroyed.
                    @Override
                    public void onResume(@NonNull LifecycleOwner owner) {
                        Log.d("--reward--", "onResume: ");
                        DefaultLifecycleObserver.super.onResume(owner);
                        exoPlayer.play();
                    }

                    @Override
                    public void onPause(@NonNull LifecycleOwner owner) {
                        Log.d("--reward--", "onPause: ");

                        DefaultLifecycleObserver.super.onPause(owner);
                        exoPlayer.pause();
                    }

                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {
                        Log.d("--reward--", "onDestroy: ");

                        DefaultLifecycleObserver.super.onDestroy(owner);
                        exoPlayer.release();
                    }
                });
            }

        } catch (Exception ex) {
            // Build failures report onAdFailedToShowFullScreenContent and then dismiss, which also
            // sends the dismissed callback.
            Log.d("--local_reward--", "showLocalRewardedVideoAd: " + Log.getStackTraceString(ex));
            rewardedAdCallBack.onAdFailedToShowFullScreenContent();
            localRewardDialog.dismiss();
        }

    }

}
