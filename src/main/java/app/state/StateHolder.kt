/*
 * Stores the context given to attach; onAttach is a separate no-op hook that attach does not call.
 */
package app.state

open class StateHolder<STATE_CONTEXT : StateContext> {

    protected lateinit var stateContext: STATE_CONTEXT

    open fun attach(stateContext: STATE_CONTEXT) {
        this.stateContext = stateContext
    }

    open fun onAttach(stateContext: STATE_CONTEXT) {
    }

}
