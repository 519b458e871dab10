package app.state

import k80.a_2

class SimpleStateMachine<STATES_CONTEXT : Any, STATE : SimpleState<STATES_CONTEXT>> constructor(
        private val stateContext: STATES_CONTEXT
) {

    private var currentState: STATE? = null
    private var previousState: STATE? = null

    fun changeState(newState: STATE) {
        a_2.a.a("Changing simple state from $currentState to $newState")

        previousState = currentState
        // The old state is detached before the new one attaches, and on the first change there is
        // nothing to detach.
        currentState?.detach(stateContext)
        currentState = newState
        newState.attach(stateContext)
    }
}
