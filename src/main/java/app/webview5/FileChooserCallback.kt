/*
 * Opens a file chooser and returns picked Uris through ValueCallback.
 */
package app.webview5

import android.net.Uri
import android.webkit.ValueCallback

interface FileChooserCallback {

    fun openFileChooser(filePathCallback: ValueCallback<Array<Uri>>)
}
