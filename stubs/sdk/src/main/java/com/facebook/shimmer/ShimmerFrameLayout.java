package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for com.facebook.shimmer:shimmer's ShimmerFrameLayout (the registry serves no shimmer
 * artifact): the placeholder layout the loading skeletons sit in, drawn without the shimmer effect.
 */
public class ShimmerFrameLayout extends FrameLayout {
    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
