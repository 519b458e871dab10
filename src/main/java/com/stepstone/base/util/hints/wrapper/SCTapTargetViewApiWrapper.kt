/*
 * Builds and shows a TapTargetView over an arbitrary screen rectangle using the app's hint
 * styling. showTarget creates a target from the bounds and a string resource title, applies
 * styleTarget, and passes it to TapTargetView.showFor with the caller's listener, then returns the
 * shown view.
 */
package com.stepstone.base.util.hints.wrapper

import android.app.Activity
import android.graphics.Rect
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import app.resources2.Attributes
import app.resources2.ColorResources
import app.resources2.FontIds
import app.theme2.resolveColor
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.stepstone.base.util.theme.BrandInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCTapTargetViewApiWrapper @Inject constructor() {

    companion object {
        /**
         * This is the outer circle alpha on a 0–255 scale; styleTarget divides it by 255, so 64
         * becomes about 0.25.
         */
        const val DEFAULT_ALPHA = 64
        const val DEFAULT_CANCELABLE = false
    }

    /**
     * Uses the bundled font only when the flavor lookup returns STEPSTONE, and otherwise falls
     * back to the system sans-serif typeface.
     */
    private fun getTitleTypeface(activity: Activity) =
            if (BrandInfo.findByFlavorName("stepstone") == BrandInfo.STEPSTONE)
                ResourcesCompat.getFont(activity, FontIds.relative_regular)
            else
                Typeface.SANS_SERIF

    fun showTarget(activity: Activity, rect: Rect, title: Int, listener: TapTargetView.Listener, alpha: Int = DEFAULT_ALPHA, cancelable: Boolean = DEFAULT_CANCELABLE): TapTargetView {
        return TapTargetView.showFor(activity,
                TapTarget
                        .forBounds(rect, activity.getString(title))
                        .styleTarget(activity, alpha, cancelable), listener)
    }

    /**
     * Declared as an extension inside the wrapper, so it can be called only where the wrapper is
     * in scope as a receiver.
     */
    fun TapTarget.styleTarget(activity: Activity, alpha: Int, isCancelable: Boolean): TapTarget = this
            .dimColor(ColorResources.sc_black)
            .outerCircleColorInt(activity.resolveColor(Attributes.brandHintBackgroundColor))
            .textColor(ColorResources.sc_white)
            .transparentTarget(true)
            .outerCircleAlpha(alpha / 255f)
            .cancelable(isCancelable)
            .drawShadow(false)
            .titleTypeface(getTitleTypeface(activity))
}
