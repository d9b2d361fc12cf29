package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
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
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.publishers.localAds.LocalAdObjectModel.LocalMediaModel;
import com.tm.adsmanager.publishers.localAds.LocalAdObjectModel.LocalMediaModel.MediaModel;
import com.tm.adsmanager.utils.BitmapUtils;
import com.tm.adsmanager.utils.MediaUtils;
import com.tm.adsmanager.utils.NetworkUtils;
import com.tm.adsmanager.utils.ViewUtils;
import com.tm.adsmanager.utils.WebUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalAds {
    /**
     * This map is keyed by package name and looked up with the same key chosen from
     * localBigNativeHashmap.
     */
    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localBigNativeHashmap = new HashMap<>();
    /**
     * This holds players created for big native ads, oldest first. It never holds more than two.
     */
    static ArrayList<ExoPlayer> exoPlayerList = new ArrayList<>();

    //bufferDurationMs : تعیین تکلیف لیمیت بافری
    public static int MIN_BUFFER_DURATION = 200;
    //bufferDurationMs: تعیین تکلیف لیمیت بافری
    public static int MAX_BUFFER_DURATION = 30000;
    //bufferedPositionMs: تعیین تکلیف لیمیت موقعیت بافری
    public static int MIN_PLAYBACK_START_BUFFER = 150;
    //bufferedPositionMs: تعیین تکلیف لیمیت زمانی برای شروع پخش در هنگام ترمیم پخش
    public static int MIN_PLAYBACK_RESUME_BUFFER = 200;

    // Shows a random local big native ad (image or video) in the given layout,
    // or collapses the layout when no ad can be shown.
    public static void showLocalBigNativeAd(final Activity activity, final RelativeLayout relativeLayout, JSONObject jsonObject, boolean recyclerView) {
        // Every no-ad path collapses the container to 0x0 instead of hiding it, so it takes no
        // space. The container must already have LayoutParams. This branch and the next sit
        // outside the try.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            relativeLayout.getLayoutParams().height = 0;
            relativeLayout.getLayoutParams().width = 0;

        } else if (localBigNativeHashmap.isEmpty()) {
            relativeLayout.getLayoutParams().height = 0;
            relativeLayout.getLayoutParams().width = 0;

        } else {
            // The keys are copied into a list so a random index can be drawn. Each key is a
            // package name and must also be present in moreAppObjectHashmap for the ad to show.
            ArrayList<String> keys = new ArrayList<>(localBigNativeHashmap.keySet());
            if (keys.isEmpty()) {
                relativeLayout.getLayoutParams().height = 0;
                relativeLayout.getLayoutParams().width = 0;

            } else {
                try {
                    Random random = new Random();
                    // Each package is equally likely. For example, with 3 keys nextInt(3) gives 0,
                    // 1 or 2.
                    String randomPackageName = keys.get(random.nextInt(keys.size()));
                    LocalMediaModel localMediaModel = localBigNativeHashmap.get(randomPackageName);
                    MoreAppsDBModel moreAppsDbModel = moreAppObjectHashmap.get(randomPackageName);
                    MediaModel mediaModel = null;
                    View view = null;

                    if (localMediaModel != null) {
                        if (localMediaModel.getMediaList() != null) {
                            ArrayList<MediaModel> bigNativeAds = new ArrayList<>(localMediaModel.getMediaList());
                            if (!bigNativeAds.isEmpty()) {
                                // A second independent draw picks one media entry of that package.
                                mediaModel = bigNativeAds.get(random.nextInt(bigNativeAds.size()));
                                if (mediaModel != null) {
                                    if (mediaModel.getAspectRatio() != null && !mediaModel.getAspectRatio().isEmpty()) {
                                        // The value is parsed as a float. A non-numeric string
                                        // throws NumberFormatException, which the catch at the
                                        // bottom turns into a collapsed layout. The three bands
                                        // are [0.5, 0.75] for portrait, (0.75, 1.25) for square
                                        // and [1.25, 1.5] for landscape. A value outside all of
                                        // them, such as 0.4 or 1.78, leaves view null and the
                                        // layout collapses.
                                        double aspectRatio = Float.parseFloat(mediaModel.getAspectRatio());
                                        if (aspectRatio >= 0.5 && aspectRatio <= 0.75) {
                                            // Inflating without a parent drops the root's XML
                                            // layout params. Match-parent params are set
                                            // explicitly once a layout is chosen.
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

                    // Both a matching layout and the app's metadata are required. Otherwise the
                    // layout collapses below.
                    if (view != null && moreAppsDbModel != null) {
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        // These are effectively-final copies so the anonymous classes below can
                        // capture them.
                        MediaModel finalMediaModel = mediaModel;
                        View finalView = view;
                        // Exceptions thrown inside this thread, or inside the runnables it posts,
                        // are not caught by the try around it. They do not collapse the layout.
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

                                String path = finalMediaModel.getMediaUrl();
                                String ctaText = finalMediaModel.getCtaText();
                                String navigationUrl = finalMediaModel.getNavigationUrl();

                                Log.d("--native_path--", "path: " + path);

                                // The media type is compared case-insensitively. Any value other
                                // than "image" goes to the video branch. A null type throws inside
                                // the worker thread.
                                if (finalMediaModel.getMediaType().equalsIgnoreCase("image")) {
                                    img_local_ad.setVisibility(View.VISIBLE);
                                    constraint_video.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.VISIBLE);

                                    // Glide is given the application context, so the request
                                    // follows the application's lifecycle rather than the
                                    // activity's. The spinner is hidden only when the bitmap
                                    // arrives.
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

                                    // setIndeterminateTintList exists only from API 21.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));
                                    }

                                    try {
                                        // The player is built on the UI thread, so its application
                                        // looper is the main looper. Every call on exoPlayer, its
                                        // listener callbacks and the polling handler below must
                                        // stay on that thread.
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
                                                // This creates a separate data source only to attach
                                                // the bandwidth listener. The factory below creates
                                                // its own sources.
                                                dataSourceFactory.createDataSource().addTransferListener(bandwidth);

                                                //Loads data at a given URI as a single piece
                                                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                                                        .createMediaSource(MediaItem.fromUri(path));

                                                // The load control built next passes the four buffer
                                                // fields to setBufferDurationsMs. ExoPlayer rejects
                                                // the values unless MIN_PLAYBACK_START_BUFFER and
                                                // MIN_PLAYBACK_RESUME_BUFFER are each no larger than
                                                // MIN_BUFFER_DURATION, and MAX_BUFFER_DURATION is no
                                                // smaller than it. With 200, 30000, 150 and 200,
                                                // playback starts after 150 ms is buffered, resumes
                                                // after 200 ms, and buffering keeps between 200 ms
                                                // and 30 s ahead. These fields are public and
                                                // mutable, so changing them affects every player
                                                // built afterwards.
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
                                                // The parameters come from a second selector's
                                                // defaults and are applied to the first.
                                                // setMaxVideoSizeSd caps video at 1279x719, and the
                                                // frame rate is capped at 50.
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


                                                ExoPlayer exoPlayer = new ExoPlayer.Builder(activity)
                                                        .setMediaSourceFactory(defaultMediaSourceFactory)
                                                        .setLoadControl(loadControl)
                                                        .setTrackSelector(trackSelector)
                                                        .build();
                                                // The source is added, playWhenReady is set and then
                                                // prepare is called, so playback starts as soon as
                                                // the start buffer fills.
                                                exoPlayer.addMediaSource(mediaSource);
                                                exoPlayer.setPlayWhenReady(true);
                                                exoPlayer.prepare();
                                                // With a single item, REPEAT_MODE_ALL loops the clip
                                                // indefinitely.
                                                exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
                                                // This registers the new player so the two-player
                                                // limit can release the oldest.
                                                exoPlayerList.add(exoPlayer);

                                                // keep at most two players alive, releasing the oldest
                                                if (exoPlayerList.size() > 2) {
                                                    // The list is static and shared by every ad and
                                                    // activity. On a third player, the list [A, B, C]
                                                    // releases A and becomes [B, C]. A's view and
                                                    // lifecycle observer still reference it.
                                                    ExoPlayer firstPlayer = exoPlayerList.get(0);
                                                    firstPlayer.release();
                                                    exoPlayerList.remove(firstPlayer);
                                                }

                                                player_view.setPlayer(exoPlayer);
                                                player_view.requestFocus();

                                                // The audio-track check runs on its own thread. Its
                                                // results are posted back because both the views and
                                                // the player must be touched on the UI thread.
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (!MediaUtils.isVideoHaveAudioTrack(path)) {
                                                            activity.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // When the video has no audio track, the player is
                                                                    // silenced and the "Audio Muted" label fades over 5
                                                                    // s. AlphaAnimation does not keep its end state, so
                                                                    // the view would snap back to full opacity. The
                                                                    // delayed GONE after the same 5000 ms hides it
                                                                    // instead.
                                                                    exoPlayer.setVolume(0f);
                                                                    txt_music.setVisibility(View.VISIBLE);
                                                                    txt_music.setText(new StringBuilder().append("Audio Muted"));
                                                                    img_no_music.setVisibility(View.VISIBLE);
                                                                    img_unmute.setVisibility(View.GONE);

                                                                    Animation fadeOut = new AlphaAnimation(1, 0);
                                                                    fadeOut.setInterpolator(new DecelerateInterpolator());
                                                                    fadeOut.setDuration(5000);

                                                                    AnimationSet animation = new AnimationSet(false);
                                                                    animation.addAnimation(fadeOut);

                                                                    txt_music.setAnimation(animation);

                                                                    // This Handler is created on the UI thread and is
                                                                    // bound to the main looper.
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


                                                // img_unmute shows while sound is on and mutes when
                                                // tapped. img_mute shows while muted and restores
                                                // volume 1 when tapped. Both start in the sound-on
                                                // state unless the video has no audio track.
                                                img_mute.setVisibility(View.GONE);
                                                img_mute.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        exoPlayer.setVolume(1f);
                                                        img_mute.setVisibility(View.GONE);
                                                        img_unmute.setVisibility(View.VISIBLE);
                                                    }
                                                });

                                                // The no-audio icon only shows the label again. It
                                                // never changes the volume, because there is no
                                                // track to unmute.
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

                                                img_unmute.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        exoPlayer.setVolume(0f);
                                                        img_mute.setVisibility(View.VISIBLE);
                                                        img_unmute.setVisibility(View.GONE);
                                                    }
                                                });

                                                // player_view returns the instance set above, so
                                                // this is the same exoPlayer.
                                                Player player = player_view.getPlayer();
                                                // This throws NullPointerException if no player is
                                                // attached to the view.
                                                Objects.requireNonNull(player);
                                                Player aPlayer = player;
                                                aPlayer.setPlayWhenReady(true);


                                                //listener for buffering
                                                exoPlayer.addListener(new Player.Listener() {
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

                                                        if (playbackState == Player.STATE_READY) {
                                                            //STATE_READY -> ready to player
                                                            progressBar.setVisibility(android.view.View.GONE);

                                                        } else if (playbackState == Player.STATE_ENDED) {
                                                            // When playback ends, a snapshot of the player view
                                                            // replaces the video with a still image.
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
                                                // The runnable reschedules itself every 500 ms. It
                                                // pauses while a full-screen ad is displayed or
                                                // while the view is not even partially on screen, as
                                                // when scrolled out of a RecyclerView. Otherwise it
                                                // plays, so playback resumes within about half a
                                                // second of the view coming back.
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
                                                handler.post(runnable);

                                                //set play/pause on screen on/off
                                                ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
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
                                                        // removes it on API 29 and up.
                                                        handler.post(runnable);
                                                    }

                                                    @Override
                                                    public void onPause(@NonNull LifecycleOwner owner) {
                                                        Log.d("--big_native--", "onPause: ");
                                                        // Player onPause
                                                        exoPlayer.pause();

                                                        // Handler.hasCallbacks exists only from API 29,
                                                        // hence the version guard around the removal.
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                            if (handler.hasCallbacks(runnable)) {
                                                                handler.removeCallbacks(runnable);
                                                            }
                                                        }
                                                        DefaultLifecycleObserver.super.onPause(owner);
                                                    }

                                                    @Override
                                                    public void onDestroy(@NonNull LifecycleOwner owner) {
                                                        Log.d("--big_native--", "onDestroy: ");
                                                        // This releases the player when the activity is
                                                        // destroyed. It may already have been released by
                                                        // the two-player limit.
                                                        exoPlayer.release();

                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                            if (handler.hasCallbacks(runnable)) {
                                                                handler.removeCallbacks(runnable);
                                                            }
                                                        }
                                                        DefaultLifecycleObserver.super.onDestroy(owner);
                                                    }
                                                });
                                            }
                                        });
                                    } catch (Exception e) {
                                        Log.d("--exception--", "player_view: " + Log.getStackTraceString(e));
                                    }
                                }

                                // Both the image and the video branch join here. App metadata,
                                // click targets, margins and attachment are all done on the UI
                                // thread.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String appLogo = moreAppsDbModel.getAppLogoUrl();
                                        // Logo strings with the storage-host prefix load through
                                        // Glide, with ic_logo as placeholder. Any other string is
                                        // decoded as base64. A null logo string throws here.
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
                                        // The rating, title and description come only from the
                                        // app's metadata. The CTA text and URL come from the
                                        // chosen media entry.
                                        rating_bar.setRating(moreAppsDbModel.getRating());
                                        txt_description.setText(moreAppsDbModel.getAppDescription());
                                        btn_custom_cta.setText(ctaText);

                                        // A click on the whole container opens the URL only when
                                        // this remote flag is true. The CTA, logo, title, rating
                                        // and description always open it.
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
                                            // All four keys are required. The first missing one
                                            // throws JSONException, no margins are applied, and
                                            // the ad is still attached. Keys are read as top,
                                            // left, bottom, right, but setMargins takes left, top,
                                            // right, bottom, in pixels. For example
                                            // {"mTop":8,"mLeft":16,"mBottom":8,"mRight":16}
                                            // becomes setMargins(16, 8, 16, 8).
                                            int mTop = jsonObject.getInt("mTop");
                                            int mLeft = jsonObject.getInt("mLeft");
                                            int mBottom = jsonObject.getInt("mBottom");
                                            int mRight = jsonObject.getInt("mRight");

                                            // These checks are independent ifs, not else-if.
                                            // GridLayoutManager.LayoutParams extends
                                            // RecyclerView.LayoutParams, so grid items pass two
                                            // branches and get the same margins twice.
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

                                        // A view can have only one parent. It is detached first,
                                        // or addView would throw IllegalStateException.
                                        if (finalView.getParent() != null) {
                                            ((ViewGroup) finalView.getParent()).removeView(finalView);
                                        }
                                        // This undoes any earlier collapse to 0x0, such as one
                                        // from a previous call on the same container.
                                        relativeLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                                        relativeLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                        relativeLayout.setBackgroundResource(com.tm.adsmanager.R.drawable.ad_bg_square);
                                        // Earlier children are cleared, so a repeated call on the
                                        // same container replaces the ad instead of stacking a
                                        // second one.
                                        relativeLayout.removeAllViews();
                                        relativeLayout.addView(finalView);
                                        relativeLayout.setGravity(Gravity.CENTER);
                                    }
                                });
                            }
                        }).start();

                    } else {
                        // The layout collapses when the ratio fits no band, the media list is
                        // empty, or the package has no metadata.
                        relativeLayout.getLayoutParams().height = 0;
                        relativeLayout.getLayoutParams().width = 0;
                    }
                } catch (Exception e) {
                    // This catch covers only the selection, parsing and inflation done on the
                    // calling thread.
                    Log.d("--exception--", "showLocalBigNativeAd: " + Log.getStackTraceString(e));
                    relativeLayout.getLayoutParams().height = 0;
                    relativeLayout.getLayoutParams().width = 0;
                }
            }
        }
    }
}
