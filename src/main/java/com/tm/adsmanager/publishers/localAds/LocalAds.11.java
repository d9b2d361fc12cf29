package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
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
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.R;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.utils.MediaUtils;
import com.tm.adsmanager.utils.NetworkUtils;
import com.tm.adsmanager.utils.WebUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Shows a locally hosted rewarded video in a full-screen dialog. An ad is shown only when the same
 * app key exists in both static maps: the media list comes from localRewardHashmap and the logo,
 * name, rating and description come from moreAppObjectHashmap.
 */
public class LocalAds {


    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localRewardHashmap = new HashMap<>();

    public static int MIN_BUFFER_DURATION = 200;
    public static int MAX_BUFFER_DURATION = 30000;
    public static int MIN_PLAYBACK_START_BUFFER = 150;
    public static int MIN_PLAYBACK_RESUME_BUFFER = 200;



    static boolean isPlaying = false;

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
        // The key is picked at random from localRewardHashmap only. If moreAppObjectHashmap has no
        // entry for that key, no ad is shown, even when other keys match in both maps.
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
        // The list is copied, so the pick below works on a snapshot rather than the model's own
        // list.
        List<LocalAdObjectModel.LocalMediaModel.MediaModel> rewardVideoList = new ArrayList<>(localMediaModel.getRewardVideoList());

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

