/*
 * Lets OkHttp's HTTP logging interceptor write through a Logger, at debug level.
 */
package logging2

class LoggerAdapter(private val logger: Logger) : okhttp3.logging.HttpLoggingInterceptor.Logger {
    override fun log(message: String) = logger.logDebug(message)
}
