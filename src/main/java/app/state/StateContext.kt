package app.state

/**
 * What a [StateHolder] is attached to: the screen or task whose current state it is.
 */
interface StateContext
