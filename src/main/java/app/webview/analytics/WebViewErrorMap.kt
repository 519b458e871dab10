/*
 * Flattens each WebViewError subtype into a string map for analytics, with a type key naming the
 * category plus that subtype's fields.
 */
package app.webview.analytics

import app.webview5.WebViewError

internal fun WebViewError.toAnalyticsMap(): Map<String, String> {
    // The when has no else branch, so it compiles only while these branches cover every subtype;
    // errorCode is the only value converted with toString, so the other getters must return
    // String.
    return when (this) {
        is WebViewError.LoadState -> mapOf("type" to "other_gone")

        is WebViewError.ServerError -> mapOf(
            "type" to "server_error",
            "statusCode" to getStatusCode(),
            "reason" to getReason(),
        )

        is WebViewError.HttpErrorBase.Client -> mapOf(
            "type" to "connection_client",
            "errorCode" to getErrorCode().toString(),
            "description" to getDescription(),
            "requestMethod" to getRequestMethod(),
            "requestUrl" to getRequestUrl(),
        )

        is WebViewError.HttpErrorBase.SSL -> mapOf(
            "type" to "connection_ssl",
            "description" to getDescription(),
            "primaryError" to getPrimaryError(),
            "certificate" to getCertificate(),
            "url" to getUrl(),
        )
    }
}
