/*
 * ViewPager whose touch interception catches IllegalArgumentException and
 * ArrayIndexOutOfBoundsException thrown by the base implementation. It logs the exception and
 * reports the event as not intercepted.
 */
package com.stepstone.base.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that catches exceptions thrown by onInterceptTouchEvent
 */
public class SCHackyViewPager extends ViewPager {

    //region construction

    public SCHackyViewPager(Context context) {
        super(context);
    }

    public SCHackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //endregion


    //region defaults

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            timber.log.Timber.d(e);
            // Returning false means the pager does not claim this event, so the gesture goes on to
            // child views instead of crashing the touch dispatch.
            return false;
        }
    }

    //endregion
}
