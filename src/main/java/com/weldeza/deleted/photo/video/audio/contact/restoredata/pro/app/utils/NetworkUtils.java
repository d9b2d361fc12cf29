/*
 * Answers connectivity questions from fresh system queries and keeps no state. These cover whether
 * mobile or wifi is up, whether a URL answers HTTP 200, and the active network's estimated
 * downstream bandwidth. decodeString alternates XOR keys 12 and 48 from the last character.
 * ExcelUtitlity.decodeString supplies the log text and the service name used here.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumAudio;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class NetworkUtils {
   /**
    * True when either transport is CONNECTED or CONNECTING; every other state of both gives false.
    */
   public static boolean isNetworkAvailable(Context context) {
      ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
      // A device without a mobile radio (or without wifi) has no info for that type.
      NetworkInfo.State mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) == null ? NetworkInfo.State.DISCONNECTED : connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
      NetworkInfo.State wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) == null ? NetworkInfo.State.DISCONNECTED : connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
      if (mobile != NetworkInfo.State.CONNECTED && mobile != NetworkInfo.State.CONNECTING && wifi != NetworkInfo.State.CONNECTING && wifi != NetworkInfo.State.CONNECTED) {
         return false;
      }
      return true;
   }

   /**
    * The 1000 ms timeout bounds only the connect step. Any IOException, including a malformed URL,
    * a timeout or an unknown host, gives false, and so does any status other than 200, such as
    * 404.
    */
   public static boolean isUrlExist(String url) {
      try {
         HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
         httpURLConnection.setConnectTimeout(1000);
         httpURLConnection.connect();
         return httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK;
      } catch (IOException e) {
         Log.d(AlbumAudio.decodeXorString(""), ExcelUtitlity.decodeString("") + Log.getStackTraceString(e));
         return false;
      }
   }

   /**
    * Returns -1 below API 23, when the service lookup gives null, or when the active network has
    * no capabilities. Otherwise returns the system's downstream estimate in kbps.
    */
   public static int getDownstreamBandwidthKbps(Context context) {
      ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ExcelUtitlity.decodeString(""));
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && connectivityManager != null) {
         NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
         if (networkCapabilities != null) {
            return networkCapabilities.getLinkDownstreamBandwidthKbps();
         }
      }
      return -1;
   }

   public static String decodeString(Object encoded) {
      String s = (String) encoded;
      char[] out = new char[s.length()];
      for (int i = s.length()-1; i >= 0; i--) {
         out[i] = (char) (s.charAt(i) ^ 12);
         i--;
         if (i < 0) break;
         out[i] = (char) (s.charAt(i) ^ 48);
      }
      return new String(out);
   }
}
