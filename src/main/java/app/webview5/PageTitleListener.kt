/*
 * Receives a page's title as a string.
 */
package app.webview5

interface PageTitleListener {

    fun onPageTitle(title: String)
}
