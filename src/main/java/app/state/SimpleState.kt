package app.state

abstract class SimpleState<STATE_CONTEXT : Any> {

    /**
     * Reading this before enter() throws, and detach() leaves it set.
     */
    protected lateinit var stateContext: STATE_CONTEXT

    open fun enter(stateContext: STATE_CONTEXT) {
        this.stateContext = stateContext
    }

    open fun detach(stateContext: STATE_CONTEXT) {
    }

}
