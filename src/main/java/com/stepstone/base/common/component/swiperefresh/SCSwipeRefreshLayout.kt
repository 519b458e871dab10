/*
 * A swipe-to-refresh layout whose progress spinner takes its color from the theme.
 */
package com.stepstone.base.common.component.swiperefresh

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resources2.ColorResources
import app.theme2.getColorAttribute

class SCSwipeRefreshLayout : SwipeRefreshLayout {
    
    constructor(context: Context) : super(context) {
        // onSurfaceColor, itself resolved with sc_black as its fallback, is passed as the fallback
        // for colorSecondary; both constructors repeat this setup.
        @ColorInt val onSurfaceColor = getColorAttribute(context, com.google.android.material.R.attr.colorOnSurface, ColorResources.sc_black)
        setColorSchemeColors(getColorAttribute(context, com.google.android.material.R.attr.colorSecondary, onSurfaceColor))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        @ColorInt val onSurfaceColor = getColorAttribute(context, com.google.android.material.R.attr.colorOnSurface, ColorResources.sc_black)
        setColorSchemeColors(getColorAttribute(context, com.google.android.material.R.attr.colorSecondary, onSurfaceColor))
    }
}
