/*
 * Composable router that turns plain search inputs into a SearchCriteria and renders
 * ResultListView. It forwards every navigation callback unchanged.
 */
package app.resultlist

import androidx.compose.runtime.Composable
import jobad.model.SearchCriteria
import resultlist.presentation.ResultListView

class ResultListRouter {
    @Composable
    fun makeResultListView(
        screenName: String,
        what: String,
        where: String,
        radius: Int?,
        shouldShowBottomBar: Boolean,
        onFiltersApplied: () -> Unit,
        onWhatClicked: () -> Unit,
        onWhereClicked: () -> Unit,
        openJobDetails: (jobId: String) -> Unit,
        openJobAgentCreation: (SearchCriteria) -> Unit,
        openLoginWall: () -> Unit,
    ) {
        // SearchCriteria is built positionally from what, where and radius, and radius may be
        // null. shouldShowBottomBar reaches the view as isUserLoggedIn, so the view's login state
        // comes from the caller's bottom-bar flag.
        ResultListView(
            screenName = screenName,
            searchCriteria = SearchCriteria(what, where, radius),
            isUserLoggedIn = shouldShowBottomBar,
            onFiltersApplied = onFiltersApplied,
            onWhatClicked = onWhatClicked,
            onWhereClicked = onWhereClicked,
            openJobDetails = openJobDetails,
            openJobAgentCreation = openJobAgentCreation,
            openLoginWall = openLoginWall,
        )
    }
}
