package resultlist.presentation

import app.webview6.WebViewConfig
import jobad.model.SearchCriteria

/**
 * State of the web result list: the page config and the criteria it was built for, a one-off
 * event the view handles and clears, the login-wait flag and the query a web notification sent.
 */
data class ResultListState(
    val webViewConfig: WebViewConfig? = null,
    val criteria: SearchCriteria? = null,
    val event: ResultListEvent? = null,
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val searchQuery: String? = null,
)

/** One-off events of the web result list, cleared by ResultListViewModel.clearSelection. */
sealed class ResultListEvent {
    data class CriteriaChanged(val criteria: SearchCriteria) : ResultListEvent()
    data class JobAdOpened(val jobAdId: String) : ResultListEvent()
    object FiltersChanged : ResultListEvent()
}
