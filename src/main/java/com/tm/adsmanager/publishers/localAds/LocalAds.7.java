package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.R;
import com.tm.adsmanager.database.custom.CustomAdModel;
import com.tm.adsmanager.database.custom.CustomAdViewModel;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.utils.MediaUtils;
import com.tm.adsmanager.utils.NetworkUtils;
import com.tm.adsmanager.utils.WebUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Loads custom interstitial ads from the local database into a static list, and shows one of them
 * in a full-screen dialog with an image or an auto-playing video, a skip countdown and a
 * two-column grid of banners.
 */
public class LocalAds {

    public static boolean displayInterstitialLocalAds;
    /**
     * The loader replaces this list in a single assignment and never appends to it, so the show
     * path sees either the old list or the new one.
     */
    public static ArrayList<CustomAdModel> localCustomInterstitialAdList = new ArrayList<>();
    static boolean isPlaying = false;
    /**
     * These are ExoPlayer buffer durations in milliseconds. DefaultLoadControl rejects values
     * where either playback buffer (150 or 200) is greater than MIN_BUFFER_DURATION (200), or
     * where MIN_BUFFER_DURATION is greater than MAX_BUFFER_DURATION (30000).
     */
    public static int MIN_BUFFER_DURATION = 200;
    public static int MAX_BUFFER_DURATION = 30000;
    public static int MIN_PLAYBACK_START_BUFFER = 150;
    public static int MIN_PLAYBACK_RESUME_BUFFER = 200;

