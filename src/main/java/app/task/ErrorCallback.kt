package app.task

interface ErrorCallback {
    /**
     * BackgroundTask always passes the throwable that ended the task.
     */
    fun onError(throwable: Throwable)
}
