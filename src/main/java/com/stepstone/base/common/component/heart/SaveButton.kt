/*
 * An image button that toggles a saved state for a listing and animates a heart icon to match.
 * States go through SCStateChanger, which holds the current SaveButtonState, and applyState then
 * picks an animation in HeartAnimationHandler according to the animation mode. Clicks are passed
 * to the current state's own onClick and reported to an optional SaveClickListener, while
 * setActivated lets outside code move the button between the add and remove states.
 */
package com.stepstone.base.common.component.heart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.animation.SCSpringUtil
import com.stepstone.base.util.state.SCStateChanger
import com.stepstone.base.util.dependencies.DependencyInjector
import listener.SaveClickListener
import pulse.PulseMode
import app.resources2.DrawableIds
import app.savebutton.SaveButtonAddState
import app.savebutton.SaveButtonRemoveState
import app.savebutton.SaveButtonSavedState
import app.savebutton.SaveButtonState
import state.StateReceiver

class SaveButton(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs), StateReceiver<SaveButtonState>, View.OnClickListener {

    /**
     * The lazy wrapper still resolves during construction, because the animation handler and state
     * changer below read entryPoint in their initializers.
     */
    private val entryPointLazy = lazy {
        DependencyInjector.get(context.applicationContext, SaveButtonEntryPoint::class.java)
    }
    private val entryPoint
        get() = entryPointLazy.value
    private var saveIconCheckable = true
    private var animationMode: PulseMode = PulseMode.PULSE
    private val animationHandler = HeartAnimationHandler(context, entryPoint.getSpringUtil())
    private val stateChanger = SCStateChanger<SaveButtonState>(this, entryPoint.getTrackerManager())

    private var saveClickListener: SaveClickListener? = null

    /**
     * This runs after the property initializers above, so stateChanger and animationHandler
     * already exist when the first state is set. In the layout editor preview only the outline
     * drawable is shown, and the injector is never used.
     */
    init {
        if (!isInEditMode) {
            setState(SaveButtonAddState())
        } else {
            setImageResource(DrawableIds.ic_heart_outline_24dp)
        }
        setOnClickListener(this)
    }

    override fun setState(state: SaveButtonState) {
        stateChanger.setState(state)
        applyState(state)
    }

    // Pulse mode loops while saved and resets otherwise; any other mode plays a spring once on save
    private fun applyState(saveButtonState: SaveButtonState) {
        if (animationMode == PulseMode.PULSE) {
            when (saveButtonState) {
                is SaveButtonSavedState -> startPulse()
                else -> resetAnimation()
            }
        } else {
            when (saveButtonState) {
                is SaveButtonSavedState -> playSpring()
                else -> Unit
            }
        }
    }

    private fun startPulse() {
        animationHandler.startPulseAnimation(this)
    }

    private fun playSpring() {
        animationHandler.playSpringAnimation(this)
    }

    private fun resetAnimation() {
        animationHandler.resetScale(this)
    }

    /**
     * The state's handler runs only when the icon is checkable, but the listener is told of every
     * click.
     */
    override fun onClick(view: View) {
        if (saveIconCheckable) {
            stateChanger.getState().onClick(view)
        }
        saveClickListener?.onSaveClick("listing_header")
    }

    override fun setActivated(activated: Boolean) {
        // From the saved state a new state is always set. From any other state a state is set only
        // if it differs: setActivated(true) on an add state moves it to remove, and a second
        // setActivated(true) then does nothing.
        when (stateChanger.getState()) {
            is SaveButtonSavedState -> if (activated) {
                setState(SaveButtonRemoveState())
            } else {
                setState(SaveButtonAddState())
            }
            else -> if (activated) {
                if (stateChanger.getState() !is SaveButtonRemoveState) {
                    setState(SaveButtonRemoveState())
                }
            } else {
                if (stateChanger.getState() !is SaveButtonAddState) {
                    setState(SaveButtonAddState())
                }
            }
        }
    }

    fun setAnimationMode(mode: PulseMode) {
        animationMode = mode
    }

    fun setOnSaveClickListener(onSaveClickListener: SaveClickListener) {
        saveClickListener = onSaveClickListener
    }

    fun setSaveIconCheckable(isCheckable: Boolean) {
        saveIconCheckable = isCheckable
    }

    /**
     * Resolved through DependencyInjector from the application context rather than passed to the
     * constructor.
     */
    interface SaveButtonEntryPoint {
        fun getTrackerManager(): SCTrackerManager
        fun getSpringUtil(): SCSpringUtil
    }
}
