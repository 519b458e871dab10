/*
 * Shows a job search result screen. The view model's state is collected, the incoming search
 * criteria are pushed into it, and its one-off events are turned into calls to the navigation
 * callbacks supplied by the caller. Nothing is drawn until the state holds a web view config. From
 * then on, SearchHeader layers a web view, a search toolbar and a floating button that creates a
 * job alert from the current criteria.
 */
package resultlist.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.mirobex.Icon
import io.SearchToolbar
import io.SearchToolbarStyle
import webview.PluggableWebView
import app.webview6.WebViewConfig
import jobad.model.SearchCriteria

/**
 * The default view model comes from Hilt through its assisted factory, so screenName is passed in
 * when the view model is created.
 */
@Composable
internal fun ResultListView(
    token: ResultListViewToken = ResultListViewToken(),
    screenName: String,
    searchCriteria: SearchCriteria,
    isUserLoggedIn: Boolean,
    onFiltersApplied: () -> Unit,
    onWhatClicked: () -> Unit,
    onWhereClicked: () -> Unit,
    openJobDetails: (String) -> Unit,
    openJobAgentCreation: (SearchCriteria) -> Unit,
    openLoginWall: () -> Unit,
    viewModel: ResultListViewModel =
        hiltViewModel<ResultListViewModel, ResultListViewModel.ResultListViewModelFactory>(
            creationCallback = { factory ->
                factory.create(screenName)
            },
        ),
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new state value
    // recomposes this function.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val effect = state.event

    // Keyed on the criteria, so the view model receives them again only when a non-equal value
    // arrives, not on every recomposition.
    LaunchedEffect(searchCriteria) {
        viewModel.setSearchCriteria(searchCriteria)
    }

    // The effect starts when this branch enters composition and runs once while isLoading stays
    // true. It starts again only after isLoading turns false and then true again.
    if (state.isLoading) {
        LaunchedEffect(true) {
            openLoginWall()
            viewModel.clearLoadingState()
        }
    }

    // A null query skips this. Each distinct non-null query clears the results once.
    state.searchQuery?.let {
        LaunchedEffect(it) { viewModel.clearResults() }
    }

    if (state.isLoading) {
        LaunchedEffect(true) {
            onFiltersApplied()
        }
    }

    state.webViewConfig?.let { config ->
        SearchHeader(
            token,
            config,
            searchCriteria,
            state.searchQuery,
            isUserLoggedIn,
            onWhatClicked,
            onWhereClicked,
            openJobAgentCreation,
        )
    }

    // One-off effects are handled once and then cleared
    if (effect != null) {
        // The event is handled during composition, and the callback runs before the selection is
        // cleared.
        when (effect) {
            is ResultListEvent.JobAdOpened -> openJobDetails(effect.jobAdId)
            is ResultListEvent.CriteriaChanged -> openJobAgentCreation(searchCriteria)
            is ResultListEvent.FiltersChanged -> onFiltersApplied()
        }

        viewModel.clearSelection()
    }
}

/**
 * Box draws its children in order, so the web view is at the back, the toolbar sits over it and
 * the button is drawn on top at the bottom end.
 */
@Composable
internal fun SearchHeader(
    token: ResultListViewToken,
    config: WebViewConfig,
    searchCriteria: SearchCriteria,
    userAgentSuffix: String?,
    isLoggedIn: Boolean,
    onWhatClicked: () -> Unit,
    onWhereClicked: () -> Unit,
    onCreateJobAlertClicked: (SearchCriteria) -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        val toolbarToken = SearchToolbarStyle.SearchToolbarDefaults

        // The web content starts below the search toolbar
        Box(
            Modifier
                .fillMaxSize()
                .padding(top = toolbarToken.colors.value)
                .background(token.webViewBoxBackground),
        ) {
            PluggableWebView(
                pluggableWebViewConfig = config,
                title = "",
                onMessage = {},
            )
        }

        // Blank or whitespace-only criteria show the placeholder instead. For example, what = "  "
        // displays whatPlaceholder.
        val searchWhat =
            searchCriteria.what.ifBlank { stringResource(token.whatPlaceholder) }
        val searchWhere =
            searchCriteria.where.ifBlank { stringResource(token.wherePlaceholder) }

        SearchToolbar(searchWhat, searchWhere, onWhatClicked, onWhereClicked, toolbarToken)

        // The click passes the criteria from the latest composition.
        FloatingActionButton(
            onClick = { onCreateJobAlertClicked(searchCriteria) },
            modifier = Modifier.align(Alignment.BottomEnd).padding(token.floatingIconPadding),
            shape = CircleShape,
            containerColor = token.floatingIconBackground,
        ) {
            Icon(
                iconToken = token.floatingIconToken,
                contentDescription = null,
            )
        }
    }
}
