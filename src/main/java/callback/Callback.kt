/*
 * Declares a single action with no arguments that a caller runs later.
 */
package callback

interface Callback {
    fun execute()
}
