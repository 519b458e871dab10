package app.webview5

import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage

/**
 * Tracks messages exchanged with the WebView.
 */
interface WebViewMessageListener {

    /**
     * This messages has been received from the WebView.
     *
     * @param message Message.
     */
    fun onMessageReceived(message: WebViewMessage)

    /**
     * This messages has been successfully sent to the WebView.
     *
     * @param message Message.
     */
    fun onMessageSent(message: WebViewMessage)

    /**
     * This messages has failed to be sent to the WebView.
     *
     * @param message Message.
     */
    fun onMessageFailed(message: WebViewMessage)
}
