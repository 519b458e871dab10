/*
 * Base for custom LinearLayoutCompat views whose subclasses supply a layout resource and may
 * override the orientation and one background source. Construction inflates nothing, so callers
 * must invoke inflateLayout. It inflates into this view, sets the orientation, applies the
 * background and then calls the onLayoutInflated hook.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

abstract class SCBaseCustomViewLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : androidx.appcompat.widget.LinearLayoutCompat(context, attrs) {

    protected abstract val layoutResource: Int

    protected open val backgroundDrawable: Int
        get() = -1

    protected open val backgroundColor: Int
        get() = -1

    protected open val layoutOrientation: Int
        get() = LinearLayout.HORIZONTAL

    private fun applyBackground() {
        // -1 means no background. Setting both a drawable and a color resource is rejected only
        // when inflateLayout runs.
        if (backgroundColor != -1 && backgroundDrawable != -1) {
            throw RuntimeException("You can choose only one background type")
        }
        if (backgroundDrawable != -1) {
            setBackgroundResource(backgroundDrawable)
        }
        if (backgroundColor != -1) {
            // backgroundColor is a color resource id resolved through ContextCompat, not a raw
            // color value.
            setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        }
    }

    fun inflateLayout() {
        LayoutInflater.from(context).inflate(layoutResource, this, true)
        orientation = layoutOrientation
        applyBackground()
        onLayoutInflated()
    }

    /**
     * This method is a hook which gets called immediately after the layout is inflated,
     * giving the implementing subclass access to the views.
     */
    protected open fun onLayoutInflated() {
        // no implementation necessary
    }
}
