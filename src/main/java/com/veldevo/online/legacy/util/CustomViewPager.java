/*
 * ViewPager that neither intercepts nor handles touch events. Swipes never move between pages and
 * touches reach child views, so page changes have to be made from code.
 */
package com.veldevo.online.legacy.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class CustomViewPager extends ViewPager {
    public CustomViewPager(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent paramMotionEvent) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent paramMotionEvent) {
        return false;
    }
}
