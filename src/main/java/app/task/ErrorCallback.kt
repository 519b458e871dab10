package app.task

interface ErrorCallback {
    /**
     * The throwable is nullable here, though BackgroundTask always passes one.
     */
    fun onError(throwable: Throwable?)
}
