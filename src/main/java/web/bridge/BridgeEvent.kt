/*
 * Bridge activity records, each fixing its BridgeEventType and prefixing the given text or WebView
 * id with a description; BridgeLogger logs them at info level.
 */
package web.bridge

sealed class BridgeEvent(
    val type: BridgeEventType,
    val message: String
) {

    class OutgoingMessageEvent(
        message: String
    ) : BridgeEvent(BridgeEventType.OUTGOING_MESSAGE, "Sending message to WebView: $message")

    class IncomingMessageEvent(
        message: String
    ) : BridgeEvent(BridgeEventType.INCOMING_MESSAGE, "Message received from the WebView: $message")

    class WebViewAttachedEvent(
        webViewId: Int
    ) : BridgeEvent(BridgeEventType.WEB_VIEW_ATTACHED, "Bridge attached to the WebView: $webViewId")

    /**
     * The id is nullable, so the message reads WebView: null when no id is known.
     */
    class WebViewDetachedEvent(
        webViewId: Int?
    ) : BridgeEvent(BridgeEventType.WEB_VIEW_DETACHED, "Bridge detached from the WebView: $webViewId")
}
