/*
 * Notified when a page starts loading and when it finishes.
 */
package app.webview5

interface PageLoadListener {

    fun onPageStarted()

    fun onPageFinished()
}
