/*
 * Shared media helpers: formatDuration turns milliseconds into clock text, getMediaDuration feeds
 * it the duration from a file's metadata, and three checks guess a file's kind from the MIME type
 * of its name. shareFile and openFile build an Intent for a path that exists, set a MIME type and
 * extras, and open the system chooser. Their text constants come from two decode helpers.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumAudio;

import java.io.File;
import java.net.URLConnection;

public final class Common {
    /**
     * Example: 3,723,000 ms gives hours 1, minutes 2 and seconds 3; minutes and seconds are
     * remainders, so both stay below 60.
     */
    public static String formatDuration(long milliseconds) {
        int hours = (int) (milliseconds / 3600000);
        int minutes = ((int) (milliseconds % 3600000)) / 60000;
        int seconds = ((int) (milliseconds % 60000)) / 1000;
        String text = "";
        // The hours part and its separator appear only when there is at least one full hour.
        if (hours > 0) {
            text = hours + decodeString("");
        }
        String secondsText;
        // Seconds below 10 get an extra prefix before the digit.
        if (seconds < 10) {
            secondsText = AlbumAudio.decodeXorString("") + seconds;
        } else {
            secondsText = "" + seconds;
        }
        return text + minutes + decodeString("") + secondsText;
    }

    public static boolean isAudioFile(String path) {
        // The MIME type is guessed from the file extension alone; an unknown extension gives null,
        // which counts as false.
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null && type.startsWith(AlbumAudio.decodeXorString(""));
    }

    public static boolean isImageFile(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null && type.startsWith(AlbumAudio.decodeXorString(""));
    }

    public static boolean isVideoFile(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null && type.startsWith(decodeString(""));
    }

    public static String getMediaDuration(File inputFile) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            // An unreadable path makes setDataSource throw IllegalArgumentException, which reaches
            // the caller after the finally block runs.
            mmr.setDataSource(inputFile.getAbsolutePath());
            // The duration is a millisecond count stored as text; parseLong throws
            // NumberFormatException if it is not numeric.
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A file without a duration has none to show
            return duration == null ? "" : formatDuration(Long.parseLong(duration));
        } finally {
            // The retriever is released whether or not reading succeeded; if release throws, the
            // error is only printed.
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void shareFile(String item, Context context) {
        // The package name goes after a fixed prefix and is sent as an extra.
        String secondName = decodeString("") + context.getPackageName();
        File fileOut = new File(item);
        // Nothing happens when the path does not exist.
        if (fileOut.exists()) {
            Uri uriOut = Uri.parse(item);
            Intent intent = new Intent(AlbumAudio.decodeXorString(""));
            intent.setType(decodeString(""));
            intent.putExtra(AlbumAudio.decodeXorString(""), uriOut);
            intent.putExtra(decodeString(""), secondName);
            context.startActivity(Intent.createChooser(intent, AlbumAudio.decodeXorString("")));
        }
    }

    public static void openFile(Context context, String path, String title) {
        File file = new File(path);
        if (file.exists()) {
            Uri uriOut = Uri.parse(path);
            Intent intent = new Intent(decodeString(""));
            // The MIME type depends on whether the file name contains a fixed piece of text.
            if (file.getName().contains(AlbumAudio.decodeXorString(""))) {
                intent.setType(decodeString(""));
            } else {
                intent.setType(AlbumAudio.decodeXorString(""));
            }
            intent.putExtra(decodeString(""), uriOut);
            intent.putExtra(AlbumAudio.decodeXorString(""), decodeString("") + context.getPackageName());
            // The caller's title is shown as the chooser heading.
            context.startActivity(Intent.createChooser(intent, title));
        }
    }

    // Decodes an obfuscated string by XOR-ing its characters with two alternating keys, starting from the end.
    public static String decodeString(Object encoded) {
        // Same backward two-key walk as the other helpers but with its own keys; null input throws
        // NullPointerException.
        String s = (String) encoded;
        int length = s.length();
        char[] chars = new char[length];
        int index = length - 1;
        while (index >= 0) {
            char current = s.charAt(index);
            int previous = index - 1;
            chars[index] = (char) (current ^ 0x1a);
            if (previous < 0) {
                break;
            }
            index = previous - 1;
            chars[previous] = (char) (s.charAt(previous) ^ 7);
        }
        return new String(chars);
    }
}
