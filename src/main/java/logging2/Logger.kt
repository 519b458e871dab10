package logging2

interface Logger {

    fun logError(message: String, throwable: Throwable)

    fun logDebug(message: String)

    /**
     * Each implementation decides how every LogLevel is routed.
     */
    fun log(logLevel: LogLevel, message: String)
}
