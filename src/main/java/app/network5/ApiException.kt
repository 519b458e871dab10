/*
 * A sealed hierarchy of network failures, so a when over its subclasses can be exhaustive; each
 * subclass keeps a fixed message and a cause.
 */
package app.network5

sealed class ApiException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause) {

    class RequestTimeoutException(cause: Throwable) :
        ApiException("Request timed out", cause)

    class ConnectionException(cause: Throwable) :
        ApiException("Connection failed", cause)

    /**
     * Puts the status code in the message, for example 503 gives "HTTP 503"; neither subclass
     * checks the range of the code.
     */
    sealed class HttpException(
        val statusCode: Int,
        cause: Throwable? = null
    ) : ApiException("HTTP $statusCode", cause) {
        class ClientErrorException(statusCode: Int, cause: Throwable? = null) :
            HttpException(statusCode, cause)

        class ServerErrorException(statusCode: Int, cause: Throwable? = null) :
            HttpException(statusCode, cause)
    }

    class RedirectException(cause: Throwable) :
        ApiException("Redirect failed", cause)

    class DeserializationException(cause: Throwable) :
        ApiException("Failed to deserialize response", cause)
}
