/*
 * Drives application start-up as a state machine whose states extend SCAbstractInitializerState.
 * initialize stores the flow listener and configuration, then enters the initial state. Each state
 * later calls transitionTo on this executor to move on, and states read listener and configuration
 * from it.
 */
package com.stepstone.base.common.initializer

import apply.flow.ApplyFlowListener
import app.state.SimpleStateMachine
import com.stepstone.base.common.initializer.state.SCAbstractInitializerState
import com.stepstone.base.common.initializer.state.SCInitialState
import com.stepstone.base.util.message.MessageDisplay
import com.stepstone.base.util.message.MessageResource
import javax.inject.Inject
import javax.inject.Provider
import config.ApplicationConfiguration
import background.ApplicationInitializer

class SCApplicationInitializerExecutor @Inject constructor(
    private val initialStateProvider: Provider<SCInitialState>
) : ApplicationInitializer, MessageDisplay {

    /**
     * The machine is built with this executor as its context object.
     */
    private val stateMachine = SimpleStateMachine<SCApplicationInitializerExecutor, SCAbstractInitializerState>(this)

    /**
     * lateinit: reading either field before initialize has run throws, so states must only be
     * entered through initialize, which sets both fields before the first transition.
     */
    lateinit var configuration: ApplicationConfiguration
        private set
    lateinit var listener: ApplyFlowListener
        private set

    override fun show(message: MessageResource) {
        // Nothing to do. Init doesn't show anything to the user.
    }

    override fun initialize(listener: ApplyFlowListener, configuration: ApplicationConfiguration) {
        this.listener = listener
        this.configuration = configuration

        transitionTo(initialStateProvider.get())
    }

    fun transitionTo(newState: SCAbstractInitializerState) {
        stateMachine.changeState(newState)
    }
}
