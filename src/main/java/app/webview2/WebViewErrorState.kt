/*
 * Error kinds a web view screen can show; a null errorState means no error.
 */
package app.webview2

sealed interface WebViewErrorState {

    object ConnectionErrorState : WebViewErrorState
    object UnknownErrorState : WebViewErrorState
    object HttpErrorState : WebViewErrorState
}
