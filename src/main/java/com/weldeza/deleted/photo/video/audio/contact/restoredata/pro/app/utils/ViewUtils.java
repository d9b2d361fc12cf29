package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {

    /**
     * Recursively walk through the whole given view's children and enable/disable them.
     *
     * @param bNewEnabledState pass <b>true</b> to enable every view in the tree of the given view or <b>false</b> to disable them
     */
    public static void setEnabledRecursive(View rootView, boolean bNewEnabledState) {
        rootView.setEnabled(bNewEnabledState);

        if (rootView instanceof ViewGroup) {
            ViewGroup castedRootView = (ViewGroup) rootView;

            for (int i = 0; i < castedRootView.getChildCount(); i++) {
                setEnabledRecursive(castedRootView.getChildAt(i), bNewEnabledState);
            }
        }
    }

    public static boolean isViewPartiallyVisible(View view) {
        if (!view.isShown()) {
            return false;
        }
        final Rect actualPosition = new Rect();
        view.getHitRect(actualPosition);
        return view.getLocalVisibleRect(actualPosition);
    }

    public static boolean isFullyVisible(View view) {
        if (!view.isShown()) {
            return false;
        }
        final Rect actualPosition = new Rect();
        final boolean isVisible = view.getLocalVisibleRect(actualPosition);
        return isVisible && actualPosition.height() == view.getHeight() && actualPosition.width() == view.getWidth();
    }

    // XORs the characters from the end, alternating between two keys
    public static String decodeString(Object url) {
        String encoded = (String) url;
        int length = encoded.length();
        char[] decoded = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char current = encoded.charAt(i);
            int next = i - 1;
            decoded[i] = (char) (current ^ 0x7b);
            if (next < 0) {
                break;
            }
            i = next - 1;
            decoded[next] = (char) (encoded.charAt(next) ^ 0x62);
        }
        return new String(decoded);
    }
}
