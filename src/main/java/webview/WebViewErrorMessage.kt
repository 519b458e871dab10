/*
 * Holds string resource ids for web view error texts and the retry button, each defaulting to a
 * shared StringResources entry.
 */
package webview

import app.labels.StringResources

data class WebViewErrorMessage(
    val genericErrorMessage: Int = StringResources.webview_error_notAvailable,
    val genericRetryErrorMessage: Int = StringResources.generic_error_retry_something_went_wrong,
    val networkErrorMessage: Int = StringResources.error_internet_connection_details,
    val retryButton: Int = StringResources.error_retry
)
