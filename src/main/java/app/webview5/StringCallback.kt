package app.webview5

/**
 * A basic callback for delivering string values.
 */
interface StringCallback {

    /**
     * @param message Message value.
     */
    fun onMessage(message: String)
}
