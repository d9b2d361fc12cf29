/*
 * Opens a URL through a system chooser, and carries its own alternating-XOR string decoder.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumAudio;

public final class WebUtils {

    public static void openBrowser(Context context, String url) {
        String _url;
        // The URL is used as is if it already starts with either decoded prefix. Otherwise the
        // first decoded prefix is put in front of it.
        if (!url.startsWith(ExcelUtitlity.decodeString("")) && !url.startsWith(AlbumAudio.decodeXorString(""))) {
            _url = ExcelUtitlity.decodeString("") + url;
        } else {
            _url = url;
        }
        // The intent action and the chooser title also come from decoded strings, and the chooser
        // is started on the given context.
        Intent webIntent = new Intent(AlbumAudio.decodeXorString(""), Uri.parse(_url));
        context.startActivity(Intent.createChooser(webIntent, ExcelUtitlity.decodeString("")));
    }

    // XORs the characters from the end, alternating between two keys
    public static String decodeString(Object url) {
        // The argument must be a String, or the cast throws.
        String encoded = (String) url;
        int length = encoded.length();
        char[] decoded = new char[length];
        int i = length - 1;
        // Walks from the last character down in pairs: the character at i is XORed with 0x77 and
        // the one before it with 0x71. For length 3, indexes 2 and 0 use 0x77 and index 1 uses
        // 0x71.
        while (i >= 0) {
            char current = encoded.charAt(i);
            int next = i - 1;
            decoded[i] = (char) (current ^ 0x77);
            if (next < 0) {
                break;
            }
            i = next - 1;
            decoded[next] = (char) (encoded.charAt(next) ^ 0x71);
        }
        return new String(decoded);
    }
}
