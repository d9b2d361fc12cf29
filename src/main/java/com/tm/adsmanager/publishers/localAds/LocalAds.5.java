package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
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
import com.tistory.zladnrms.roundablelayout.RoundableLayout;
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
import java.util.Set;

/**
 * Holds static, process-wide state for locally served ads. The two source maps are keyed the same
 * way and are filled outside this class; the app-open map is rebuilt by loadLocalAppOpenAd and
 * read by showLocalAppOpenAd.
 */
public class LocalAds {
    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel> localAdObjectHashmap = new HashMap<>();
    public static boolean displayOpenAppLocalAds = false;
    public static boolean isAppOpenLoading = false;

    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localAppOpenHashmap = new HashMap<>();
    static boolean isPlaying = false;
    /**
     * Buffer durations in milliseconds. The DefaultLoadControl builder requires start and resume
     * buffers to be at most MIN_BUFFER_DURATION, and MIN_BUFFER_DURATION to be at most
     * MAX_BUFFER_DURATION. Here 150 and 200 are both at most 200, and 200 is at most 30000.
     * Raising either playback buffer above the minimum makes the builder throw.
     */
    public static int MIN_BUFFER_DURATION = 200;
    public static int MAX_BUFFER_DURATION = 30000;
    public static int MIN_PLAYBACK_START_BUFFER = 150;
    public static int MIN_PLAYBACK_RESUME_BUFFER = 200;

    /**
     * Builds localAppOpenHashmap once, on a background thread, from every app that is enabled and
     * has at least one usable app-open image or video. Each guard below returns without starting
     * work. Once the map is non-empty this becomes a no-op, so a later config change is only
     * picked up if the map is emptied elsewhere.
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

        // The flag is set on the calling thread before the worker starts, so a second call made
        // while the worker runs returns here instead of starting another scan.
        if (isAppOpenLoading) {
            return;
        }
        isAppOpenLoading = true;

        // Runs off the calling thread because NetworkUtils.isUrlExist is called twice for every
        // candidate item, for the media URL and for the navigation URL. The cost grows with the
        // number of items.
        Thread mThread = new Thread(new Runnable() {
            public void run() {
                HashMap<String, LocalAdObjectModel.LocalMediaModel> hashMap = new HashMap<>();
                // Iterates over a copy of the key set, so the loop does not walk the live key set
                // of the shared map.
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

                    // A display type of "random" accepts every qualifying item. Any other value
                    // accepts only items whose feature equals it, ignoring case. A null or empty
                    // display type skips the whole app.
                    String displayType = local1x1Model.getDisplayType();

                    if (displayType == null || displayType.isEmpty()) {
                        continue;
                    }

                    if (local1x1Model.getLocalMediaModel() == null) {
                        continue;
                    }

                    LocalAdObjectModel.LocalMediaModel localMediaModel = local1x1Model.getLocalMediaModel();
                    List<LocalAdObjectModel.LocalMediaModel.MediaModel> allMediaModelList = new ArrayList<>();

                    // Images are collected before videos into one combined list. An app with 2
                    // valid images and 1 valid video ends up with a 3-item list.
                    if (localMediaModel.isEnableImages()) {
                        if (localMediaModel.getImageList() != null) {
                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> mediaModelList = new ArrayList<>(localMediaModel.getImageList());
                            if (!mediaModelList.isEmpty()) {
                                if (displayType.equalsIgnoreCase("random")) {
                                    //If display type is random then get all images
                                    for (int i = 0; i < mediaModelList.size(); i++) {
                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = mediaModelList.get(i);
                                        if (mediaModel != null) {
                                            if (mediaModel.isEnable()) {
                                                if (mediaModel.getAdType() != null) {
                                                    // An item qualifies for app open when its ad type
                                                    // contains "open app" in any case, such as
                                                    // "Interstitial, Open App", or is exactly "all"
                                                    // ignoring case. A non-empty CTA text is also
                                                    // required, because it becomes the button label.
                                                    if (mediaModel.getAdType().toLowerCase().contains("open app") || mediaModel.getAdType().equalsIgnoreCase("all")) {
                                                        if (mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty()) {
                                                            if (NetworkUtils.isUrlExist(mediaModel.getMediaUrl())) {
                                                                if (NetworkUtils.isUrlExist(mediaModel.getNavigationUrl())) {
                                                                    // Stamps the type on the shared model object.
                                                                    // showLocalAppOpenAd relies on this value to choose
                                                                    // between the image path and the video path.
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
                                                    // Only this branch also rejects an empty ad type. An
                                                    // empty string would fail the "open app" and "all"
                                                    // tests anyway, so the outcome is the same as in the
                                                    // other branches.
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
                    // Apps with no qualifying media are left out entirely. The filtered list is
                    // written back onto the shared LocalMediaModel that came from
                    // localAdObjectHashmap.
                    if (!allMediaModelList.isEmpty()) {
                        localMediaModel.setMediaList(allMediaModelList);
                        hashMap.put(appsDBModel.getAppName(), localMediaModel);
                    }
                }

                // The loading flag is cleared before the new map is published.
                isAppOpenLoading = false;
                // Replaces the whole map reference instead of filling the existing map. A reader
                // sees either the old map or the complete new one, never a partly built one.
                localAppOpenHashmap = new HashMap<>(hashMap);

                Log.v("--local_size--", "localAppOpenHashmap: " + localAppOpenHashmap.keySet().size());
            }
        });
        mThread.start();
    }

    /**
     * Shows a full-screen app-open ad in a dialog. Returns silently when nothing is loaded or the
     * device has no network. It picks an app at random, then one of that app's media at random.
     * With two apps holding 1 and 3 items, the single item is shown half the time and each of the
     * other three a sixth of the time.
     */
    public static void showLocalAppOpenAd(@NonNull Activity activity) {

        if (localAppOpenHashmap.isEmpty()) {
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(activity)) {
            return;
        }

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
        // A copy is taken before the random pick, so the index and the list it reads from stay in
        // step.
        List<LocalAdObjectModel.LocalMediaModel.MediaModel> arrayList2 = new ArrayList<>(mediaModelList);
        if (arrayList2.isEmpty()) {
            return;
        }

        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = arrayList2.get(new Random().nextInt(arrayList2.size()));
        if (mediaModel == null) {
            return;
        }

        String path = mediaModel.getMediaUrl();
        String adCtaText = mediaModel.getCtaText();
        String adNavigationUrl = mediaModel.getNavigationUrl();

        Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ad_local_open_app_ad);
        // Back press and outside taps do not close the dialog; layout_top is the only control that
        // dismisses it. isDisplayFullScreenAds stays true until that click.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        dialog.show();

