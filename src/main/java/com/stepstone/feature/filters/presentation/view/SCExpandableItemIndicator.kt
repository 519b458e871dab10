/*
 * Image view showing a chevron whose rotation marks an expanded or collapsed state.
 */
package com.stepstone.feature.filters.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.resources2.DrawableIds

class SCExpandableItemIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        AppCompatImageView(context, attrs) {

    fun setExpanded(expanded: Boolean, animate: Boolean) {
        setImageResource(DrawableIds.ic_chevron_down_24dp)
        // Expanded shows the down chevron unrotated, and collapsed turns it 180 degrees. With
        // animate the rotation eases over 300 ms; otherwise it jumps at once.
        val rotation = if (expanded) 0f else 180f
        if (animate) {
            animate()
                    .rotation(rotation)
                    .setDuration(300)
                    .setInterpolator(FastOutSlowInInterpolator())
                    .start()
        } else  {
            this.rotation = rotation
        }
    }

    companion object
}
