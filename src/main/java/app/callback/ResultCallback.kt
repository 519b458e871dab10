/*
 * Callback that receives a WebViewContract result, which may be null.
 */
package app.callback

import app.presenter.WebViewContract

interface ResultCallback {

    fun onResult(result: WebViewContract?)

}
