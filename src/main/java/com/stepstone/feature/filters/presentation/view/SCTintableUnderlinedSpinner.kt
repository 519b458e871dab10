/*
 * Spinner whose background is rebuilt from an underline drawable with an arrow layered over it,
 * each optionally tinted from view attributes.
 */
package com.stepstone.feature.filters.presentation.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.graphics.drawable.DrawableCompat
import app.resources2.DimensionResources
import app.resources2.DrawableIds
import styleables.StyleableRes

class SCTintableUnderlinedSpinner : AppCompatSpinner {

    /**
     * This constructor applies no tint and keeps the default background.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Passing 0 means no theme default style is consulted for the tint attributes.
        applyTint(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = R.attr.spinnerStyle) : super(context, attrs, defStyleAttr) {
        applyTint(attrs, defStyleAttr)
    }

    fun applyTint(attrs: AttributeSet?, defStyleAttr: Int) {
        val arr = context.obtainStyledAttributes(attrs, StyleableRes.SCTintableUnderlinedSpinner, defStyleAttr, 0)

        val spinnerBackground = AppCompatResources.getDrawable(context, DrawableIds.sc_textfield_default_material_background)
        // mutate gives this view its own drawable state, so the tint does not spread to other
        // users of the same resource; wrap makes the drawable tintable through DrawableCompat.
        val spinnerBackgroundCompat = DrawableCompat.wrap(spinnerBackground!!.mutate())

        val arrow = AppCompatResources.getDrawable(context, DrawableIds.sc_spinner_arrow)
        val arrowCompat = DrawableCompat.wrap(arrow!!.mutate())

        // Each tint is applied only when its attribute is set, so an untinted part keeps the
        // drawable's own colours.
        if (arr.hasValue(StyleableRes.SCTintableUnderlinedSpinner_arrowTint)) {
            arrowCompat.setTint(arr.getColor(StyleableRes.SCTintableUnderlinedSpinner_arrowTint, 0))
        }
        if (arr.hasValue(StyleableRes.SCTintableUnderlinedSpinner_underlineTint)) {
            spinnerBackgroundCompat.setTint(arr.getColor(StyleableRes.SCTintableUnderlinedSpinner_underlineTint, 0))
        }

        arr.recycle()

        val drawables = LayerDrawable(arrayOf<Drawable>(spinnerBackgroundCompat, arrowCompat))
        val inset = context.resources.getDimensionPixelOffset(DimensionResources.sc_control_inset_material)
        // The underline layer is drawn first with the arrow on top, and the whole stack is inset
        // top and bottom by the control inset dimension.
        background = InsetDrawable(drawables, 0, inset, 0, inset)
    }
}
