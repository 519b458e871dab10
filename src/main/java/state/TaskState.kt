package state

import app.state.StateHolder

/** The state a plain alert task moves through. */
typealias TaskState = StateHolder<*>