        final Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ad_local_reward);
        // The dialog cannot be dismissed by back or outside taps until the countdown finishes and
        // re-enables both flags.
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
        // The progress bar is looked up inside the player view rather than in the dialog.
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


        constraint_content.setVisibility(View.GONE);

        // A remote flag controls whether tapping the video itself opens the navigation URL. The
        // logo, rating, title, description and CTA always open it.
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

        txt_reward.setVisibility(View.GONE);
        img_close.setVisibility(View.GONE);

        // Glide is bound to the application context, so the logo request is not tied to this
        // activity's lifecycle. The placeholder is shown until the logo loads.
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

        // Every way the dialog closes runs through here, including the failure path in the catch
        // block. It clears the full-screen flag set after show() and resets the interstitial timer
        // and count, so the next interstitial is spaced from this ad.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                rewardedAdCallBack.onAdDismissedFullScreenContent();

                // update time variable
                AdsManager.interstitialTime = System.currentTimeMillis();
                AdsManager.interstitialCount = 0;

                // set false that ads is show completed
                AdsManager.isDisplayFullScreenAds = false;
                loadLocalRewardedVideoAd();
            }
        });

        try {

            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(activity);
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(path));

            final DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);

            // Playback may start after 150 ms of buffered media and resume after a rebuffer at 200
            // ms. At most 30000 ms is buffered ahead. Size limits are left to the player, and
            // duration thresholds take precedence over them.
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(new DefaultAllocator(true, 16)).setBufferDurationsMs(MIN_BUFFER_DURATION, MAX_BUFFER_DURATION, MIN_PLAYBACK_START_BUFFER, MIN_PLAYBACK_RESUME_BUFFER).setTargetBufferBytes(-1).setPrioritizeTimeOverSizeThresholds(true).build();

            final DefaultTrackSelector trackSelector = new DefaultTrackSelector(activity.getApplicationContext());
            trackSelector.setParameters(trackSelector.buildUponParameters().setAllowMultipleAdaptiveSelections(true).setForceLowestBitrate(true).setForceHighestSupportedBitrate(true));

            final ExoPlayer exoPlayer = new ExoPlayer.Builder(activity).setMediaSourceFactory(mediaSourceFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
            // The media source is added directly. The media source factory passed to the builder
            // is not used for this item.
            exoPlayer.addMediaSource(mediaSource);
            exoPlayer.setPlayWhenReady(true);
            exoPlayer.prepare();

            // set player in player_view
            playerView.setPlayer(exoPlayer);
            playerView.requestFocus();

            // The audio-track check runs off the main thread. Every view and player change it
            // causes is posted back with runOnUiThread.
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

                                // Videos without audio are muted and show only the no-music icon,
                                // so the mute toggle stays unavailable for them.
                                exoPlayer.setVolume(0f);

                                txt_music.setVisibility(View.VISIBLE);
                                txt_music.setText(new StringBuilder().append("Audio Muted"));

                                img_no_music.setVisibility(View.VISIBLE);
                                img_unmute.setVisibility(View.GONE);

                                Animation fadeOut = new AlphaAnimation(1, 0);  // AlphaAnimation(from 1,to 0)
                                fadeOut.setInterpolator(new DecelerateInterpolator());
                                // The text fades over 5000 ms and is hidden by the delayed post
                                // after the same 5000 ms, so it disappears as the fade completes.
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

            // img_unmute is shown while sound is on and mutes when tapped. img_mute is shown while
            // muted and restores volume to 1.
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
            constraint_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taps do nothing while the countdown runs, because txt_reward stays hidden
                    // until the countdown or the end of playback shows it. When the label reads
                    // "Skip Video", the first tap only relabels it to Close and a second tap
                    // dismisses. The player is released on every accepted tap.
                    if (txt_reward.getVisibility() == View.VISIBLE) {

                        if (txt_reward.getText().equals("Skip Video")) {

                            txt_reward.setText(new StringBuilder().append("Close"));
                            img_close.setImageResource(R.drawable.ic_close);

                        } else {
                            dialog.dismiss();
                        }

                        exoPlayer.release();
                    }
                }
            });
            // The loading and state listeners, the countdown and the lifecycle hooks are attached
            // only while isPlaying is false.
            if (!isPlaying) {
                Handler handler = new Handler();
                // counts the remaining seconds down and grants the reward when the video ends
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Both values are truncated to whole seconds before subtracting: a 30500
                        // ms video at 12400 ms shows 30 - 12 = 18. The count reaches 0 once the
                        // position passes 30000 ms, so the reward can be granted up to a second
                        // before playback actually ends.
                        long duration = exoPlayer.getContentDuration() / 1000;
                        long position = duration - (exoPlayer.getCurrentPosition() / 1000);
                        Log.d("--position--", "run: " + position);

                        if (position > 0) {
                            handler.postDelayed(this, 1000);
                            txt_count_down.setText(String.valueOf(position));
                        } else {
                            // This branch is the only place the reward is granted. It also unlocks
                            // closing: the dialog becomes cancelable and the close area starts
                            // acting, because the click handler requires txt_reward to be visible.
                            isPlaying = false;
                            txt_reward.setText(new StringBuilder().append("Close"));
                            img_close.setImageResource(R.drawable.ic_close);
                            txt_reward.setVisibility(View.VISIBLE);
                            img_close.setVisibility(View.VISIBLE);
                            txt_count_down.setVisibility(View.GONE);
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.setCancelable(true);
                            handler.removeCallbacks(this);
                            // remember when this ad was last displayed
                            FirebasePreferences.setLastDisplayTimeForFeatureAds(activity, String.valueOf(System.currentTimeMillis()));
                            rewardedAdCallBack.onUserEarnedReward();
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

                        if (playbackState == ExoPlayer.STATE_READY) {

                            progressBar.setVisibility(View.GONE);
                            txt_count_down.setVisibility(View.VISIBLE);
                            constraint_content.setVisibility(View.VISIBLE);
                            // The countdown is started only here, once the player is ready, so
                            // getContentDuration() already holds the real length when the runnable
                            // first reads it.
                            handler.post(runnable);


                        } else if (playbackState == ExoPlayer.STATE_ENDED) {
                            txt_count_down.setVisibility(View.GONE);
                            txt_reward.setVisibility(View.VISIBLE);
                            txt_reward.setText(new StringBuilder().append("Close"));
                            img_close.setVisibility(View.VISIBLE);
                            img_close.setImageResource(R.drawable.ic_close);
                        }
                    }
                });

                ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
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
            Log.d("--local_reward--", "showLocalRewardedVideoAd: " + Log.getStackTraceString(e));
            rewardedAdCallBack.onAdFailedToShowFullScreenContent();
            dialog.dismiss();
        }
    }
}
