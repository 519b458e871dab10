/*
 * Closed set of WebView outcomes: a server error with status and reason, Client and SSL errors
 * under a shared sealed base, and two load-state singletons. Because it is sealed, a when over it
 * can be exhaustive without an else branch. The data classes take equality and toString from all
 * constructor fields, while those fields stay private and are read through explicit getters.
 */
package app.webview5

sealed interface WebViewError {

    /**
     * statusCode is a String here, unlike Client.errorCode, which is an Int.
     */
    data class ServerError(
        private val statusCode: String,
        private val reason: String
    ) : WebViewError {

        fun getReason(): String {
            return reason
        }

        fun getStatusCode(): String {
            return statusCode
        }
    }

    sealed class HttpErrorBase : WebViewError {

        data class Client(
            private val errorCode: Int,
            private val description: String,
            private val requestMethod: String,
            private val requestUrl: String
        ) : HttpErrorBase() {

            fun getDescription(): String {
                return description
            }

            fun getErrorCode(): Int {
                return errorCode
            }

            fun getRequestMethod(): String {
                return requestMethod
            }

            fun getRequestUrl(): String {
                return requestUrl
            }
        }

        data class SSL(
            private val description: String,
            private val primaryError: String,
            private val certificate: String,
            private val url: String
        ) : HttpErrorBase() {

            fun getCertificate(): String {
                return certificate
            }

            fun getDescription(): String {
                return description
            }

            fun getPrimaryError(): String {
                return primaryError
            }

            fun getUrl(): String {
                return url
            }
        }
    }

    /**
     * Initial and Finished are objects, so each is one shared instance compared by identity.
     */
    sealed class LoadState : WebViewError {

        object Initial : LoadState()

        object Finished : LoadState()
    }
}