        // Set only after show() has returned. Both close handlers reset the flag to false.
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

        if (mediaModel.getMediaType().equalsIgnoreCase("video")) {
            img_local_ad.setVisibility(View.GONE);
            constraint_video.setVisibility(View.VISIBLE);
            try {
                DefaultDataSource.Factory mediaDataSourceFactory = new DefaultDataSource.Factory(activity);
                MediaItem mediaItem = MediaItem.fromUri(path);
                ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(mediaItem);
                DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(mediaDataSourceFactory);


                // A DefaultAllocator with trimOnReset set to true and 16-byte allocations. A
                // target of -1 lets the load control compute its own byte target. Prioritizing
                // time means the duration thresholds above decide when to buffer and when to start
                // playback.
                DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                        .setAllocator(new DefaultAllocator(true, 16))
                        .setBufferDurationsMs(MIN_BUFFER_DURATION,
                                MAX_BUFFER_DURATION,
                                MIN_PLAYBACK_START_BUFFER,
                                MIN_PLAYBACK_RESUME_BUFFER)
                        .setTargetBufferBytes(-1)
                        .setPrioritizeTimeOverSizeThresholds(true).build();


                ExoPlayer exoPlayer = new ExoPlayer.Builder(activity)
                        .setMediaSourceFactory(defaultMediaSourceFactory)
                        .setLoadControl(loadControl)
                        .build();

                // The progressive source is added explicitly. defaultMediaSourceFactory only
                // serves items that are added later as plain MediaItems.
                exoPlayer.addMediaSource(progressiveMediaSource);
                exoPlayer.setPlayWhenReady(true);
                exoPlayer.prepare();
                styledPlayerView.setPlayer(exoPlayer);
                styledPlayerView.requestFocus();

                // Checks off the UI thread whether the video has an audio track
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (!MediaUtils.isVideoHaveAudioTrack(path)) {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    // Video without audio is forced silent, and the no-music icon
                                    // replaces the mute toggle.
                                    exoPlayer.setVolume(0f);
                                    txt_music.setVisibility(View.VISIBLE);
                                    txt_music.setText(new StringBuilder().append("Audio Muted"));
                                    img_no_music.setVisibility(View.VISIBLE);
                                    img_unmute.setVisibility(View.GONE);

                                    Animation animation = new AlphaAnimation(1.0f, 0.0f);
                                    animation.setInterpolator(new DecelerateInterpolator());
                                    animation.setDuration(5000);
                                    AnimationSet animationSet = new AnimationSet(false);
                                    animationSet.addAnimation(animation);
                                    txt_music.setAnimation(animationSet);

                                    // A Handler created without a looper binds to the current
                                    // thread's looper. That works here only because this code runs
                                    // on the UI thread. The 5000 ms delay matches the fade
                                    // duration, so the label is removed just as the fade ends.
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
                Thread thread = new Thread(runnable);
                thread.start();

                // Playback starts with sound on. img_unmute is the visible toggle, and tapping it
                // silences the player and swaps in img_mute.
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

                // Reads the player back from the view, which throws NullPointerException if it is
                // not attached. That exception is logged by the catch below.
                Player player = styledPlayerView.getPlayer();
                Objects.requireNonNull(player);
                Player videoPlayer = player;
                player.setPlayWhenReady(true);

                layout_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Releases the player before dismissing, so audio does not keep playing
                        // after the dialog closes.
                        exoPlayer.release();
                        dialog.dismiss();
                        AdsManager.isDisplayFullScreenAds = false;
                    }
                });

