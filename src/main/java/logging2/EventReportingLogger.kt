package logging2

import timber.log.Timber

class EventReportingLogger(private val loginActive: Boolean) : Logger {
    /**
     * Errors are always forwarded, even when loginActive is false. Debug and level logs are
     * skipped then.
     */
    override fun logError(message: String, throwable: Throwable) {
        Timber.tag("EventReporter").e(throwable, message)
    }

    override fun logDebug(message: String) {
        if (loginActive.not())
            return
        Timber.tag("EventReporter").d(message)
    }

    override fun log(logLevel: LogLevel2, message: String) {
        if (loginActive.not())
            return
        when (logLevel) {
            LogLevel2.VERBOSE -> Timber.tag("EventReporter").v(message)
            LogLevel2.DEBUG -> Timber.tag("EventReporter").d(message)
            LogLevel2.INFO -> Timber.tag("EventReporter").i(message)
            LogLevel2.WARNING -> Timber.tag("EventReporter").w(message)
            LogLevel2.ERROR -> Timber.tag("EventReporter").e(message)
        }
    }
}
