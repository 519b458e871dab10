/*
 * Adapts a no-argument lambda to Action, whose run simply invokes it.
 */
package app.ui

fun toAction(action: () -> Unit): Action = object : Action {
    override fun run() {
        action.invoke()
    }
}
