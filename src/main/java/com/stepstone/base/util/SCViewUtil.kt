/*
 * Activity-scoped view helpers: one finds a view's center in window coordinates offset by the
 * activity content location, and the other swaps backgrounds without losing padding.
 */
package com.stepstone.base.util

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import app.resources2.ViewIds
import com.stepstone.base.common.activity.SCActivity
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class SCViewUtil @Inject constructor(private val activity: SCActivity) {

    fun getCenterInWindow(view: View): IntArray {
        val xy = IntArray(2)
        view.getLocationInWindow(xy)
        xy[0] += view.width / 2
        xy[1] += view.height / 2
        // Only y is shifted, by the second value from activity.getContentLocation(). For example,
        // height 100 at window y 300 with that value 80 gives 300+50-80 = 270.
        xy[1] -= activity.getContentLocation()[1]
        return xy
    }

    /**
     * Changes the background drawable of view while keeping the view padding unchanged.
     *
     * @param view view to apply new background to.
     * @param background drawable to set as background.
     */
    fun setBackgroundKeepPadding(view: View, background: Drawable?) {
        val newPadding = Rect()

        background?.getPadding(newPadding)

        // The tag holds the padding added by the last background set here. For example,
        // paddingLeft 24 with old background padding 8 and new padding 4 gives 24+4-8 = 20.
        val prevPadding = view.getTag(ViewIds.prev_background_padding) as Rect?
        val left = view.paddingLeft + newPadding.left - (prevPadding?.left ?: 0)
        val top = view.paddingTop + newPadding.top - (prevPadding?.top ?: 0)
        val right = view.paddingRight + newPadding.right - (prevPadding?.right ?: 0)
        val bottom = view.paddingBottom + newPadding.bottom - (prevPadding?.bottom ?: 0)
        view.setTag(ViewIds.prev_background_padding, newPadding)

        view.background = background
        view.setPadding(
            left,
            top,
            right,
            bottom
        )
    }
}
