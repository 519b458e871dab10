/*
 * Adds a success hook to ErrorCallback; BackgroundTask passes null after an empty completion.
 */
package app.task

interface ResultCallback<RESULT> : ErrorCallback {
    fun onSuccess(result: RESULT)
}
