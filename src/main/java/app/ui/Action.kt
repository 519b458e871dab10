/*
 * Callback with no arguments and no result, invoked through run.
 */
package app.ui

interface Action {
    fun run()
}
