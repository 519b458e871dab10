package apply.presentation

import app.webview6.WebViewConfig

/**
 * What the apply sheet shows: the web form to load (null until resolved), whether the form reported an
 * error, and whether the finished flow is still to be handled by the view.
 */
data class ApplyFlowViewState(
    val webViewConfig: WebViewConfig? = null,
    val hasError: Boolean = false,
    val displayAppReviewHandler: Boolean = false
)
