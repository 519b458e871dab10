/*
 * Screen state for job alerts, starting as loading with no alerts and no last search.
 */
package zenbevex

import app.jobalert.JobAlert
import app.search.SearchParameters

data class NotificationsUiState(
    val isLoading: Boolean = true,
    val alerts: List<JobAlert> = emptyList(),
    val lastSearchParameters: SearchParameters? = null,
)
