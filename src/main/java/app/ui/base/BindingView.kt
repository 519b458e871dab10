package app.ui.base

/**
 * Marker for a view that a [ViewBinder] binds to and unbinds from.
 */
interface BindingView
