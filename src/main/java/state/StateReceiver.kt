package state

import app.state.StateContext

/** A view whose current state is an [app.state.StateHolder] attached to it; setState switches it. */
interface StateReceiver<S> : StateContext {
    fun setState(state: S)
}
