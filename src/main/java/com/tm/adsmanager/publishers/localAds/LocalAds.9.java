package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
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
import com.google.android.material.button.MaterialButton;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.R;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.utils.BitmapUtils;
import com.tm.adsmanager.utils.MediaUtils;
import com.tm.adsmanager.utils.NetworkUtils;
import com.tm.adsmanager.utils.WebUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Holds the local ad data as static maps that share one key per app. An ad is shown only when both
 * maps hold an entry for the randomly picked key; otherwise the caller is told at once through the
 * callback.
 */
public class LocalAds {

    /**
     * Keyed the same way as localAppInterstitialHashmap, so a media entry without a matching app
     * entry is never shown.
     */
    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localAppInterstitialHashmap = new HashMap<>();
    /**
     * The countdown, player listener and lifecycle observer of the video ad are attached only
     * while this is false. The countdown sets it back to false once skipping becomes allowed.
     */
    static boolean isPlaying = false;

    /**
     * Buffer sizes in milliseconds passed to DefaultLoadControl. The builder rejects values where
     * MIN_BUFFER_DURATION is below either playback buffer or above MAX_BUFFER_DURATION, so keep
     * 150 <= 200 and 200 <= 200 <= 30000 when changing them.
     */
    public static int MIN_BUFFER_DURATION = 200;
    public static int MAX_BUFFER_DURATION = 30000;
    public static int MIN_PLAYBACK_START_BUFFER = 150;
    public static int MIN_PLAYBACK_RESUME_BUFFER = 200;


    /**
     * Shows a random local interstitial in a full-screen dialog. Any path that shows no dialog
     * calls interstitialAdCallBack straight away. When a dialog is shown, the callback runs from
     * its dismiss listener, so the caller continues only after the ad closes. The activity must be
     * an AppCompatActivity, because both branches cast it to reach its lifecycle.
     */
    private static void showLocalAppInterstitialAd(Activity activity, AdsManager.InterstitialAdCallBack interstitialAdCallBack) {
        // This guard is required: nextInt(0) on an empty key list would throw
        // IllegalArgumentException.
        if (localAppInterstitialHashmap.isEmpty()) {
            interstitialAdCallBack.onCallBack();
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(activity)) {
            interstitialAdCallBack.onCallBack();
            return;
        }

        // The key set is copied into a list so that a uniform random index can pick one key.
        ArrayList<String> keysList = new ArrayList<>(localAppInterstitialHashmap.keySet());
        int randomIndex = new Random().nextInt(keysList.size());
        String randomKey = keysList.get(randomIndex);

        LocalAdObjectModel.LocalMediaModel localMediaModel = localAppInterstitialHashmap.get(randomKey);
        MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(randomKey);
        if (localMediaModel != null && moreAppsDBModel != null) {
            // Copied so the pick below works on a stable snapshot. The empty check is needed for
            // the same nextInt(0) reason as above.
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

            // The type is compared without regard to case. Any value other than "video" falls
            // through to the image layout.
            if (mediaModel.mediaType.equalsIgnoreCase("video")) {
                // requestWindowFeature must come before setContentView, or Android throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.ad_local_reward);
                // Back presses and outside touches cannot close the ad. The dialog is dismissed
                // only through constraint_close.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.show();
                // Set once the dialog is visible and cleared again in the dismiss listener.
                AdsManager.isDisplayFullScreenAds = true;

                StyledPlayerView player_view = dialog.findViewById(R.id.player_view);
                TextView txt_count_down = dialog.findViewById(R.id.txt_count_down);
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

                // The app details stay hidden until the player first reports STATE_READY.
                constraint_content.setVisibility(View.GONE);

                // A remote flag decides whether a tap anywhere on the video opens the store link.
                // The logo, rating, title, description and CTA always open it.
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

                // The close and skip controls stay hidden until the countdown reaches zero or the
                // video ends.
                txt_reward.setVisibility(View.GONE);
                img_close.setVisibility(View.GONE);

                Glide.with(activity.getApplicationContext())
                        .load(moreAppsDBModel.getAppLogoUrl())
                        .placeholder(R.drawable.ic_logo)
                        .into(img_logo);
                txt_title.setText(moreAppsDBModel.getAppName());
                rating_bar.setRating(moreAppsDBModel.getRating());
                txt_description.setText(moreAppsDBModel.getAppDescription());
                btn_cta.setText(ctaText);

                // Reports the close, records the time, resets the interstitial count and clears
                // the full-screen flag, then calls loadLocalAppInterstitialAd for the next show.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        interstitialAdCallBack.onCallBack();
                        AdsManager.interstitialTime = System.currentTimeMillis();
                        AdsManager.interstitialCount = 0;
                        AdsManager.isDisplayFullScreenAds = false;
                        loadLocalAppInterstitialAd(activity);

                    }
                });

                try {
                    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(activity);

                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(url));

