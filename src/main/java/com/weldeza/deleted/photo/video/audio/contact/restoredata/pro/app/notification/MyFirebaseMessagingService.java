/*
 * Receives Firebase Cloud Messaging callbacks and turns them into local work and a visible
 * notification. A data payload enqueues a one-time MyWorker through WorkManager, and a
 * notification payload with a non-null body is posted as a system notification that opens
 * MainActivity when tapped. Both checks are independent, so a message carrying both payloads
 * triggers both paths. A refreshed registration token is logged and handed to
 * sendRegistrationToServer.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity.MainActivity;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding.OnBoardingPageModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.MediaUtils;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";

    private void showNotification(String messageBody) {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP reuses a MainActivity already in the task and closes the activities above it,
        // instead of stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_IMMUTABLE; Android 12 and later require a mutability flag on
        // every PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        // The same channel ID is given to the builder and to the channel created below, so the
        // notification is posted to that channel on Oreo and later.
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.app_logo)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                getSystemService(NotificationManager.class);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists is allowed, so running this for every
            // notification keeps the channel the user has already configured.
            NotificationChannel channel = new NotificationChannel(channelId,
                    OnBoardingPageModel.decodeString(""),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed ID 0 means each new notification replaces the one shown before, rather than
        // adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(MediaUtils.decodeString(""),
                OnBoardingPageModel.decodeString("") + new Gson().toJson(remoteMessage));
        Log.d(TAG, MediaUtils.decodeString("") + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, OnBoardingPageModel.decodeString("") + remoteMessage.getData());
            // Each data message enqueues its own independent request, with no deduplication
            // between them.
            scheduleWork();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, MediaUtils.decodeString("") + remoteMessage.getNotification().getBody());

            // The body is read before the null check, so a notification payload without a body
            // posts nothing.
            String messageBody = remoteMessage.getNotification().getBody();
            if (remoteMessage.getNotification().getBody() != null) {
                showNotification(messageBody);
            }
        }
    }

    private void scheduleWork() {
        OneTimeWorkRequest work =
                new OneTimeWorkRequest.Builder(MyWorker.class).build();
        // The work is handed to WorkManager and not run inside this callback.
        WorkManager.getInstance(this).beginWith(work).enqueue();
    }

    private void logNotice() {
        Log.d(TAG, OnBoardingPageModel.decodeString(""));
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, OnBoardingPageModel.decodeString(""));
        // The new token is passed on each time the platform issues one.
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {

    }
}
