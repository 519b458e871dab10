/*
 * Hooks the WebView's window and file-picker events. A request to open a new window is turned into
 * a link URL handed to the open-in-new-tab callback, and a file-chooser request is passed to the
 * file chooser delegate, which then owns the ValueCallback.
 */
package app.webview7

import android.net.Uri
import android.os.Message
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.webview5.FileChooserCallback
import app.webview5.StringCallback

class FileChooserChromeClient(
    private val fileChooserDelegate: FileChooserCallback,
    private val openInNewTabDelegate: StringCallback
) : WebChromeClient() {

    companion object {}

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        // requestFocusNodeHref fills the message's data bundle with the focused link's url. Only
        // user-gesture clicks that yield a url are forwarded.
        view?.handler?.obtainMessage()?.run {
            view?.requestFocusNodeHref(this)
            val url = data.getString("url")
            if (isUserGesture && url != null) openInNewTabDelegate.onMessage(url)
        }

        // Returning true claims the request. resultMsg is not used, so no new WebView is attached
        // here.
        return true
    }

    override fun onShowFileChooser(
        webView: WebView,
        valueCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // Returning true tells WebView the chooser is handled, so the delegate must invoke
        // valueCallback (with null on cancel) for later chooser requests to work.
        fileChooserDelegate.openFileChooser(valueCallback)
        return true
    }
}
