/*
 * Moves images between bitmaps, base64 text and remote URLs, and reads a photo's EXIF rotation.
 * urlToBase64 passes the result of downloadBitmap to bitmapToBase64, and getBitmapFromBase64
 * reverses the encoding. Most failures are caught: string results fall back to "" and bitmap
 * results to null, with the error logged or printed. A static helper turns encoded strings into
 * text.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class BitmapUtils {
    public static String bitmapToBase64(Bitmap bitmap) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect; the DEFAULT flag makes the
            // encoded text contain line breaks.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            Log.d(CacheUtils.decodeXorString(""), CacheUtils.decodeXorString("") + Log.getStackTraceString(e));
            return "";
        }
    }

    public static Bitmap downloadBitmap(String url) {
        try {
            // Firebase Performance wraps the connection so the request is measured; for a non-HTTP
            // URL the cast throws ClassCastException, which this method does not catch.
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            connection.setDoInput(true);
            connection.connect();
            // decodeStream returns null when the bytes are not an image.
            return BitmapFactory.decodeStream(connection.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String urlToBase64(String url) {
        try {
            // When the download yields null, bitmapToBase64 catches the NullPointerException and
            // returns "", so this catch rarely fires.
            return bitmapToBase64(downloadBitmap(url));
        } catch (Exception e) {
            Log.d(CacheUtils.decodeXorString(""), CacheUtils.decodeXorString("") + Log.getStackTraceString(e));
            return "";
        }
    }

    public static Bitmap getBitmapFromBase64(String base64Str) {
        if (base64Str == null) {
            return null;
        }
        try {
            // Bad base64 input makes decode throw IllegalArgumentException, which is caught below;
            // decodeByteArray returns null when the bytes are not an image.
            byte[] decodedBytes = Base64.decode(base64Str, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        } catch (Exception e) {
            Log.d(CacheUtils.decodeXorString(""), CacheUtils.decodeXorString("") + Log.getStackTraceString(e));
            return null;
        }
    }

    /**
     * A file that is missing or cannot be read gives 0, and so does a missing tag, which falls
     * back to normal orientation.
     */
    public static int getExifRotation(String imgPath) {
        try {
            int orientation = new ExifInterface(imgPath).getAttributeInt(CacheUtils.decodeXorString(""), ExifInterface.ORIENTATION_NORMAL);
            // Only the three rotation values map to degrees; normal, flipped and transposed
            // orientations all give 0.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                return 90;
            }
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                return 180;
            }
            return orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    // Decodes an obfuscated string by XOR-ing its characters with two alternating keys, starting from the end.
    public static String decodeXorString(Object encoded) {
        // Same backward two-key walk as the other helpers but with its own keys; null input throws
        // NullPointerException.
        String s = (String) encoded;
        int length = s.length();
        char[] chars = new char[length];
        int index = length - 1;
        while (index >= 0) {
            char current = s.charAt(index);
            int previous = index - 1;
            chars[index] = (char) (current ^ 0x65);
            if (previous < 0) {
                break;
            }
            index = previous - 1;
            chars[previous] = (char) (s.charAt(previous) ^ 0x2e);
        }
        return new String(chars);
    }
}
