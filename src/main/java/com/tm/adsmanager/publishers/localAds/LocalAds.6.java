package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.R;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.utils.MediaUtils;
import com.tm.adsmanager.utils.NetworkUtils;
import com.tm.adsmanager.utils.WebUtils;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;

public class LocalAds {

    /**
     * Remote switch that is also part of the load guard in loadLocalPlayStoreInterstitialAd.
     */
    public static boolean displayInterstitialLocalAds;

    /**
     * Source of candidate apps; loading is skipped while it is empty.
     */
    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap=new HashMap<>();

    /**
     * True only while a background build of the interstitial list is running.
     */
    public static boolean isPlayStoreInterstitialLoading;

    /**
     * Filled by loadLocalPlayStoreInterstitialAd; an empty list makes the show call return through
     * the callback.
     */
    public static ArrayList<MoreAppsDBModel> localPlayStoreInterstitialAdList=new ArrayList<>();

    static boolean isPlaying = false;

    //buffer settings for the video player, in milliseconds
    public static int MIN_BUFFER_DURATION = 200;
    /**
     * DefaultLoadControl requires max >= min and both playback thresholds <= the minimum. With
     * these values, 150 and 200 are both <= 200 and 30000 >= 200, and breaking that makes the
     * builder throw.
     */
    public static int MAX_BUFFER_DURATION = 30000;
    public static int MIN_PLAYBACK_START_BUFFER = 150;
    public static int MIN_PLAYBACK_RESUME_BUFFER = 200;


