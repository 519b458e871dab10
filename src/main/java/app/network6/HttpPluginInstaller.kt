/*
 * Adds two Ktor plugins to a client config. The first is a response validator that logs each
 * recognised failure with a loggable URL and rethrows it as an ApiException subtype. The second is
 * a logging plugin that sends Ktor's messages to the app logger at debug level. The verbose flag
 * controls both: it raises the log level from INFO to HEADERS and keeps query strings in logged
 * URLs. The public methods only delegate to the private ones.
 */
package app.network6

import app.network5.ApiException
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import logging.Logger
import io.ktor.serialization.JsonConvertException
import java.io.IOException
import io.ktor.client.plugins.logging.Logger as HttpLogger

object HttpPluginInstaller {

    fun installResponseValidation(config: HttpClientConfig<*>, verbose: Boolean, logger: Logger) {
        addResponseValidator(config, verbose, logger)
    }

    fun installLogging(config: HttpClientConfig<*>, verbose: Boolean, logger: Logger) {
        addLoggingPlugin(config, verbose, logger)
    }

    fun toLoggableUrl(url: io.ktor.http.Url, verbose: Boolean): String = formatUrl(url, verbose)

    private fun addResponseValidator(config: HttpClientConfig<*>, verbose: Boolean, logger: Logger) {
        config.HttpResponseValidator {
            configureResponseValidator(verbose, logger, this)
        }
    }

    private fun configureResponseValidator(verbose: Boolean, logger: Logger, builder: HttpCallValidatorConfig) {
        // The handler receives the exception raised during the call together with the request, so
        // the logged URL is the one that was actually requested.
        builder.handleResponseExceptionWithRequest { exception, request ->
            val url = toLoggableUrl(request.url, verbose)
            // Having no else branch, an exception that matches no case is not rethrown here, and
            // Ktor's original exception continues unchanged.
            when (exception) {
                is RedirectResponseException -> {
                        logger.logError(exception) { redirectFailedMessage(url) }
                        throw ApiException.RedirectException(exception)
                    }

                    is ClientRequestException -> {
                        // A 404, for example, is logged as "Client error: HTTP 404 <url>" and
                        // becomes ClientErrorException(404). Client and server errors log only the
                        // message, without the throwable.
                        val code = exception.response.status.value
                        logger.logError { clientErrorMessage(code, url) }
                        throw ApiException.HttpException.ClientErrorException(code, exception)
                    }

                     is ServerResponseException -> {
                        val code = exception.response.status.value
                        logger.logError { serverErrorMessage(code, url) }
                        throw ApiException.HttpException.ServerErrorException(code, exception)
                    }

                     is HttpRequestTimeoutException -> {
                        logger.logError(exception) { timeoutMessage(url) }
                        throw ApiException.RequestTimeoutException(exception)
                    }

                    is JsonConvertException -> {
                        logger.logError(exception) { deserializationMessage(url) }
                        throw ApiException.DeserializationException(exception)
                    }

                    is IOException -> {
                        logger.logError(exception) { connectionFailedMessage(url) }
                        throw ApiException.ConnectionException(exception)
                    }
                }
            }
        }

    private fun addLoggingPlugin(config: HttpClientConfig<*>, verbose: Boolean, logger: Logger) {
        config.install(Logging) { configureLogging(verbose, logger,this) }
    }

    private fun configureLogging(verbose: Boolean, logger: Logger, config: LoggingConfig) {
        // Adapts Ktor's logger interface so each message goes to the app logger at debug level.
        val httpLogger = @Suppress("BodyLinesLimit") object : HttpLogger {
                override fun log(message: String) {
                    logger.logDebug { message }
                }
            }

        config.logger = httpLogger
        // HEADERS also logs request and response headers, while INFO logs only the basic request
        // and response lines.
        config.level = if (verbose) LogLevel.HEADERS else LogLevel.INFO
    }

    // Query parameters are only kept in verbose mode.
    private fun formatUrl(url: io.ktor.http.Url, verbose: Boolean): String {
        val fullUrl = url.toString()
        return if (verbose) fullUrl else fullUrl.substringBefore("?")
    }

    private fun redirectFailedMessage(url: String): String = "Redirect failed: $url"
    private fun clientErrorMessage(status: Int, url: String): String = "Client error: HTTP $status $url"
    private fun serverErrorMessage(status: Int, url: String): String = "Server error: HTTP $status $url"
    private fun timeoutMessage(url: String): String = "Request timed out: $url"
    private fun deserializationMessage(url: String): String = "Deserialization failed: $url"
    private fun connectionFailedMessage(url: String): String = "Connection failed: $url"
}