                // The loading listener and the lifecycle observer are attached only while
                // isPlaying is false.
                if (!isPlaying) {
                    ProgressBar finalProgressBar = progressBar;
                    exoPlayer.addListener(new Player.Listener() {
                        @Override
                        public void onIsLoadingChanged(boolean isLoading) {
                            Player.Listener.super.onIsLoadingChanged(isLoading);

                            Log.d("--exo--", "onIsLoadingChanged: " + isLoading);
                            if (isLoading) {
                                //while loading
                                finalProgressBar.setVisibility(View.VISIBLE);
                            } else {
                                //loading finished
                                finalProgressBar.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onPlaybackStateChanged(int playbackState) {
                            Player.Listener.super.onPlaybackStateChanged(playbackState);
                            Log.d("--exo--", "onPlaybackStateChanged: " + playbackState);
                            if (playbackState == Player.STATE_READY) {
                                finalProgressBar.setVisibility(View.GONE);
                            }
                        }


                    });

                    ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                        @Override
                        public void onDestroy(@NonNull LifecycleOwner owner) {
                            Log.d("--inter--", "onDestroy: ");
                            DefaultLifecycleObserver.super.onDestroy(owner);
                            // The observer keeps the player in step with the host activity: it
                            // pauses on pause, plays on resume and releases on destroy. This
                            // observer is not removed when the dialog is closed.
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
            ProgressBar finalProgressBar4 = progressBar;
            finalProgressBar4.setVisibility(View.VISIBLE);
            // The application context ties the Glide request to the application lifecycle instead
            // of the activity's. The progress bar stays visible until the bitmap arrives, and it
            // stays up if loading fails.
            Glide.with(activity.getApplicationContext())
                    .asBitmap()
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            img_local_ad.setImageBitmap(resource);
                            finalProgressBar4.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

            // Image ads have no player, so closing needs only the dismiss and the flag reset.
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
        // Makes the whole media area clickable only when this Firebase-backed setting is true. The
        // logo, rating, CTA, title and description always open the navigation URL.
        boolean enableLocalInterstitialFullAdClickSetting = FirebasePreferences.getBoolean(activity, "enableLocalInterstitialFullAdClick");
        if (enableLocalInterstitialFullAdClickSetting) {
            constraint_media.setOnClickListener(new View.OnClickListener() {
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
}
