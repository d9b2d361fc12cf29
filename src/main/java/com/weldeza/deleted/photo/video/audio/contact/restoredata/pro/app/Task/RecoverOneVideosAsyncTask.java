/*
 * Copies one video file into a restore folder on a background thread while a loading dialog that
 * cannot be cancelled is shown, then tells a listener it finished. onPreExecute creates and shows
 * the dialog, doInBackground copies the file, asks the system to scan it and waits, and
 * onPostExecute dismisses the dialog five seconds later. The return value of doInBackground is the
 * error channel: null means success, and any other string suppresses the completion callback. The
 * progressDialog field links these steps, so onPreExecute must run before progress updates or
 * post-execute handling touch it.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.Task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.widget.TextView;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AudioModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.RecoveryAppsContact;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.VideoModel;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.LoadingDialog;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.MediaScanner;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class RecoverOneVideosAsyncTask extends AsyncTask<String, Integer, String> {
    public Context mContext;
    public RecoverOneVideosAsyncTask.OnRestoreListener onRestoreListener;
    public TextView tvNumber;
    public VideoModel mVideo;
    public LoadingDialog progressDialog;

    @Override
    public void onProgressUpdate(Integer[] values) {
        super.onProgressUpdate(values);
        // Looks the label up inside the dialog on every update, so it depends on the dialog
        // created in onPreExecute.
        this.tvNumber = progressDialog.findViewById(R.id.tvNumber);
        this.tvNumber.setText(mContext.getString(R.string.restoring_video));
   
    }
    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progressDialog = new LoadingDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
    /**
     * Sends the whole source to the destination in one channel transfer; FileOutputStream
     * truncates an existing dst, so a file already there is overwritten. The try-with-resources
     * closes both streams even when the transfer throws.
     */
    public void copy(File src, File dst) throws IOException {
        try (FileInputStream inStream = new FileInputStream(src); FileOutputStream outStream = new FileOutputStream(dst)) {
        FileChannel inChannel = inStream.getChannel();
        FileChannel outChannel = outStream.getChannel();
        inChannel.transferTo(0, inChannel.size(), outChannel);
        if (inChannel != null) {
            inChannel.close();
        }
        if (outChannel != null) {
            outChannel.close();
        }
        }
    }

    /**
     * Only stores the collaborators; the dialog is built later, in onPreExecute.
     */
    public RecoverOneVideosAsyncTask(Context context, VideoModel video, OnRestoreListener onRestoreListener) {
        this.mContext = context;
        this.mVideo = video;
        this.onRestoreListener = onRestoreListener;
    }

    @Override
    public String doInBackground(String... strings) {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        File source = new File(mVideo.getVideoPath());
        File restoreFolder = new File(Utils.getPublicFilePath(mContext, mContext.getString(R.string.restore_folder_path_video)));
        // The target is the restore folder plus the name from getFileName, so restoring two
        // sources with the same last segment writes to the same target.
        File target = new File(Utils.getPublicFilePath(mContext, mContext.getString(R.string.restore_folder_path_video)) + File.separator + getFileName(mVideo.getVideoPath()));
        // The folder is created only when the target is missing; if the target exists, copy
        // overwrites it.
        if (!target.exists()) {
            restoreFolder.mkdirs();
        }
        try {
            copy(source, target);
        } catch (IOException e) {
            e.printStackTrace();
            // Nothing was restored: no scan, and no completion is reported
            return e.toString();
        }
        // Let the system pick up the restored file
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and up, the file URI is broadcast with the decoded action before the
            // MediaScanner step below.
            Intent mediaScanIntent = new Intent(RecoveryAppsContact.decodeXorString(""));
            Uri contentUri = Uri.fromFile(target);
            mediaScanIntent.setData(contentUri);
            mContext.sendBroadcast(mediaScanIntent);
        }
        // The MediaScanner instance is not kept; only its construction with the target is used.
        new MediaScanner(mContext, target);

        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Null tells onPostExecute that the copy succeeded.
        return null;
    }

    // Takes the last path segment and appends a default extension when none of the known ones is present
    public String getFileName(String path) {
        // When the decoded separator is absent, lastIndexOf returns -1 and -1 + 1 = 0, so the
        // whole path is kept as the name.
        String fileString = path.substring(path.lastIndexOf(RecoveryAppsContact.decodeXorString("")) + 1);
        if (!fileString.endsWith(AudioModel.decodeString("")) && !fileString.endsWith(RecoveryAppsContact.decodeXorString("")) && !fileString.endsWith(AudioModel.decodeString("")) && !fileString.endsWith(RecoveryAppsContact.decodeXorString(""))) {
            fileString = fileString + AudioModel.decodeString("");
        }
        return fileString;
    }

    @Override
    public void onPostExecute(String error) {
        super.onPostExecute(error);
        try {
            // When the dialog is null or already hidden, nothing is posted and onComplete is not
            // called.
            if (progressDialog != null && progressDialog.isShowing()) {
                final Handler handler = new Handler();
                // Created on the UI thread in onPostExecute, so the Handler runs the Runnable
                // there after 5000 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        progressDialog = null;
                        if (onRestoreListener != null && error == null) {
                            onRestoreListener.onComplete();
                        }
                    }
                }, 5000);
            }

        } catch (Exception exception) {
        }
    }
    /**
     * Implemented by callers to hear about a restore that returned no error.
     */
    public interface OnRestoreListener {
        void onComplete();
    }
}
