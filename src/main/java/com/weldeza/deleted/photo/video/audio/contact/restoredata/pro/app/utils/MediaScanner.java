/*
 * Asks the system media scanner to index one file. The constructor connects, the connected
 * callback requests the scan of the file's absolute path, and the completion callback disconnects.
 * Each instance runs this sequence once, for the single file it was given.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
   private MediaScannerConnection scannerConnection;
   private File targetFile;

   public MediaScanner(Context context, File file) {
      this.targetFile = file;
      this.scannerConnection = new MediaScannerConnection(context, this);
      this.scannerConnection.connect();
   }

   @Override
   public void onScanCompleted(String path, Uri uri) {
      this.scannerConnection.disconnect();
   }

   @Override
   public void onMediaScannerConnected() {
      // A null MIME type leaves the scanner to infer the type from the file.
      this.scannerConnection.scanFile(this.targetFile.getAbsolutePath(), null);
   }
}
