/*
 * Builds a paired X and Y scale animation that grows a view and shrinks it back; callers must
 * start the returned set themselves.
 */
package animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

object ScaleAnimations {

    fun createScaleSet(
            view: View,
            from: Float,
            to: Float,
            duration: Long,
            repeatCount: Int): AnimatorSet {

        // Values run from, to, then from again, so each cycle ends where it began and repeats join
        // without a jump, e.g. 1.0 to 1.2 back to 1.0.
        val scaleXPvh = PropertyValuesHolder.ofFloat(View.SCALE_X, from, to, from)
        val scaleYPvh = PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to, from)

        val scaleX = ObjectAnimator.ofPropertyValuesHolder(view, scaleXPvh).apply {
            setDuration(duration)
            setRepeatCount(repeatCount)
        }
        val scaleY = ObjectAnimator.ofPropertyValuesHolder(view, scaleYPvh).apply {
            setDuration(duration)
            setRepeatCount(repeatCount)
        }
        return AnimatorSet().apply {
            play(scaleX).with(scaleY)
        }
    }
}
