package animation

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import app.resources2.ViewIds

/**
 * Settles the view once its expand or collapse ends: a collapsed view becomes GONE with its height
 * restored to wrap content, and the view's animation tag goes back to IDLE.
 */
class AnimationEndListener(private val view: View) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        if (view.getTag(ViewIds.view_animation) == ExpandState.COLLAPSE) {
            view.visibility = View.GONE
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        view.setTag(ViewIds.view_animation, ExpandState.IDLE)
    }
}
