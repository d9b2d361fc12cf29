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
   public static String getMediaInfo(String path, String type) {
      try {
         if (type.equals(BuildConfig.decodeString(""))) {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(path);
            String height = mediaMetadataRetriever.extractMetadata(19);
            String width = mediaMetadataRetriever.extractMetadata(18);
            mediaMetadataRetriever.release();
            return new StringBuilder().insert(0, width).append(decodeString((Object) "")).append(height).toString();
         }
         if (type.equals(BuildConfig.decodeString(""))) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            return options.outWidth + decodeString((Object) "") + options.outHeight;
         }
      } catch (Exception e) {
         Log.d(BuildConfig.decodeString(""), new StringBuilder().insert(0, decodeString((Object) "")).append(Log.getStackTraceString(e)).toString());
      }
      return "";
   }

   public static boolean isVideoHaveAudioTrack(String str) {
      boolean z = false;
      try {
         MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
         mediaMetadataRetriever.setDataSource(str);
         String metadataValue = mediaMetadataRetriever.extractMetadata(16);
         mediaMetadataRetriever.release();
         if (metadataValue != null && metadataValue.equals(decodeString((Object) ""))) {
            z = true;
         }
         return z;
      } catch (Exception e) {
         Log.d(BuildConfig.decodeString(""), new StringBuilder().insert(0, decodeString((Object) "")).append(Log.getStackTraceString(e)).toString());
         return false;
      }
   }

   public static long getFileIdByPath(String str, Context context) {
      BuildConfig.decodeString("");
      Cursor cursorQuery = context.getContentResolver().query(MediaStore.Files.getContentUri(decodeString((Object) "")), new String[]{decodeString((Object) "")}, new StringBuilder().insert(0, BuildConfig.decodeString("")).append(decodeString((Object) "")).toString(), new String[]{str}, null);
      long j = 0;
      if (cursorQuery != null) {
         while (cursorQuery.moveToNext()) {
            j = Long.parseLong(cursorQuery.getString(cursorQuery.getColumnIndex(BuildConfig.decodeString(""))));
         }
         cursorQuery.close();
      }
      return j;
   }

   public static String getMimeCategory(String str) {
      return str.startsWith(BuildConfig.decodeString("")) ? decodeString((Object) "") : str.startsWith(BuildConfig.decodeString("")) ? decodeString((Object) "") : "";
   }

   public static String getMediaCategoryOfFile(File file) {
      String contentType = URLConnection.guessContentTypeFromName(file.getPath());
      if (contentType != null) {
         if (contentType.startsWith(BuildConfig.decodeString(""))) {
            return decodeString((Object) "");
         }
         if (contentType.startsWith(BuildConfig.decodeString(""))) {
            return decodeString((Object) "");
         }
         if (contentType.startsWith(BuildConfig.decodeString(""))) {
            return decodeString((Object) "");
         }
      }
      return "";
   }

   public static String getMediaDuration(String path, String type) {
      if (!type.startsWith(BuildConfig.decodeString("")) && !type.startsWith(decodeString((Object) ""))) {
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

   public static String formatDuration(String str) {
      try {
         int i = Integer.parseInt(str);
         long hours = TimeUnit.MILLISECONDS.toHours((long) i);
         long minutes = TimeUnit.MILLISECONDS.toMinutes((long) i) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours((long) i));
         long seconds = TimeUnit.MILLISECONDS.toSeconds((long) i) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) i));
         return hours >= 1 ? String.format(BuildConfig.decodeString(""), Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)) : String.format(decodeString((Object) ""), Long.valueOf(minutes), Long.valueOf(seconds));
      } catch (Exception unused) {
         return BuildConfig.decodeString("");
      }
   }

   public static String formatFileSize(long j) {
      DecimalFormat decimalFormat = new DecimalFormat(BuildConfig.decodeString(""));
      float f = (float) j;
      if (f < 1048576.0f) {
         return new StringBuilder().insert(0, decimalFormat.format(f / 1024.0f)).append(decodeString((Object) "")).toString();
      }
      if (f < 1.0737418E9f) {
         return new StringBuilder().insert(0, decimalFormat.format(f / 1048576.0f)).append(BuildConfig.decodeString("")).toString();
      }
      return f < 1.0995116E12f ? new StringBuilder().insert(0, decimalFormat.format(f / 1.0737418E9f)).append(decodeString((Object) "")).toString() : "";
   }

   public static String isVideoUrl(String str) {
      try {
         return ((URLConnection) FirebasePerfUrlConnection.instrument(new URL(str).openConnection())).getHeaderField(BuildConfig.decodeString("")).startsWith(decodeString((Object) "")) ? BuildConfig.decodeString("") : decodeString((Object) "");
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