                    DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);

                    // The time thresholds govern buffering here, because the byte target is left
                    // unset and time is prioritised over size.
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
                    // The player starts by itself as soon as prepare() reaches the ready state.
                    exoPlayer.setPlayWhenReady(true);
                    exoPlayer.prepare();

                    player_view.setPlayer(exoPlayer);
                    player_view.requestFocus();
                    // The audio-track check runs off the main thread. Every view and player change
                    // it causes is posted back with runOnUiThread, because views must only be
                    // touched on the UI thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (!MediaUtils.isVideoHaveAudioTrack(url)) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A video without audio is silenced and shows "Audio
                                        // Muted". The label fades out over 5000 ms and is hidden
                                        // after the same 5000 ms.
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

                    // imgMute is shown while the sound is off, and tapping it turns the volume
                    // back to 1. imgUnMute is shown while the sound is on, and tapping it mutes.
                    imgMute.setVisibility(View.GONE);
                    imgMute.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exoPlayer.setVolume(1f);
                            imgMute.setVisibility(View.GONE);
                            imgUnMute.setVisibility(View.VISIBLE);
                        }
                    });

                    // Only shown for videos without an audio track. A tap just repeats the 5000 ms
                    // "Audio Muted" hint.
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

                    // requireNonNull throws if the view holds no player. The player was attached a
                    // few lines above.
                    Player castPlayer = Objects.requireNonNull(player_view.getPlayer());
                    castPlayer.setPlayWhenReady(true);

                    // Reacts only once txt_reward is visible. While it reads "Skip Video", a tap
                    // releases the player and turns the control into "Close". The next tap
                    // dismisses the dialog.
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

                    if (!isPlaying) {
                        Handler handler = new Handler();
                        // Counts down until skipping is allowed, capped at the video length
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                // The remote skip time is in milliseconds. Both values are
                                // truncated to whole seconds, and the wait is capped at the video
                                // length. Example: 10000 ms skip time on a 6.8 s video gives
                                // min(10, 6) = 6. At a position of 2500 ms, 6 - 2 = 4 seconds
                                // remain.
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
                                // Reschedules itself every 1000 ms while time remains. At zero or
                                // below it offers "Skip Video" and stops.
                                if (pos[0] > 0) {
                                    handler.postDelayed(this, 1000);
                                    txt_count_down.setText(String.valueOf(pos[0]));
                                } else {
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
                                // 3 is Player.STATE_READY. It hides the spinner, reveals the
                                // content and starts the countdown.
                                if (playbackState == 3) {
                                    progressBar.setVisibility(View.GONE);
                                    txt_count_down.setVisibility(View.VISIBLE);
                                    constraint_content.setVisibility(View.VISIBLE);
                                    handler.post(runnable);
                                } else if (playbackState == 4) {
                                    txt_count_down.setVisibility(View.GONE);
                                    txt_reward.setVisibility(View.VISIBLE);
                                    txt_reward.setText("Close");
                                    img_close.setVisibility(View.VISIBLE);
                                    img_close.setImageResource(R.drawable.ic_close);
                                }
                            }
                        });

                        // A ClassCastException here is caught below, and the caller is then sent
                        // on through the callback.
                        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                        // Ties the player to the activity: it pauses and resumes with the activity
                        // and is released when the activity is destroyed.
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
                    Log.d("--local_ad--", "showLocalRewardedVideoAd: " + Log.getStackTraceString(e));
                    interstitialAdCallBack.onCallBack();
                }
            } else {
                // Image ad. It uses the same dialog rules as the video branch, with a timer
                // instead of a player.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.ad_local_interstitial);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.show();
                AdsManager.isDisplayFullScreenAds = true;
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        interstitialAdCallBack.onCallBack();
                        AdsManager.interstitialTime = System.currentTimeMillis();
                        AdsManager.interstitialCount = 0;
                        AdsManager.isDisplayFullScreenAds = false;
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

                // The spinner stays up and the details stay hidden until the image bitmap arrives.
                constraint_content.setVisibility(View.GONE);
                progress_bar.setVisibility(View.VISIBLE);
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

                // The same remote skip time as the video ad, in milliseconds. Ticks come every
                // 1000 ms and show whole seconds, so 4999 ms shows 4.
                long skipInTime = FirebasePreferences.getLong(activity, "skipInTimeForLocalInterstitial");
                txt_reward.setVisibility(View.GONE);
                txt_count_down.setVisibility(View.GONE);
                // When the timer finishes, img_close becomes visible. That is the condition
                // constraint_close checks before dismissing.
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
                AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                // CountDownTimer.start() always begins from the full skip time. After the activity
                // pauses and resumes, the countdown therefore starts over rather than continuing.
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

                // Links to Firebase Storage are fetched through Glide, and the timer starts once
                // the bitmap is ready. Any other value is treated as a base64-encoded image and
                // decoded in place.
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
                                    countDownTimer.start();
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                } else {
                    Bitmap bitmap = BitmapUtils.getBitmapFromBase64(url);
                    img_interstitial.setImageBitmap(bitmap);
                }

                // The logo follows the same rule: a Firebase Storage link is loaded through Glide,
                // anything else is decoded from base64.
                if (moreAppsDBModel.getAppLogoUrl().startsWith("https://firebasestorage.googleapis.com/")) {
                    Glide.with(activity.getApplicationContext())
                            .load(moreAppsDBModel.getAppLogoUrl())
                            .placeholder(R.drawable.ic_logo)
                            .into(img_logo);
                } else {
                    Bitmap bitmap1 = BitmapUtils.getBitmapFromBase64(moreAppsDBModel.getAppLogoUrl());
                    Log.d("--logo--", "instantiateItem: " + bitmap1.getWidth() + "x" + bitmap1.getHeight());
                    img_logo.setImageBitmap(bitmap1);
                }

                txt_title.setText(moreAppsDBModel.getAppName());
                rating_bar.setRating(moreAppsDBModel.getRating());
                txt_description.setText(moreAppsDBModel.getAppDescription());
                btn_cta.setText(ctaText);

                // Taps do nothing until the timer has finished and made img_close visible.
                constraint_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (img_close.getVisibility() == View.VISIBLE) {
                            dialog.dismiss();
                        }
                    }
                });
                btn_cta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebUtils.openBrowser(activity, navigationUrl);
                    }
                });
            }
        } else {
            // Reached when the picked key has no media entry or no app entry.
            interstitialAdCallBack.onCallBack();
        }
    }
}