    //This method is responsible for load play store interstitial ad
    public static void loadLocalPlayStoreInterstitialAd(Activity activity) {

        // Loads only when ads are on, premium is not taken, the more-apps map has entries and no
        // list is held yet, so a non-empty list means the ad is already loaded and further calls
        // do nothing.
        if (!AdsManager.isPremiumTaken && AdsManager.displayAds && AdsManager.displayInterstitialAds && AdsManager.displayLocalAds && displayInterstitialLocalAds && !moreAppObjectHashmap.isEmpty() && localPlayStoreInterstitialAdList.isEmpty()) {

            boolean displayPlayStoreInterstitial = FirebasePreferences.getBoolean(activity, "displayPlayStoreInterstitial");

            if (displayPlayStoreInterstitial) {


                String playStoreHeaderMediaUrl = FirebasePreferences.getString(activity, "playStoreHeaderMediaUrl");
                String playStoreDesc = FirebasePreferences.getString(activity, "playStoreDesc");
                String playStoreLogo = FirebasePreferences.getString(activity, "playStoreLogo");
                String playStoreNavigationUrl = FirebasePreferences.getString(activity, "playStoreNavigationUrl");
                String playStoreTitle = FirebasePreferences.getString(activity, "playStoreTitle");


                // Any empty field, or a header, logo or navigation URL that
                // NetworkUtils.isUrlExist rejects, clears the list, so
                // showLocalPlayStoreInterstitialAd then goes straight to the callback instead of
                // opening the dialog.
                if (playStoreHeaderMediaUrl.isEmpty() || !NetworkUtils.isUrlExist(FirebasePreferences.getString(activity, "playStoreHeaderMediaUrl")) || playStoreDesc.isEmpty() || playStoreLogo.isEmpty() || !NetworkUtils.isUrlExist(FirebasePreferences.getString(activity, "playStoreLogo")) || playStoreNavigationUrl.isEmpty() || !NetworkUtils.isUrlExist(FirebasePreferences.getString(activity, "playStoreNavigationUrl")) || playStoreTitle.isEmpty()) {


                    //if any attribute of play store content is not valid then do not load play store interstitial ad

                    localPlayStoreInterstitialAdList = new ArrayList<>();

                    return;

                }


                // Keeps repeated calls from starting a second background build while one is still
                // running.
                if (!isPlayStoreInterstitialLoading) {

                    isPlayStoreInterstitialLoading = true;


                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            // Works from a copy of the keys rather than iterating the live map.
                            ArrayList<String> moreAppUrlPackageList = new ArrayList<String>(moreAppObjectHashmap.keySet());

                            ArrayList<MoreAppsDBModel> moreAppsDBModelList = new ArrayList<>();
                            for (int i = 0; i < moreAppUrlPackageList.size(); i++) {
                                MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(moreAppUrlPackageList.get(i));

                                //only apps with a banner url are kept
                                if (moreAppsDBModel != null && moreAppsDBModel.getAppBannerUrl() != null && !moreAppsDBModel.getAppBannerUrl().isEmpty()) {

                                    moreAppsDBModelList.add(moreAppsDBModel);

                                }


                            }


                            //if android sdk is at least 24
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                //sorting the arraylist according to sequence number
                                moreAppsDBModelList.sort(new Comparator<MoreAppsDBModel>() {
                                    @Override
                                    public int compare(MoreAppsDBModel o1, MoreAppsDBModel o2) {
                                        // Ascending by sequence number, for example 3, 1, 2
                                        // becomes 1, 2, 3. Integer.compare is used because
                                        // subtracting the two numbers can overflow. Below API 24
                                        // no sort happens, so the order follows HashMap iteration.
                                        return Integer.compare(o1.getAppSequenceNumber(), o2.getAppSequenceNumber());
                                    }
                                });
                            }


                            // The flag is cleared before the list is published.
                            isPlayStoreInterstitialLoading = false;

                            // The list is replaced with a new object rather than filled in place,
                            // so the UI thread sees either the old list or the finished one.
                            localPlayStoreInterstitialAdList = new ArrayList<>(moreAppsDBModelList);

                            Log.v("--local_size--", "localPlayStoreInterstitialAdList: " + localPlayStoreInterstitialAdList.size());


                        }
                    }).start();

                }


            } else {

                // With the remote switch off, the list is emptied so the show call falls back to
                // the callback.
                localPlayStoreInterstitialAdList = new ArrayList<>();

            }

        }

    }


    //This method is responsible for display play store promo interstitial ad
    public static void showLocalPlayStoreInterstitialAd(Activity activity, AdsManager.InterstitialAdCallBack interstitialAdCallBack) {

        // With no network or nothing loaded, the caller is released at once and no dialog is
        // created.
        if (!NetworkUtils.isNetworkAvailable(activity)) {

            interstitialAdCallBack.onCallBack();

            return;

        }

        if (localPlayStoreInterstitialAdList.isEmpty()) {

            interstitialAdCallBack.onCallBack();

            return;
        }


        Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ad_local_custom_interstitial);
        // Back and outside taps cannot close the dialog; dismissal goes through the close card.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A full-size transparent window lets the layout draw edge to edge.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();


        // Cleared again only in the dismiss listener below.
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


        String playStoreLogo = FirebasePreferences.getString(activity, "playStoreLogo");
        String playStoreTitle = FirebasePreferences.getString(activity, "playStoreTitle");
        String playStoreDesc = FirebasePreferences.getString(activity, "playStoreDesc");
        String mediaPath = FirebasePreferences.getString(activity, "playStoreHeaderMediaUrl");
        String playStoreNavigationUrl = FirebasePreferences.getString(activity, "playStoreNavigationUrl");

        Log.d("--media_path--", "mediaPath: "+mediaPath);

        txt_title.setText(playStoreTitle);
        txt_description.setText(playStoreDesc);

        // The application context is used, so the load is not tied to the activity's lifecycle.
        Glide.with(activity.getApplicationContext())
                .load(playStoreLogo)
                .placeholder(R.drawable.ic_logo)
                .error(R.drawable.ic_logo)
                .into(img_logo);


        // Every dismissal releases the caller and resets the interstitial time and count.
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

                // A null result shows neither player nor image and attaches no click handlers.
                // "video" selects the player, and any other value loads the media as an image.
                String isVideo = MediaUtils.isVideoUrl(mediaPath);

                if (isVideo != null) {

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // A remote switch decides whether tapping the video itself opens the
                            // navigation URL. Title, description and logo always do.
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


                            if (isVideo.equals("video")) {


                                img_local_ad.setVisibility(View.GONE);
                                player_view.setVisibility(View.VISIBLE);

                                try {


                                    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(activity);

                                    ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.

                                    Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mediaPath));


                                    DefaultMediaSourceFactory defaultMediaSourceFactory = new
                                    DefaultMediaSourceFactory(dataSourceFactory);

                                    // The allocator trims memory on reset and uses 16-byte
                                    // segments. A target of -1 lets ExoPlayer compute the byte
                                    // target, and time thresholds take priority over size.
                                    DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                                    .setAllocator(new DefaultAllocator(true, 16))
                                    .setBufferDurationsMs(MIN_BUFFER_DURATION, MAX_BUFFER_DURATION, MIN_PLAYBACK_START_BUFFER,
                                     MIN_PLAYBACK_RESUME_BUFFER)
                                    .setTargetBufferBytes(-1)
                                    .setPrioritizeTimeOverSizeThresholds(true).build();


                                    // Both the media source factory and the load control must be
                                    // set on the builder before build().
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

                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {

                                            // Checking for an audio track runs off the UI thread.
                                            // Its outcome is posted back with runOnUiThread,
                                            // because the views and player must be touched on the
                                            // UI thread.
                                            boolean haveAudioTrack = MediaUtils.isVideoHaveAudioTrack(mediaPath);

                                            if (!haveAudioTrack) {


                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {


                                                        // With no audio track, the player is silenced and a
                                                        // hint fades out over 5000 ms. It is then hidden at
                                                        // 5000 ms so it does not stay visible after the
                                                        // fade.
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


                                                        // The no-argument Handler binds to the current
                                                        // looper, which is the UI thread inside
                                                        // runOnUiThread.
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


                                    // img_mute starts hidden. Tapping img_unmute silences the
                                    // player and shows img_mute, and tapping img_mute restores
                                    // volume 1.
                                    img_mute.setVisibility(View.GONE);

                                    img_mute.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {


                                            exoPlayer.setVolume(1);
                                            img_mute.setVisibility(View.GONE);
                                            img_unmute.setVisibility(View.VISIBLE);


                                        }
                                    });


                                    // Shown only when there is no audio track; tapping it replays
                                    // the same 5000 ms fading hint.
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


                                    // The player was set just above; a null here throws into the
                                    // catch below.
                                    Player player = Objects.requireNonNull(player_view.getPlayer());
                                    player.setPlayWhenReady(true);

                                    // Close works only once img_close is visible, which happens
                                    // when the countdown ends. The player is released before the
                                    // dialog is dismissed.
                                    card_close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            if (img_close.getVisibility() == View.VISIBLE) {

                                                exoPlayer.release();
                                                dialog.dismiss();


                                            }
                                        }
                                    });


                                    // isPlaying is reset to false when the countdown ends.
                                    if (!isPlaying) {

                                        Handler handler = new Handler();

                                        Runnable runnable = new Runnable() {
                                            @Override
                                            public void run() {

                                                // The skip time is stored in milliseconds and both
                                                // values are cut to whole seconds. The skip time is
                                                // capped at the video length. For example, 5000 ms
                                                // gives 5 s; a 3400 ms video gives 3, so the cap is
                                                // 3; at 1200 ms played the countdown shows 3 - 1 =
                                                // 2.
                                                long skipInTime = FirebasePreferences.getLong(activity, "skipInTimeForLocalInterstitial") / 1000;

                                                long duration = exoPlayer.getContentDuration() / 1000;

                                                if (skipInTime > duration) {

                                                    skipInTime = duration;

                                                }


                                                long position = (skipInTime) - (exoPlayer.getCurrentPosition() / 1000);

                                                Log.d("--position--", "run: " + position);

                                                // The countdown reschedules itself every 1000 ms
                                                // until it reaches 0 or below.
                                                if (position > 0) {

                                                    handler.postDelayed(this, 1000);

                                                    txt_count_down.setText(String.valueOf(position));
                                                    txt_reward.setText("Skip In");

                                                } else {

                                                    // At zero the close button, label and details appear
                                                    // and the countdown is hidden.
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
                                                // The countdown starts only from STATE_READY, when
                                                // the content duration is known, and the close card
                                                // becomes visible at the same moment.
                                                if (playbackState == Player.STATE_READY) {

                                                    progressBar.setVisibility(View.GONE);
                                                    txt_count_down.setVisibility(View.VISIBLE);

                                                    card_close.setVisibility(View.VISIBLE);

                                                    handler.post(runnable);

                                                }

                                            }
                                        });


                                        ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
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
                                    // caller's callback is invoked.
                                    Log.d("--exception--", "showLocalMoreAppsInterstitialAd: " + Log.getStackTraceString(ex));

                                    interstitialAdCallBack.onCallBack();

                                }


                            } else {


                                // Non-video media is shown as a still image, with the logo as
                                // placeholder and as the error image.
                                img_local_ad.setVisibility(View.VISIBLE);
                                player_view.setVisibility(View.GONE);

                                Glide.with(activity.getApplicationContext())
                                        .load(mediaPath)
                                        .placeholder(R.drawable.ic_logo)
                                        .error(R.drawable.ic_logo)
                                        .into(img_local_ad);

                            }


                        }
                    });


                }


            }
        });

        thread.start();


        // The app grid is filled from the list built by loadLocalPlayStoreInterstitialAd in two
        // columns. This runs on the calling thread while the media check is still in progress.
        CustomLocalObjectAdapter customLocalObjectAdapter = new CustomLocalObjectAdapter(activity, FirebasePreferences.getBoolean(activity, "displayPlayStoreContent"), "play_store");

        customLocalObjectAdapter.swapMoreAppList(localPlayStoreInterstitialAdList);
        rv_list.setLayoutManager(new GridLayoutManager(activity, 2));
        rv_list.setAdapter(customLocalObjectAdapter);

    }


}
