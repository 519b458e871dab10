/*
 * Keeps one current state over a shared context. changeState records the old state as previous and
 * detaches it, then enters the new one with the same context.
 */
package app.state

import timber.log.Timber

class SimpleStateMachine<STATES_CONTEXT : Any, STATE : SimpleState<STATES_CONTEXT>> constructor(
        private val stateContext: STATES_CONTEXT
) {

    private var currentState: STATE? = null
    private var previousState: STATE? = null

    fun changeState(newState: STATE) {
        Timber.d("Changing simple state from $currentState to $newState")

        previousState = currentState
        currentState?.detach(stateContext)
        currentState = newState
        newState.enter(stateContext)
    }
}
