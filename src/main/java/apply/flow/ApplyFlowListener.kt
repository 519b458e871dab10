/*
 * A callback contract reporting whether an apply flow finished or was dismissed.
 */
package apply.flow

interface ApplyFlowListener {
    fun onFlowFinished()
    fun onFlowDismissed()
}
