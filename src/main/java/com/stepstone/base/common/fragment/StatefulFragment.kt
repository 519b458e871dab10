/*
 * Fragment base that passes state changes to an SCStateChanger built over this fragment and the
 * tracker, and shows messages through the host SCActivity. The changer exists only from
 * onViewCreated on, so setState must not be called earlier.
 */
package com.stepstone.base.common.fragment

import android.os.Bundle
import android.view.View
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.message.MessageDisplay
import com.stepstone.base.util.message.MessageResource
import com.stepstone.base.util.state.SCStateChanger
import app.state.StateContext
import app.state.StateHolder

abstract class StatefulFragment<STATE : StateHolder<*>> : SCFragment(), StateContext, MessageDisplay {

    /**
     * Assigned in onViewCreated; any earlier access throws UninitializedPropertyAccessException.
     */
    protected lateinit var stateChanger: SCStateChanger<STATE>

    override fun show(message: MessageResource) {
        requireSCActivity()?.showMessage(message)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun getHostActivity(): SCActivity = requireSCActivity()

    open fun setState(newState: STATE) {
        stateChanger.setState(newState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created before super so that subclasses calling setState from their own onViewCreated
        // find it ready.
        stateChanger = SCStateChanger(this, trackerManager)
        super.onViewCreated(view, savedInstanceState)
    }
}
