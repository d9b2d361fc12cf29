/*
 * Shows the splash with the version name, starts a background config refresh, and after a fixed
 * delay hands control to a navigator on the main thread. It reads the first-launch flag from its
 * own preference file. Finishing onboarding clears that flag and opens the main screen. Back
 * presses open an exit dialog instead of leaving.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.databinding.ActivitySplashBinding;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding.GetStartFragment;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding.OnBoardingFragment;

import app.listeners.ExitDialogClickListener;
import app.listeners.SplashDialogDismissListener;
import app.listeners.SplashActivityRefresher;
import app.listeners.SplashNavigator;

/**
 * The launcher: shows the logo and version while the screen config loads, then routes the first run to the
 * Get-started and onboarding pages and every later run straight to the home screen.
 */
public final class SplashActivity extends ManagerActivity {
    public static final String PREFERENCES = "splash";
    /**
     * No stored value reads as true, so a fresh install counts as the first launch.
     */
    public static final String FIRST_LAUNCH = "isFirstLaunch";
    /**
     * In milliseconds, so the navigator runs two seconds after onCreate.
     */
    public static final long SPLASH_DELAY = 2000;

    public ActivitySplashBinding binding;
    public boolean isFirstLaunch;
    public GetStartFragment getStartFragment;
    public ScreenViewModel screenViewModel;
    public ScreenDBModel.ActivityDBModel activityDbModel = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtAppVersion.setText(getVersionName());
        // Read once here. completeOnboarding writes the stored value but does not update this
        // field.
        isFirstLaunch = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(FIRST_LAUNCH, true);

        screenViewModel = getScreenViewModel();
        // The refresher runs alongside the delay, and nothing here waits for it before the
        // navigator runs.
        new Thread(new SplashActivityRefresher(this)).start();
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), SPLASH_DELAY);
    }

    public void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // finish takes the splash off the back stack, so back from the main screen does not return
        // here.
        finish();
    }

    public void showOnBoarding() {
        // The onboarding fragment takes over the splash's main layout in place of its current
        // content.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.constraintMain.getId(), new OnBoardingFragment())
                .commit();
    }

    public void completeOnboarding() {
        // The flag is cleared before the main screen opens, so the next launch skips onboarding.
        // apply saves it in the background.
        getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(FIRST_LAUNCH, false).apply();
        openMainActivity();
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this, R.style.SheetDialog);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // A transparent window background lets the dialog layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A back press or a tap outside closes only the dialog.
        dialog.setCancelable(true);
        dialog.show();

        TextView txtNo = dialog.findViewById(R.id.txt_no);
        TextView txtYes = dialog.findViewById(R.id.txt_yes);
        // The buttons are looked up after setContentView, which provides them. Their actions live
        // in the listener classes.
        txtNo.setOnClickListener(new SplashDialogDismissListener(this, dialog));
        txtYes.setOnClickListener(new ExitDialogClickListener(this, dialog));
    }
}