    /**
     * Fills localCustomInterstitialAdList from the database, keeping only enabled, complete ads
     * with reachable URLs. Each ad's banner JSON is rewritten to hold only its usable banners in
     * sequence order.
     */
    public static void loadLocalCustomInterstitialAdAd(final Activity activity) {

        // A non-empty list counts as already loaded, so a second call does nothing until the list
        // is empty again.
        if (AdsManager.isPremiumTaken ||
                !(AdsManager.displayAds) ||
                !(AdsManager.displayInterstitialAds) ||
                !(AdsManager.displayLocalAds) ||
                !displayInterstitialLocalAds ||
                !(localCustomInterstitialAdList.isEmpty()) ||
                !(FirebasePreferences.getBoolean(activity, "displayCustomInterstitial"))) {
            return;
        }

        CustomAdViewModel customAdsViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()).create(CustomAdViewModel.class);
        Handler handler = new Handler(Looper.getMainLooper());
        // LiveData.observe must be called on the main thread, so registration is posted to the
        // main looper whatever thread the caller is on.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The activity must be a ManagerActivity or this cast throws. The observer fires
                // on every change to the table, and each change rebuilds the list from scratch.
                customAdsViewModel.getAllCustomAdsData().observe(((ManagerActivity) activity), new Observer<List<CustomAdModel>>() {
                    @Override
                    public void onChanged(List<CustomAdModel> customAdModels) {

                        if (!customAdModels.isEmpty()) {
                            // The filtering runs on a new thread so the per-URL checks stay off
                            // the main thread. The observer returns at once.
                            Thread thread = new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    ArrayList<CustomAdModel> arrayList = new ArrayList<>();

                                    for (int i = 0; i < customAdModels.size(); i++) {

                                        CustomAdModel model = customAdModels.get(i);

                                        if (model != null) {
                                            if (!model.isEnableObject()) {
                                                continue;
                                            }

                                            // An ad is skipped if its title, description, logo or
                                            // banner JSON is null or empty.
                                            if (model.getCustomTitle() == null || model.getCustomDesc() == null || model.getCustomLogo() == null || model.getBanners() == null) {
                                                continue;
                                            } else {

                                                if (model.getCustomTitle().isEmpty() || model.getCustomDesc().isEmpty() || model.getCustomLogo().isEmpty() || model.getBanners().isEmpty()) {
                                                    continue;
                                                }
                                            }

                                            // Both the header media URL and the navigation URL
                                            // must pass the check, or the whole ad is dropped.
                                            if (!(NetworkUtils.isUrlExist(model.getCustomHeaderMediaUrl())) || !(NetworkUtils.isUrlExist(model.getCustomNavigationUrl()))) {
                                                continue;
                                            }

                                            String customList = model.getBanners();
                                            List<CustomAdModel.Banner> filteredList = new ArrayList<>();
                                            Type listType = new TypeToken<ArrayList<CustomAdModel.Banner>>() {
                                            }.getType();
                                            List<CustomAdModel.Banner> bannerList = new Gson().fromJson(customList, listType);

                                            // Gson returns null for empty JSON input, and such ads
                                            // are dropped here.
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
                                                // always receives a rating string.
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

                                            // List.sort needs API 24. Below that, banners keep the
                                            // order they have in the stored JSON.
                                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                                filteredList.sort(new Comparator<CustomAdModel.Banner>() {
                                                    @Override
                                                    public int compare(final CustomAdModel.Banner object1, final CustomAdModel.Banner object2) {
                                                        return Integer.compare(object1.getSequenceNumber(), object2.getSequenceNumber());
                                                    }
                                                });
                                            }

                                            // This changes the model in place. The show path
                                            // parses this filtered, sorted JSON again. An ad whose
                                            // banners were all filtered out is still kept, with
                                            // "[]".
                                            model.setBanners(new Gson().toJson(filteredList));
                                            arrayList.add(model);

                                        }
                                    }
                                    localCustomInterstitialAdList = new ArrayList<>(arrayList);
                                    Log.v("--local_size--", "localCustomInterstitialAdList: " + localCustomInterstitialAdList.size());
                                }
                            });
                            thread.start();
                        } else {
                            // An empty table clears the list, so nothing is shown until the table
                            // has data again.
                            localCustomInterstitialAdList = new ArrayList<>();
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows a random loaded ad. The callback runs right away when there is no network or no ad,
     * when player setup throws, and otherwise when the dialog is dismissed.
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

        CustomAdModel model = null;
        // Each loaded ad has an equal chance. nextInt needs size > 0, which the empty check above
        // guarantees.
        int index = new Random().nextInt(localCustomInterstitialAdList.size());
        model = localCustomInterstitialAdList.get(index);

        if (model == null) {
            return;
        }

        Dialog dialog = null;
        dialog = new Dialog(activity, R.style.CustomDialog100Percent);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ad_local_custom_interstitial);
        // Back press and outside touches do not dismiss the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
        // Cleared again in the dismiss listener.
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

        final Dialog finalDialog = dialog;
        // On dismiss, this reports completion and restarts interstitial pacing: the last-shown
        // time becomes now and the count returns to 0.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                interstitialAdCallBack.onCallBack();
                AdsManager.interstitialTime = System.currentTimeMillis();
                AdsManager.interstitialCount = 0;
                AdsManager.isDisplayFullScreenAds = false;
            }
        });

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // A null result stops the setup, and the dialog keeps only the title, description,
                // logo and banner grid. Any other value besides "video" is loaded as an image.
                String fileExtension = MediaUtils.isVideoUrl(mediaUrl);

                if (fileExtension == null) {
                    return;
                }

                // Views may only be touched on the UI thread, so all setup after the media-type
                // check is posted back to it.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Tapping the player opens the navigation URL only when this remote flag
                        // is on.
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
                                WebUtils.openBrowser(activity, mediaUrl);
                            }
                        });

                        txt_description.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                WebUtils.openBrowser(activity, mediaUrl);
                            }
                        });

                        img_logo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                WebUtils.openBrowser(activity, mediaUrl);
                            }
                        });

                        if (!fileExtension.equals("video")) {
                            img_local_ad.setVisibility(View.VISIBLE);
                            player_view.setVisibility(View.GONE);
                            Glide.with(activity.getApplicationContext())
                                    .load(mediaUrl)
                                    .placeholder(R.drawable.ic_logo)
                                    .error(R.drawable.ic_logo)
                                    .into(img_local_ad);


                        } else {
                            img_local_ad.setVisibility(View.GONE);
                            player_view.setVisibility(View.VISIBLE);

                            try {
                                // The media item is built directly from mediaUrl and added to the
                                // player as a progressive stream.
                                DefaultDataSource.Factory dataSource = new DefaultDataSource.Factory(activity);
                                ProgressiveMediaSource mediaSource =
                                        new ProgressiveMediaSource.Factory(dataSource).createMediaSource(
                                                MediaItem.fromUri(mediaUrl));

                                DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSource);
                                // In the allocator, true trims memory on reset and 16 is the size
                                // in bytes of each allocation. Playback starts after 150 ms is
                                // buffered and resumes after 200 ms following a rebuffer.
                                // Buffering stays between 200 ms and 30 s. With no byte target,
                                // only these time thresholds decide when loading stops.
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
                                // Set before prepare() so playback begins as soon as the player
                                // reaches the ready state.
                                exoPlayer.setPlayWhenReady(true);
                                exoPlayer.prepare();

                                player_view.setPlayer(exoPlayer);
                                player_view.requestFocus();

                                // The audio-track check runs on its own thread. Its result updates
                                // the UI through runOnUiThread.
                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        // With no audio track, the player is silenced and "Audio
                                        // Muted" shows, then fades over 5000 ms and is hidden
                                        // after the same 5000 ms.
                                        if (!MediaUtils.isVideoHaveAudioTrack(mediaUrl)) {
                                            ((Activity) activity).runOnUiThread(new Runnable() {
                                                public void run() {
                                                    exoPlayer.setVolume(0f);
                                                    txt_music.setVisibility(View.VISIBLE);
                                                    txt_music.setText(new StringBuilder().append("Audio Muted").toString());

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
                                            ((Activity) activity).runOnUiThread(new Runnable() {
                                                public void run() {
                                                    img_no_music.setVisibility(View.GONE);
                                                    img_unmute.setVisibility(View.VISIBLE);
                                                }
                                            });
                                        }
                                    }
                                });
                                thread.start();

                                // The mute icon starts hidden. It is shown only after the unmute
                                // icon is tapped, and tapping it restores full volume.
                                img_mute.setVisibility(View.GONE);
                                img_mute.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        exoPlayer.setVolume(1f);
                                        img_mute.setVisibility(View.GONE);
                                        img_unmute.setVisibility(View.VISIBLE);
                                    }
                                });
                                // Tapping the no-audio icon only shows the "Audio Muted" note
                                // again, with the same 5 s fade. The volume is not changed.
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

                                // Tapping the unmute icon silences the player and swaps in the
                                // mute icon.
                                img_unmute.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        exoPlayer.setVolume(0f);
                                        img_unmute.setVisibility(View.GONE);
                                        img_mute.setVisibility(View.VISIBLE);
                                    }
                                });

                                Player player = player_view.getPlayer();
                                player.setPlayWhenReady(true);
                                Player _player = Objects.requireNonNull(player_view.getPlayer());

                                card_close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Closing works only after the countdown has revealed
                                        // img_close. The player is released before the dialog
                                        // dismisses, and the dismiss listener then runs the
                                        // callback.
                                        if (img_close.getVisibility() == View.VISIBLE) {
                                            exoPlayer.release();
                                            finalDialog.dismiss();
                                        }
                                    }
                                });

                                // The countdown, player listener and lifecycle observer are
                                // attached only while isPlaying is false.
                                if (!isPlaying) {

                                    final Handler handler = new Handler();
                                    Runnable runnable = new Runnable() {
                                        @Override
                                        public void run() {

                                            // For example, a skip value of 5000 ms gives 5 s, and
                                            // a 3 s video caps it at 3. At position 1200 ms, 3 - 1
                                            // = 2 is shown. Whole seconds come from integer
                                            // division.
                                            long skipTime = FirebasePreferences.getLong(activity, "skipInTimeForLocalInterstitial") / 1000;
                                            long videoDurationInSecond = exoPlayer.getContentDuration() / 1000;

                                            long skipTimeSecond = skipTime > videoDurationInSecond ? videoDurationInSecond : skipTime;
                                            long[] position = {0};
                                            position[0] = skipTimeSecond - (exoPlayer.getCurrentPosition() / 1000);
                                            Log.d("--position--", "run: " + position[0]);

                                            if (position[0] > 0) {

                                                // Runs again every second until the remaining time
                                                // reaches 0.
                                                handler.postDelayed(this, 1000);
                                                txt_count_down.setText(String.valueOf(position[0]));
                                                txt_reward.setText(new StringBuilder().append("Skip In").toString());
                                            } else {
                                                // Once time is up, the countdown is swapped for the
                                                // close control and the ad details, and no further
                                                // tick is scheduled.
                                                isPlaying = false;
                                                txt_reward.setVisibility(View.VISIBLE);
                                                img_close.setVisibility(View.VISIBLE);
                                                constraint_details.setVisibility(View.VISIBLE);
                                                txt_count_down.setVisibility(View.GONE);
                                                txt_reward.setText(new StringBuilder().append("Close").toString());
                                                handler.removeCallbacks(this);
                                            }
                                        }
                                    };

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
                                        public void onPlaybackStateChanged(int playbackState) {
                                            Player.Listener.super.onPlaybackStateChanged(playbackState);
                                            Log.d("--exo--", "onPlaybackStateChanged: " + playbackState);

                                            // ready
                                            if (playbackState == 3) {
                                                progressBar.setVisibility(View.GONE);
                                                txt_count_down.setVisibility(View.VISIBLE);
                                                card_close.setVisibility(View.VISIBLE);
                                                // This is posted on every transition to ready,
                                                // including after a rebuffer, and each post starts a
                                                // countdown tick.
                                                handler.post(runnable);
                                            }
                                        }
                                    });

                                    ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {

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
                                // Any exception while building the player falls back to the
                                // callback so the caller can continue.
                                Log.d("--exception--", "showLocalRewardedVideoAd: " + Log.getStackTraceString(exception));
                                interstitialAdCallBack.onCallBack();
                            }

                        }
                    }
                });
            }
        });
        thread.start();

        // The banner grid is filled on the calling thread while the media setup runs in the
        // background.
        CustomLocalObjectAdapter adapter = new CustomLocalObjectAdapter(activity, model.isDisplayBannerContent(), "custom_objects");

        Type listType = new TypeToken<ArrayList<CustomAdModel.Banner>>() {
        }.getType();
        List<CustomAdModel.Banner> arrayList = new Gson().fromJson(model.getBanners(), listType);
        adapter.swapCustomAdList(arrayList);
        // The banners are laid out in two columns.
        rv_list.setLayoutManager(new GridLayoutManager(activity, 2));
        rv_list.setAdapter(adapter);
    }
}
