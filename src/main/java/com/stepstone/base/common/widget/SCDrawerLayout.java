/*
 * A DrawerLayout that leaves vertical and diagonal drags to its children. ACTION_DOWN stores the
 * touch point. Each ACTION_MOVE is measured from that point. Only a move past the touch slop that
 * is at least as horizontal as it is vertical reaches DrawerLayout's own interception logic.
 */
package com.stepstone.base.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class SCDrawerLayout extends DrawerLayout {

    /**
     * Point of the last ACTION_DOWN in this view's coordinates; every move in the gesture is
     * measured from here.
     */
    private float initialX;
    private float initialY;
    /**
     * Scaled for screen density; this initializer runs after the super constructor, so
     * getContext() already returns the context.
     */
    private int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    public SCDrawerLayout(Context context) {
        this(context, null);
    }

    public SCDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SCDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                final float x = ev.getX();
                final float y = ev.getY();

                initialX = x;
                initialY = y;
                // Breaks to the call below, so DrawerLayout still sees the start of each gesture.
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final float x = ev.getX();
                final float y = ev.getY();
                final float xDiff = x - initialX;
                final float yDiff = y - initialY;

                // Moves are only intercepted for mostly horizontal swipes beyond the touch slop
                boolean isSwipingHorizontally = Math.abs(xDiff) > touchSlop && Math.abs(xDiff) >= Math.abs(yDiff);

                // With a slop of 8: xDiff 10 and yDiff 6 go to DrawerLayout; xDiff 10 and yDiff
                // 12, or xDiff 5, return false and the move stays with the child. Equal absolute
                // values count as horizontal.
                if (isSwipingHorizontally) {
                    return super.onInterceptTouchEvent(ev);
                } else {
                    return false;
                }
            }
        }

        // Down, up, cancel and any other actions reach DrawerLayout unchanged.
        return super.onInterceptTouchEvent(ev);
    }

}
