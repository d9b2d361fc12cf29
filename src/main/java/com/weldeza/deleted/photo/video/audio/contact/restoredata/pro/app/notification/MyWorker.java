/*
 * Background task that the messaging service enqueues for each data message; it writes one debug
 * log entry and returns success, so WorkManager does not retry it.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.notification;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactEntity;

public final class MyWorker extends Worker {
    private static final String TAG = "MyWorker";

    public MyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Log.d(TAG, ContactEntity.decodeXorString(""));
        return ListenableWorker.Result.success();
    }
}
