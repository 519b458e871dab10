/*
 * Extends Volley's NetworkImageView so placeholder and error drawables are shown centred and
 * unscaled, while bitmaps are scaled to fit the view. At construction, XML attributes supply the
 * default and error resource ids through the overridden setters, which record them locally.
 * setImageResource then compares each incoming id with those two to choose CENTER or FIT_CENTER.
 */
package com.stepstone.base.core.ui.utils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import app.imageview.ScalingImageViewStyleable;

import com.android.volley.toolbox.NetworkImageView;

public class ScalingNetworkImageView extends NetworkImageView {
    /**
     * Both fields are 0 until set, so a resource id of 0 passed to setImageResource also matches
     * and gets CENTER.
     */
    int errorImageResId;
    int defaultImageResId;

    public ScalingNetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalingNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs, defStyle);
    }

    private void readAttributes(AttributeSet attrs, int defStyle) {
        // No default style resource is passed. The array must not be read after the recycle below
        // returns it.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ScalingImageViewStyleable.ScalingNetworkImageView, defStyle, 0);
        if (typedArray.hasValue(ScalingImageViewStyleable.ScalingNetworkImageView_defaultImage)) {
            setDefaultImageResId(typedArray.getResourceId(ScalingImageViewStyleable.ScalingNetworkImageView_defaultImage, 0));
        }

        if (typedArray.hasValue(ScalingImageViewStyleable.ScalingNetworkImageView_errorImage)) {
            setErrorImageResId(typedArray.getResourceId(ScalingImageViewStyleable.ScalingNetworkImageView_errorImage, 0));
        }

        typedArray.recycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Posts the superclass detach handling to the view's message queue instead of running it
        // immediately.
        post(() -> super.onDetachedFromWindow());
    }

    @Override
    public void setDefaultImageResId(int defaultImage) {
        super.setDefaultImageResId(defaultImage);
        this.defaultImageResId = defaultImage;
    }

    @Override
    public void setErrorImageResId(int errorImage) {
        super.setErrorImageResId(errorImage);
        this.errorImageResId = errorImage;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Every bitmap, including a loaded network image, is fit-centred regardless of the
        // previous scale type.
        setScaleType(ScaleType.FIT_CENTER);
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageResource(int resId) {
        // For example, if the default image id is 5, setImageResource(5) centres it unscaled,
        // while any other id is fit-centred.
        if (resId == defaultImageResId || resId == errorImageResId) {
            setScaleType(ScaleType.CENTER);
        } else {
            setScaleType(ScaleType.FIT_CENTER);
        }
        super.setImageResource(resId);
    }
}
