/*
 * DrawerLayout that lets the drawer take over a touch gesture only when it moves mostly sideways,
 * leaving vertical scrolling to child views.
 */
package com.stepstone.feature.filters.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.drawerlayout.widget.DrawerLayout
import kotlin.math.absoluteValue

class SCDrawerLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : DrawerLayout(context, attrs){

    private var lastDownX = 0f
    private var lastDownY = 0f

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            // Down events also fall through to super, so the drawer starts its own tracking.
            MotionEvent.ACTION_DOWN -> {
                lastDownX = e.x
                lastDownY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                val x = e.x
                val y = e.y
                // Offsets are measured from the last ACTION_DOWN. For example, with a slop of 16
                // px, a move of dx 20 and dy 25 is not intercepted, and the short-circuit means
                // super never sees it.
                val dx = x - lastDownX
                val dy = y - lastDownY
                // only horizontal drags beyond the touch slop may be intercepted
                return dx.absoluteValue > touchSlop && dx.absoluteValue >= dy.absoluteValue && super.onInterceptTouchEvent(e)
            }
        }

        return super.onInterceptTouchEvent(e)
    }
}
