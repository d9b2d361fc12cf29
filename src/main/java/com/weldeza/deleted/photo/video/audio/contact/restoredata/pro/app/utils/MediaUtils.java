/*
 * Reads facts about local media files and URLs and turns them into display strings or ids. Type
 * tags and categories are decoded strings matched by prefix. getMediaDuration feeds its
 * millisecond count through formatDuration. Failures are logged or printed and become "", false, 0
 * or null rather than exceptions. decodeString is the same alternating-XOR decoder as in the other
 * utility classes, here with keys 71 and 28.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.provider.MediaStore;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.BuildConfig;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

public final class MediaUtils {
   /**
    * For the first type tag the size comes from the video track metadata. For the second, only the
    * image header is decoded, so no pixel memory is allocated. Width comes first, joined to height
    * by a decoded separator. Any other type, or an exception, gives "".
    */
   public static String getMediaInfo(String path, String type) {
      try {
         if (type.equals(BuildConfig.decodeString(""))) {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(path);
            String height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            mediaMetadataRetriever.release();
            return width + decodeString("") + height;
         }
         if (type.equals(BuildConfig.decodeString(""))) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, only outWidth and outHeight are filled; both stay -1
            // when the file cannot be decoded.
            BitmapFactory.decodeFile(path, options);
            return options.outWidth + decodeString("") + options.outHeight;
         }
      } catch (Exception e) {
         Log.d(BuildConfig.decodeString(""), decodeString("") + Log.getStackTraceString(e));
      }
      return "";
   }

   public static boolean isVideoHaveAudioTrack(String path) {
      boolean hasAudio = false;
      try {
         MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
         mediaMetadataRetriever.setDataSource(path);
         String metadataValue = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
         mediaMetadataRetriever.release();
         // extractMetadata returns null when the key is absent, hence the null check before
         // comparing.
         if (metadataValue != null && metadataValue.equals(decodeString(""))) {
            hasAudio = true;
         }
         return hasAudio;
      } catch (Exception e) {
         Log.d(BuildConfig.decodeString(""), decodeString("") + Log.getStackTraceString(e));
         return false;
      }
   }

   /**
    * Returns 0 when the cursor is null or no row matches. With several matches the last row's id
    * is kept, since the loop overwrites id on each row; a non-numeric value makes parseLong throw.
    */
   public static long getFileIdByPath(String path, Context context) {
      Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri(decodeString("")), new String[]{decodeString("")}, BuildConfig.decodeString("") + decodeString(""), new String[]{path}, null);
      long id = 0;
      if (cursor != null) {
         while (cursor.moveToNext()) {
            id = Long.parseLong(cursor.getString(cursor.getColumnIndex(BuildConfig.decodeString(""))));
         }
         cursor.close();
      }
      return id;
   }

   public static String getMimeCategory(String mimeType) {
      // Tests the two prefixes in order and returns the category of the first match, or "" when
      // neither matches.
      return mimeType.startsWith(BuildConfig.decodeString("")) ? decodeString("") : mimeType.startsWith(BuildConfig.decodeString("")) ? decodeString("") : "";
   }

   public static String getMediaCategoryOfFile(File file) {
      // guessContentTypeFromName looks only at the file name and returns null for unknown
      // extensions, which falls through to "".
      String contentType = URLConnection.guessContentTypeFromName(file.getPath());
      if (contentType != null) {
         if (contentType.startsWith(BuildConfig.decodeString(""))) {
            return decodeString("");
         }
         if (contentType.startsWith(BuildConfig.decodeString(""))) {
            return decodeString("");
         }
         if (contentType.startsWith(BuildConfig.decodeString(""))) {
            return decodeString("");
         }
      }
      return "";
   }

   /**
    * Only types starting with one of the two decoded prefixes are measured; any other type returns
    * "" without opening the file. prepare() blocks until the source is ready.
    */
   public static String getMediaDuration(String path, String type) {
      if (!type.startsWith(BuildConfig.decodeString("")) && !type.startsWith(decodeString(""))) {
         return "";
      }
      try {
         MediaPlayer mediaPlayer = new MediaPlayer();
         mediaPlayer.setDataSource(path);
         mediaPlayer.prepare();
         long duration = mediaPlayer.getDuration();
         mediaPlayer.release();
         return formatDuration(String.valueOf(duration));
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }

   public static String formatDuration(String millis) {
      try {
         // Example: 3,725,000 ms is 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, so
         // the hour pattern gets (1, 2, 5). Values too large for an int fail to parse and give the
         // fallback string.
         int i = Integer.parseInt(millis);
         long hours = TimeUnit.MILLISECONDS.toHours(i);
         long minutes = TimeUnit.MILLISECONDS.toMinutes(i) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(i));
         long seconds = TimeUnit.MILLISECONDS.toSeconds(i) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(i));
         return hours >= 1 ? String.format(BuildConfig.decodeString(""), hours, minutes, seconds) : String.format(decodeString(""), minutes, seconds);
      } catch (Exception unused) {
         return BuildConfig.decodeString("");
      }
   }

   /**
    * Below 1048576 (1 MiB) the size is shown in KiB, below about 2^30 in MiB, and below about 2^40
    * in GiB; anything larger gives "". Example: 1536 bytes becomes 1.5 formatted with the KiB
    * suffix.
    */
   public static String formatFileSize(long size) {
      DecimalFormat decimalFormat = new DecimalFormat(BuildConfig.decodeString(""));
      float f = size;
      if (f < 1048576.0f) {
         return decimalFormat.format(f / 1024.0f) + decodeString("");
      }
      if (f < 1.0737418E9f) {
         return decimalFormat.format(f / 1048576.0f) + BuildConfig.decodeString("");
      }
      return f < 1.0995116E12f ? decimalFormat.format(f / 1.0737418E9f) + decodeString("") : "";
   }

   /**
    * Picks one of two decoded results by the prefix of one response header. Returns null on any
    * exception, including a missing header, since getHeaderField then returns null.
    */
   public static String isVideoUrl(String url) {
      try {
         return ((URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection())).getHeaderField(BuildConfig.decodeString("")).startsWith(decodeString("")) ? BuildConfig.decodeString("") : decodeString("");
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   public static String decodeString(Object encoded) {
      String s = (String) encoded;
      char[] out = new char[s.length()];
      for (int i = s.length()-1; i >= 0; i--) {
         out[i] = (char) (s.charAt(i) ^ 71);
         i--;
         if (i < 0) break;
         out[i] = (char) (s.charAt(i) ^ 28);
      }
      return new String(out);
   }
}
