/*
 * Fragment base that finds the toolbar in the inflated view, shows a title or the logo on it, and,
 * unless a build flag turns it off, opens the debug view on a long press or double tap. It builds
 * on StatefulFragment, so the state changer is already set when the toolbar is wired.
 */
package com.stepstone.base.common.fragment

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.Toolbar
import intentfactory.DebugViewIntentFactory
import javax.inject.Inject
import app.resources2.BuildFlags
import app.resources2.DrawableIds
import app.resources2.ViewIds
import app.state.StateHolder

/* It provides basic Toolbar initialization. */
abstract class ToolbarFragment<STATE : StateHolder<*>> : StatefulFragment<STATE>() {

    private lateinit var toolbar: Toolbar

    @Inject
    lateinit var debugViewIntentFactory: DebugViewIntentFactory

    private var titleResId: Int? = null

    /**
     * Subclasses override this to choose a title; null puts the logo on the toolbar instead.
     */
    open fun getTitleResId(): Int? = titleResId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Super runs first so the state changer exists before any toolbar work.
        super.onViewCreated(view, savedInstanceState)
        // The subclass layout must hold a Toolbar with this id, or the property ends up unusable.
        toolbar = view.findViewById(ViewIds.toolbar)
        configureToolbar(toolbar)
        setHasOptionsMenu(true)
        setupToolbarGestures()
    }

    private fun setupToolbarGestures() {
        if (BuildFlags.DISABLE_TOOLBAR_GESTURES) return

        toolbar.setOnLongClickListener(::onToolbarLongClick)

        val toolbarGestureDetector =
            GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    launchDebugView()
                    return true
                }
            })

        // The listener returns the detector's result, so a double tap is consumed while other
        // touches pass on to the toolbar's normal handling, long press included.
        toolbar.setOnTouchListener { _, motionEvent -> toolbarGestureDetector.onTouchEvent(motionEvent) }
    }

    private fun onToolbarLongClick(view: View): Boolean {
        launchDebugView()
        return true
    }

    private fun launchDebugView() {
        debugViewIntentFactory.openDebugView(requireActivity())
    }

    private fun configureToolbar(toolbar: Toolbar) {
        toolbar.apply {
            // Navigation icon and subtitle are cleared each time, whatever the layout set.
            navigationIcon = null
            subtitle = null
            val titleResId = getTitleResId()
            if (titleResId != null) {
                setTitle(titleResId)
            } else {
                setLogo(DrawableIds.logo_action_bar_wrapped)
            }
        }
    }
}
