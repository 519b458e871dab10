/*
 * Receives a changed url as a plain string.
 */
package app.webview5

interface UrlChangeListener {

    fun onUrlChange(url: String)
}
