package animation

import android.view.View
import android.view.ViewGroup

/**
 * Grows the view from height 0 to its measured height, then lets it wrap its content.
 */
class ExpandAnimation(view: View) : SizeAnimation(view, 0, view.measuredHeight) {

    override fun applyTransformation(interpolatedTime: Float, t: android.view.animation.Transformation) {
        if (interpolatedTime >= 1f) {
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.requestLayout()
        } else {
            super.applyTransformation(interpolatedTime, t)
        }
    }
}
