/*
 * A RelativeLayout that inflates a badge layout, registers itself with EventBus together with its
 * host activity, and can fade and scale the badge container in or out. getActivity finds that
 * activity by unwrapping at most one theme-wrapper context. The show and hide helpers return early
 * when the container is already in the target state, and both animate for ANIMATION_DURATION.
 * badgeCounterProvider is field-injected and must be set before it is read.
 */
package com.stepstone.base.common.component.badge

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.stepstone.base.util.badge.SCBadgeCounterProvider
import lm.ActivityProvider
import v5.HideInterpolator
import v5.ShowInterpolator
import wf.R
import wl.EventBus
import javax.inject.Inject

class SCToolbarTabWithBadgeComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs), ActivityProvider {

    /**
     * This is lateinit and filled by field injection; reading it before injection throws.
     */
    @Inject
    lateinit var badgeCounterProvider: SCBadgeCounterProvider


    /**
     * The container is looked up on each access and is the view that the show and hide helpers
     * animate.
     */
    val container: View
        get() = findViewById(R.id.custom_badge_view)

    private val iconView: AppCompatImageView
        get() = findViewById(R.id.custom_badge_icon_view)

    init {
        LayoutInflater.from(context).inflate(R.layout.sc_component_toolbar_tab_with_badge, this, true)
        // getActivity is called during construction, so the context passed in must already be an
        // Activity or one wrapper around one, or the cast in getActivity throws.
        EventBus.register(this, getActivity())
    }

    /**
     * An Activity is returned directly; an AppCompat or platform ContextThemeWrapper is replaced
     * by its baseContext and then cast. A wrapper around another wrapper, or any other context,
     * fails the cast with ClassCastException.
     */
    override fun getActivity(): Activity {
        var context = getContext()
        if (context is Activity) {
            return context
        } else if (context is androidx.appcompat.view.ContextThemeWrapper) {
            context = context.baseContext
        } else if (context is ContextThemeWrapper) {
            context = context.baseContext
        }
        return context as Activity
    }

    private fun setInvisible(animated: Boolean) {
        // If the container is already INVISIBLE nothing happens, which also keeps a second hide
        // animation from starting.
        if (container.visibility == View.INVISIBLE) {
            return
        }
        if (animated) {
            container
                    .animate()
                    .alpha(0f)
                    .scaleX(0f)
                    .scaleY(0f)
                    .setDuration(ANIMATION_DURATION)
                    .setInterpolator(HideInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Visibility changes only when the shrink animation ends, and alpha
                            // and scale stay at 0 afterwards.
                            container.visibility = View.INVISIBLE
                        }
                    })
                    .start()
        } else {
            container.visibility = View.INVISIBLE
        }
    }

    private fun setVisible(animated: Boolean) {
        if (container.visibility == View.VISIBLE) {
            return
        }
        // The container is made VISIBLE first so the animation can be drawn. Alpha is reset to 0,
        // but scale is not; after a hide the badge grows from scale 0, while on a first show it
        // only fades in at its current scale.
        container.visibility = View.VISIBLE
        if (animated) {
            container.alpha = 0f
            container
                    .animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(ANIMATION_DURATION)
                    .setInterpolator(ShowInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            container.visibility = View.VISIBLE
                        }
                    })
                    .start()
        }
    }

    fun setIconResourceWithTint(@DrawableRes iconResId: Int) {
        // The drawable is loaded for the given id and set unchanged; a null result clears the
        // icon.
        val drawable: Drawable? = ContextCompat.getDrawable(context, iconResId)
        iconView.setImageDrawable(drawable)
    }

    companion object {

        /**
         * In milliseconds; used by both the show and hide animations.
         */
        private const val ANIMATION_DURATION: Long = 250
    }
}
