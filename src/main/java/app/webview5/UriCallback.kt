/*
 * Callback that hands a single Uri to its implementer.
 */
package app.webview5

import android.net.Uri

interface UriCallback {

    fun onUriReceived(uri: Uri)
}
