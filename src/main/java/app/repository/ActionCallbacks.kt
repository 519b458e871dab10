package app.repository

/**
 * Cancellation has its own callback, separate from failure.
 */
interface ActionCallbacks {
    fun onSuccess()

    fun onFailure()

    fun onCancel()
}
