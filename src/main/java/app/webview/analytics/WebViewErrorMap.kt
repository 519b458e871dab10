package app.webview.analytics

import app.webview5.WebViewError

/**
 * Turns each error into string pairs, and every map has a "type" entry. This when is an
 * expression, so it must cover every subtype; a new WebViewError subtype needs its own branch
 * here.
 */
internal fun WebViewError.toAnalyticsMap(): Map<String, String> {
    return when (this) {
        is WebViewError.Other.LoadState -> mapOf("type" to "other_gone")

        is WebViewError.Other.Unknown -> mapOf("type" to "other_unknown")

        is WebViewError.ServerError -> mapOf(
            "type" to "server_error",
            "statusCode" to statusCode,
            "reason" to reason,
        )

        is WebViewError.HttpErrorBase.ClientError -> mapOf(
            "type" to "connection_client",
            "errorCode" to errorCode.toString(),
            "description" to description,
            "requestMethod" to requestMethod,
            "requestUrl" to requestUrl,
        )

        is WebViewError.HttpErrorBase.SslError2 -> mapOf(
            "type" to "connection_ssl",
            "description" to description,
            "primaryError" to primaryError,
            "certificate" to certificate,
            "url" to url,
        )
    }
}
