/*
 * Base animation that sets a view's layout height on every frame, moving in a straight line
 * between two pixel heights.
 */
package animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Animates the view's height from [fromHeight] to [toHeight].
 */
abstract class SizeAnimation(
    protected val view: View,
    private val fromHeight: Int,
    private val toHeight: Int
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // Example: from 0 to 200 at time 0.5 gives 100; toInt drops any fraction.
        view.layoutParams.height = (fromHeight + (toHeight - fromHeight) * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
