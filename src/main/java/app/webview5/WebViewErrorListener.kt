/*
 * Receives WebViewError values, plus a separate retry notification.
 */
package app.webview5

interface WebViewErrorListener {

    fun onError(webError: WebViewError)

    fun onRetry()
}
