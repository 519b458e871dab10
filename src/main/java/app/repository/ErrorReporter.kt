/*
 * Sink for failures and plain messages: reportError takes a Throwable, and log takes text.
 */
package app.repository

interface ErrorReporter {
    fun reportError(throwable: Throwable)
    fun log(message: String)
}
