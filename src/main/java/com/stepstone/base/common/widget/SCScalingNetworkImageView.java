/*
 * A Volley NetworkImageView that picks its scale type by image source. Loaded bitmaps are fit to
 * the view, while the placeholder and error resources are drawn centred at their own size. The XML
 * attributes are applied through the overridden setters, which store each id so setImageResource
 * can compare against it later.
 */
package com.stepstone.base.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;
import com.stepstone.base.R;

public class SCScalingNetworkImageView extends NetworkImageView {

    /**
     * Both ids stay 0 until set, so while either is unset a resource id of 0 also selects CENTER.
     */
    int defaultImageResId;
    int errorImageResId;

    public SCScalingNetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SCScalingNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs, defStyle);
    }

    private void readAttributes(AttributeSet attrs, int defStyle) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SCScalingNetworkImageView,
                defStyle, 0);

        // If an attribute is absent, its setter is not called and its id stays 0.
        if (typedArray.hasValue(R.styleable.SCScalingNetworkImageView_defaultImage)) {
            setDefaultImageResId(typedArray.getResourceId(R.styleable.SCScalingNetworkImageView_defaultImage, 0));
        }

        if (typedArray.hasValue(R.styleable.SCScalingNetworkImageView_errorImage)) {
            setErrorImageResId(typedArray.getResourceId(R.styleable.SCScalingNetworkImageView_errorImage, 0));
        }

        // Recycled only after both reads, since a recycled TypedArray must not be read again.
        typedArray.recycle();
    }

    @Override public void setDefaultImageResId(int defaultImage) {
        super.setDefaultImageResId(defaultImage);
        defaultImageResId = defaultImage;
    }

    @Override public void setErrorImageResId(int errorImage) {
        super.setErrorImageResId(errorImage);
        errorImageResId = errorImage;
    }

    @Override public void setImageBitmap(Bitmap bitmap) {
        setScaleType(ScaleType.FIT_CENTER);
        super.setImageBitmap(bitmap);
    }

    @Override public void setImageResource(int resId) {
        // Example: a resId equal to defaultImageResId or errorImageResId is centred unscaled; any
        // other id is fit to the view.
        if (resId == defaultImageResId || resId == errorImageResId) {
            setScaleType(ScaleType.CENTER);
        } else {
            setScaleType(ScaleType.FIT_CENTER);
        }

        super.setImageResource(resId);
    }
}
