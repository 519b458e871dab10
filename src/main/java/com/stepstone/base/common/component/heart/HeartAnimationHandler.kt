/*
 * Drives the scale animations of a heart icon view, reading every timing, stiffness and scale
 * value from resources. playSpringAnimation shrinks the view to a minimal scale and, once that
 * shrink ends, starts one spring per axis built through SCSpringUtil. startPulseAnimation runs a
 * looping scale set from ScaleAnimations, and resetScale stops that set and puts the view back at
 * full size. The springs and the pulse set are kept as fields so that a later call can stop the
 * previous run before starting a new one.
 */
package com.stepstone.base.common.component.heart

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import animation.ScaleAnimations
import com.stepstone.base.util.animation.SCSpringUtil
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import javax.inject.Inject
import app.resources2.IntegerIds
import app.resources2.StringResourceIds

class HeartAnimationHandler @Inject constructor(
    private val context: Context,
    private val springUtil: SCSpringUtil
) {
    /**
     * Kept between calls only so that the next playSpringAnimation can cancel them; both stay null
     * until the first call.
     */
    private var scaleXSpring: SpringAnimation? = null
    private var scaleYSpring: SpringAnimation? = null
    private var linearAnimatorSet: AnimatorSet? = null

    fun playSpringAnimation(view: View) {
        val springStiffness = context.resources.getInteger(IntegerIds.sc_heart_spring_stiffness).toFloat()
        val animationDuration = context.resources.getInteger(IntegerIds.sc_heart_animation_duration)
        val animationStartDelay = context.resources.getInteger(IntegerIds.sc_heart_animation_delay)
        // Fractional values are stored as string resources and parsed with toFloat, which throws
        // NumberFormatException if the text is not a number.
        val dampingRatio = context.resources.getString(StringResourceIds.sc_heart_damping_ratio).toFloat()
        val minimalScale = context.resources.getString(StringResourceIds.sc_heart_spring_minimal_scale).toFloat()

        // Springs from a previous run are cancelled before new ones are created
        if (scaleYSpring != null) {
            scaleXSpring?.cancel()
            scaleYSpring?.cancel()
        }
        scaleXSpring = springUtil.createSpringAnimation(view, DynamicAnimation.SCALE_X, 1f, springStiffness, dampingRatio)
        scaleYSpring = springUtil.createSpringAnimation(view, DynamicAnimation.SCALE_Y, 1f, springStiffness, dampingRatio)

        val scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, minimalScale)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, minimalScale)
        val scaleAnimator = AnimatorSet().apply {
            playTogether(scaleXAnimator, scaleYAnimator)
            interpolator = FastOutSlowInInterpolator()
            duration = animationDuration.toLong()
            startDelay = animationStartDelay.toLong()
            // The springs start from whatever scale the shrink reached, for example minimalScale,
            // so the bounce follows the shrink instead of running over it.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    scaleXSpring?.start()
                    scaleYSpring?.start()
                }
            })
        }

        scaleAnimator.start()
    }

    fun startPulseAnimation(view: View) {
        // Ending the old set before the field is replaced leaves only one pulse set running on the
        // view.
        linearAnimatorSet?.end()
        val firstScale = context.resources.getString(StringResourceIds.sc_heart_linear_minimal_scale).toFloat()
        val secondScale = context.resources.getString(StringResourceIds.sc_heart_linear_maximum_scale).toFloat()
        val duration = context.resources.getInteger(IntegerIds.sc_linear_animation_duration).toLong()
        linearAnimatorSet = ScaleAnimations.createScaleSet(view, firstScale, secondScale, duration, -1)
        linearAnimatorSet?.start()
    }

    fun resetScale(view: View) {
        // end() alone would leave the view at the pulse set's end values, so the scale is forced
        // back to 1f on both axes afterwards; the springs are not touched here.
        linearAnimatorSet?.end()
        view.scaleX = 1f
        view.scaleY = 1f
    }
}
