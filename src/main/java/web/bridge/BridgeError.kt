/*
 * Typed failures of the WebView bridge, each pairing a fixed BridgeErrorCode with a readable
 * message built from its constructor arguments. BridgeLogger turns one into a log line of the form
 * [code]: message, and passes cause as the throwable when it is present. Among these subclasses
 * only UnknownBridgeError accepts a cause; the others leave it null.
 */
package web.bridge

sealed class BridgeError(
    val code: BridgeErrorCode,
    val message: String,
    val cause: Throwable? = null
) {
    class UnknownBridgeError(
        message: String,
        cause: Throwable? = null
    ) : BridgeError(BridgeErrorCode.UNKNOWN_ERROR, message, cause)

    class PluginNotFoundError(
        topicPrefix: String
    ) : BridgeError(
        BridgeErrorCode.PLUGIN_NOT_FOUND,
        "No plugin to handle event. Unknown event topic prefix: $topicPrefix"
    )

    class UnknownMethodError(
        topicName: String
    ) : BridgeError(
        BridgeErrorCode.PLUGIN_METHOD_NOT_FOUND,
        "No method to handle. Unknown event topic name: $topicName"
    )

    class WebViewNotAttachedError(
        message: String
    ) : BridgeError(
        BridgeErrorCode.NO_WEB_VIEW_UNABLE_TO_SEND_MESSAGE,
        "WebView is not attached. Unable to send message: $message"
    )

    class WebViewAlreadyAttachedError(
        webViewId: Int
    ) : BridgeError(
        BridgeErrorCode.WEB_VIEW_ALREADY_ATTACHED,
        "There was an attempt to attach the WebView which is already attached: $webViewId"
    )

    /**
     * The message states that the current WebView is replaced; with new 7 and current 3 it reads
     * Current WebView: 3 New WebView: 7.
     */
    class AnotherWebViewAttachedError(
        newWebViewId: Int,
        currentWebViewId: Int
    ) : BridgeError(
        BridgeErrorCode.ANOTHER_WEB_VIEW_ATTACHED,
        "There was a request to attach new WebView while old one is still attached: " +
            "Current WebView: $currentWebViewId New WebView: $newWebViewId. Replacing WebView."
    )
}
