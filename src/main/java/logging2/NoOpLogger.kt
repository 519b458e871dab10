/*
 * Logger that discards every message and throwable it receives.
 */
package logging2

class NoOpLogger : Logger {
    override fun logError(message: String, throwable: Throwable) { }

    override fun logDebug(message: String) { }

    override fun log(logLevel: LogLevel, message: String) { }
}
