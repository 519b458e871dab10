/*
 * Logger backed by Timber under the EventReporter tag. Errors passed to logError are always
 * written. logDebug and log write nothing unless the constructor flag loginActive is true. log
 * maps each LogLevel onto the Timber priority of the same name.
 */
package logging2

import timber.log.Timber

class EventReportingLogger(private val loginActive: Boolean) : Logger {
    override fun logError(message: String, throwable: Throwable) {
        Timber.tag("EventReporter").e(throwable, message)
    }

    override fun logDebug(message: String) {
        if (loginActive.not())
            return
        Timber.tag("EventReporter").d(message)
    }

    override fun log(logLevel: LogLevel, message: String) {
        if (loginActive.not())
            return
        when (logLevel) {
            LogLevel.VERBOSE -> Timber.tag("EventReporter").v(message)
            LogLevel.DEBUG -> Timber.tag("EventReporter").d(message)
            LogLevel.INFO -> Timber.tag("EventReporter").i(message)
            LogLevel.WARNING -> Timber.tag("EventReporter").w(message)
            LogLevel.ERROR -> Timber.tag("EventReporter").e(message)
        }
    }
}
