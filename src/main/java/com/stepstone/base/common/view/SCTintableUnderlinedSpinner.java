/*
 * Spinner whose background is a two-layer drawable, with the underline at the bottom and the arrow
 * drawn over it. Each layer can be tinted from the arrowTint and underlineTint attributes. The
 * whole background is inset top and bottom by a control inset dimension. Every constructor ends in
 * the three-argument one, so the tints are applied once, when the view is built.
 */
package com.stepstone.base.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.stepstone.base.AttrIds;
import com.stepstone.base.DimenResources;
import com.stepstone.base.DrawableResources;
import com.stepstone.base.R;

public class SCTintableUnderlinedSpinner extends AppCompatSpinner {

    //region construction

    public SCTintableUnderlinedSpinner(Context context) {
        this(context, null);
    }

    public SCTintableUnderlinedSpinner(Context context, AttributeSet attrs) {
        // Falls back to the theme's spinner style attribute, so the spinner picks up the theme's
        // styling and tint values.
        this(context, attrs, AttrIds.spinnerStyle);
    }

    public SCTintableUnderlinedSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTints(attrs, defStyleAttr);
    }

    //endregion


    //region implementation

    private void applyTints(AttributeSet attrs, int defStyleAttr) {
        Context context = getContext();
        // Values come from the XML attributes first, then from the default style attribute. The 0
        // means there is no fallback style resource.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SCTintableUnderlinedSpinner, defStyleAttr, 0);
        Drawable underlineDrawable = DrawableCompat.wrap(
                ContextCompat.getDrawable(context, DrawableResources.sc_textfield_default_material_background).mutate());
        Drawable arrowDrawable = DrawableCompat.wrap(
                ContextCompat.getDrawable(context, DrawableResources.sc_spinner_arrow).mutate());
        // A tint is applied only when its attribute is present. Otherwise the drawable keeps its
        // own colors, and the 0 default is never used.
        if (a.hasValue(R.styleable.SCTintableUnderlinedSpinner_arrowTint)) {
            DrawableCompat.setTint(arrowDrawable, a.getColor(R.styleable.SCTintableUnderlinedSpinner_arrowTint, 0));
        }
        if (a.hasValue(R.styleable.SCTintableUnderlinedSpinner_underlineTint)) {
            DrawableCompat.setTint(underlineDrawable, a.getColor(R.styleable.SCTintableUnderlinedSpinner_underlineTint, 0));
        }
        // Later layers draw on top, so the arrow is drawn over the underline.
        LayerDrawable drawable = new LayerDrawable(new Drawable[]{underlineDrawable, arrowDrawable});

        // The inset is in pixels and applies only to the top and bottom; left and right stay 0.
        int inset = context.getResources().getDimensionPixelOffset(DimenResources.sc_control_inset_material);
        setBackgroundDrawable(new InsetDrawable(drawable, 0, inset, 0, inset));

        // Recycled after its last read, as the framework requires for TypedArray.
        a.recycle();
    }

    //endregion
}
