/*
 * Runs the file restore as an AsyncTask. On the UI thread it first shows a non-cancelable loading
 * dialog. On the background thread it copies each path into the public folder named by the
 * resource id and scans each copy. Progress updates set the dialog counter, and the finishing step
 * closes the dialog and runs the callback. Subclasses only supply the path list, the folder
 * resource and the callback, and the list must be complete before execute.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.Task;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.LoadingDialog;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.MediaScanner;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.List;

/**
 * Copies the ticked files into a restore folder under the loading dialog, one file at a time, lets the
 * system scan each copy, then calls back. A file that can't be copied is skipped.
 */
public abstract class RecoverFilesAsyncTask extends AsyncTask<String, Integer, String> {
    public Context mContext;
    public List<String> paths;
    public int folderRes;
    public Runnable onComplete;
    public LoadingDialog progressDialog;

    protected RecoverFilesAsyncTask(Context context, List<String> paths, int folderRes, Runnable onComplete) {
        this.mContext = context;
        this.paths = paths;
        this.folderRes = folderRes;
        this.onComplete = onComplete;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Built here on the UI thread before the background work starts. Progress updates and the
        // finishing step use this same instance.
        progressDialog = new LoadingDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public String doInBackground(String... strings) {
        File folder = new File(Utils.getPublicFilePath(mContext, mContext.getString(folderRes)));
        // The result is ignored. If the folder can't be made, each copy throws and is skipped.
        folder.mkdirs();
        for (int i = 0; i < paths.size(); i++) {
            File source = new File(paths.get(i));
            // The copy keeps the source file's name, so two sources with the same name end up as
            // one file holding the later copy.
            File target = new File(folder, source.getName());
            try {
                copy(source, target);
            } catch (IOException e) {
                e.printStackTrace();
                // A failed copy gets no scan and no progress update. With three paths where the
                // second fails, the counter shows 1/3 and then 3/3.
                continue;
            }
            new MediaScanner(mContext, target);
            // Sends the file's 1-based position, not the number of files copied so far.
            publishProgress(i + 1);
        }
        return null;
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        TextView tvNumber = progressDialog.findViewById(R.id.tvNumber);
        // The total is the full path count, failed files included.
        tvNumber.setText(values[0] + "/" + paths.size());
    }

    @Override
    public void onPostExecute(String s) {
        super.onPostExecute(s);
        // The check avoids dismissing a dialog that is no longer showing.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Runs on the UI thread after the dialog is gone, whether or not any file was copied.
        onComplete.run();
    }

    public static void copy(File src, File dst) throws IOException {
        // Both channels close when the block ends, even if the transfer throws. FileOutputStream
        // empties an existing target before the copy.
        try (FileChannel in = new FileInputStream(src).getChannel(); FileChannel out = new FileOutputStream(dst).getChannel()) {
            in.transferTo(0, in.size(), out);
        }
    }
}
