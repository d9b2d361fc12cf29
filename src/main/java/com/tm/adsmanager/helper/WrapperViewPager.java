/*
 * Keeps a ViewPager working when its base touch handling throws IllegalArgumentException, by
 * treating that event as unhandled.
 */
package com.tm.adsmanager.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores the IllegalArgumentException a pager can throw from its touch handling while its
 * pages change.
 */
public class WrapperViewPager extends ViewPager {
    public WrapperViewPager(Context context) {
        super(context);
    }

    public WrapperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // An exception here means the pager does not take the gesture from its children.
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The event counts as not consumed, and the next event goes through normally.
            return false;
        }
    }
}
