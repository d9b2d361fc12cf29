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
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.material.button.MaterialButton;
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
 * Holds the local rewarded-ad state in static fields. moreAppObjectHashmap and localRewardHashmap
 * are looked up with the same key, so an entry can only be shown when both maps contain that key.
 */
public class LocalAds {

    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();

    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localRewardHashmap = new HashMap<>();

    /**
     * Buffer durations in milliseconds for the reward player. DefaultLoadControl requires both
     * playback thresholds (150, 200) to be no greater than MIN_BUFFER_DURATION, and
     * MIN_BUFFER_DURATION to be no greater than MAX_BUFFER_DURATION. Breaking this makes build()
     * throw, the catch block runs, and the ad reports a failure to show.
     */
    public static int MIN_BUFFER_DURATION = 200;
    public static int MAX_BUFFER_DURATION = 30000;
    public static int MIN_PLAYBACK_START_BUFFER = 150;
    public static int MIN_PLAYBACK_RESUME_BUFFER = 200;

    //for reward
    static boolean isPlaying = false;

    /**
     * Picks a random app entry and then a random video from it, and plays that video in a
     * full-screen dialog. onUserEarnedReward fires once the skip countdown reaches zero. Every
     * early exit reports exactly one callback, and no dialog is created on those paths.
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

        // The key set is copied into a list so nextInt can pick from it. The map is checked for
        // emptiness above, so the bound passed to nextInt is always at least 1.
        List<String> localVideoIdKeyList = new ArrayList<>(localRewardHashmap.keySet());
        int index = new Random().nextInt(localVideoIdKeyList.size());
        String key = localVideoIdKeyList.get(index);

        LocalAdObjectModel.LocalMediaModel reward = localRewardHashmap.get(key);
        MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(key);


        // Covers keys that exist in localRewardHashmap but not in moreAppObjectHashmap, and null
        // values.
        if (reward == null || moreAppsDBModel == null) {
            rewardedAdCallBack.onNonAvailabilityOfAd();
            return;
        }

        List<LocalAdObjectModel.LocalMediaModel.MediaModel> mediaList = new ArrayList<>(reward.getMediaList());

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

        Dialog localRewardDialog = new Dialog(activity, R.style.CustomDialog100Percent);
        localRewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        localRewardDialog.setContentView(R.layout.ad_local_reward);
        // The dialog stays uncancelable until the countdown finishes, where both flags are set
        // back to true.
        localRewardDialog.setCancelable(false);
        localRewardDialog.setCanceledOnTouchOutside(false);
        localRewardDialog.getWindow().setGravity(Gravity.BOTTOM);
        localRewardDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        localRewardDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        localRewardDialog.show();
        // Cleared again in the dismiss listener, so this stays true for the whole time the dialog
        // is open.
        AdsManager.isDisplayFullScreenAds = true;
        StyledPlayerView playerView = localRewardDialog.findViewById(R.id.player_view);
        TextView countDownText = localRewardDialog.findViewById(R.id.txt_count_down);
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

        // Hidden until the player reports STATE_READY, so the app details appear together with the
        // video.
        contentLayout.setVisibility(View.GONE);

        // Tapping the video itself only opens the link when this remote flag is on. The logo,
        // rating, title, description and CTA always open it.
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

        // Dismissal resets the interstitial timer and count, so the next interstitial is spaced
        // from the close of this ad. It also starts loading another reward.
        localRewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                rewardedAdCallBack.onAdDismissedFullScreenContent();
                AdsManager.interstitialTime = System.currentTimeMillis();
                AdsManager.interstitialCount = 0;
                AdsManager.isDisplayFullScreenAds = false;
                loadLocalRewardedVideoAd();
            }
        });

        try {
            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(activity);

            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(path));
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);

            // setTargetBufferBytes(-1) keeps the default byte target. With time prioritized over
            // size, the durations above decide when loading stops.
            final DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                    .setAllocator(new DefaultAllocator(true, 16))
                    .setBufferDurationsMs(MIN_BUFFER_DURATION,
                            MAX_BUFFER_DURATION,
                            MIN_PLAYBACK_START_BUFFER,
                            MIN_PLAYBACK_RESUME_BUFFER)
                    .setTargetBufferBytes(-1)
                    .setPrioritizeTimeOverSizeThresholds(true).build();

            ExoPlayer exoPlayer = new ExoPlayer.Builder(activity).setMediaSourceFactory(mediaSourceFactory).setLoadControl(loadControl).build();
            exoPlayer.addMediaSource(mediaSource);
            exoPlayer.setPlayWhenReady(true);
            exoPlayer.prepare();

            playerView.setPlayer(exoPlayer);
            playerView.requestFocus();

            // unmuteIcon is visible while sound is on, and tapping it mutes. muteIcon is visible
            // while muted, and tapping it restores volume 1.0. Only one of the two is shown at a
            // time.
            ImageView exoPlayBtn = unmuteIcon;

            ExoPlayer finalExoPlayer = exoPlayer;
            // Checking the audio track needs the network, so it runs off the UI thread
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // When there is no audio track, the volume is forced to 0 and the mute toggle
                    // is replaced by noMusicIcon. All view changes are posted back to the UI
                    // thread.
                    if (!MediaUtils.isVideoHaveAudioTrack(path)) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finalExoPlayer.setVolume(0.0f);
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


                                // The delay matches the 5000 ms fade, so the text is removed just
                                // as it becomes fully transparent.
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
                    finalExoPlayer.setVolume(1.0f);
                    muteIcon.setVisibility(View.GONE);
                    exoPlayBtn.setVisibility(View.VISIBLE);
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

            exoPlayBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finalExoPlayer.setVolume(0.0f);
                    muteIcon.setVisibility(View.VISIBLE);
                    exoPlayBtn.setVisibility(View.GONE);
                }
            });

            Player player = playerView.getPlayer();
            // Throws if the view has no player. The exception is handled by the catch below, like
            // any other setup failure.
            Objects.requireNonNull(player);
            player.setPlayWhenReady(true);
            closeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored until rewardText is shown, either at the end of the
                    // countdown or at the end of playback.
                    if (rewardText.getVisibility() == View.VISIBLE) {
                        if (rewardText.getText().equals("Skip Video")) {
                            rewardText.setText("Close");
                            closeIcon.setImageResource(R.drawable.ic_close);
                        } else {
                            localRewardDialog.dismiss();
                        }
                        finalExoPlayer.release();
                    }
                }
            });
            // The countdown, the player listener and the lifecycle hooks are only attached while
            // isPlaying is false.
            if (!isPlaying) {

                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Both values are whole seconds, and the skip time is capped at the video
                        // length. Example: a skip of 15000 ms on a 10 s video gives 10. At a
                        // position of 3500 ms the remaining count is 10 - 3 = 7.
                        long myValue = FirebasePreferences.getLong(activity, "skipInTimeForLocalReward") / 1000;
                        long videoDuration = finalExoPlayer.getContentDuration() / 1000;
                        if (myValue > videoDuration) {
                            myValue = videoDuration;
                        }
                        // The count uses playback position rather than wall time, so buffering or
                        // pausing does not run the countdown down.
                        long[] position = {myValue - finalExoPlayer.getCurrentPosition() / 1000};
                        Log.d("--position--", "run: " + position[0]);
                        // While time remains, the count re-posts itself every second. At zero the
                        // reward is granted, closing is enabled, and the display time is stored.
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
                            localRewardDialog.setCanceledOnTouchOutside(true);
                            localRewardDialog.setCancelable(true);
                            handler.removeCallbacks(this);
                            FirebasePreferences.setLastDisplayTimeForFeatureAds(activity, String.valueOf(System.currentTimeMillis()));
                            rewardedAdCallBack.onUserEarnedReward();
                        }
                    }
                };

                finalExoPlayer.addListener(new Player.Listener() {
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
                    public void onPlaybackStateChanged(int playbackState) {
                        Player.Listener.super.onPlaybackStateChanged(playbackState);
                        Log.d("--exo--", "onPlaybackStateChanged: " + playbackState);

                        // The countdown starts only when the media is ready. Before that, no
                        // content or count is visible.
                        if (playbackState == Player.STATE_READY) {
                            loadingBar.setVisibility(View.GONE);
                            countDownText.setVisibility(View.VISIBLE);
                            contentLayout.setVisibility(View.VISIBLE);
                            handler.post(runnable);

                        } else if (playbackState == Player.STATE_ENDED) {
                            countDownText.setVisibility(View.GONE);
                            rewardText.setVisibility(View.VISIBLE);
                            rewardText.setText("Close");
                            closeIcon.setVisibility(View.VISIBLE);
                            closeIcon.setImageResource(R.drawable.ic_close);
                        }

                    }
                });

                ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {

                    @Override
                    public void onResume(@NonNull LifecycleOwner owner) {
                        Log.d("--reward--", "onResume: ");
                        DefaultLifecycleObserver.super.onResume(owner);
                        finalExoPlayer.play();
                    }

                    @Override
                    public void onPause(@NonNull LifecycleOwner owner) {
                        Log.d("--reward--", "onPause: ");

                        DefaultLifecycleObserver.super.onPause(owner);
                        finalExoPlayer.pause();
                    }

                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {
                        Log.d("--reward--", "onDestroy: ");

                        DefaultLifecycleObserver.super.onDestroy(owner);
                        finalExoPlayer.release();
                    }
                });
            }

        } catch (Exception ex) {
            Log.d("--local_reward--", "showLocalRewardedVideoAd: " + Log.getStackTraceString(ex));
            rewardedAdCallBack.onAdFailedToShowFullScreenContent();
            localRewardDialog.dismiss();
        }

    }

}
