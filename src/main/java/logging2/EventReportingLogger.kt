package logging2

class EventReportingLogger(private val loginActive: Boolean) : Logger {
    /**
     * Errors are always forwarded, even when loginActive is false. Debug and level logs are
     * skipped then.
     */
    override fun logError(message: String, throwable: Throwable) {
        k80.a_2.a.u("EventReporter").f(throwable, message)
    }

    override fun logDebug(message: String) {
        if (loginActive.not())
            return
        k80.a_2.a.u("EventReporter").a(message)
    }

    override fun log(logLevel: LogLevel2, message: String) {
        if (loginActive.not())
            return
        when (logLevel) {
            LogLevel2.VERBOSE -> k80.a_2.a.u("EventReporter").q(message)
            LogLevel2.DEBUG -> k80.a_2.a.u("EventReporter").a(message)
            LogLevel2.INFO -> k80.a_2.a.u("EventReporter").k(message)
            LogLevel2.WARNING -> k80.a_2.a.u("EventReporter").r(message)
            LogLevel2.ERROR -> k80.a_2.a.u("EventReporter").d(message)
        }
    }
}
