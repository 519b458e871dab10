/*
 * Shows the job results of a saved alert as Compose content inside the result list fragment. The
 * search id and entry point are read from the arguments and passed to the view model in
 * onCreateView. The view model's routing events go to the injected navigator. Its uiState decides
 * whether loading, error or results are drawn. Refresh and retry both call back into the view
 * model to reload.
 */
package com.stepstone.feature.alerts.presentation.search.view

import alerts.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import base.R as BaseR
import bundle.formatBundle
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.feature.alerts.presentation.search.navigation.SCJobSearchResultListFromAlertNavigator
import com.stepstone.feature.alerts.presentation.search.viewmodel.HarmonisedResultListFromAlertViewModel
import com.stepstone.feature.alerts.presentation.search.viewmodel.HarmonisedResultListFromAlertViewModel.ViewState
import designsystem.R as HarmonisedResources
import javax.inject.Inject
import resultlist.BaseResultListFragment
import searchresults.SearchResultsScreen
import ui.SCErrorLayout
import ui.SCLoadingErrorLayout
import ui.SCLoadingErrorTracker

class HarmonisedResultListFromAlertFragment : BaseResultListFragment() {

    /**
     * Must be injected before onCreateView, where it receives every router event.
     */
    @Inject
    lateinit var jobSearchResultListFromAlertNavigator: SCJobSearchResultListFromAlertNavigator

    // Fails with the key, whether it is present and the arguments when the argument is missing
    private val searchId by lazy {
        // Because of as?, an argument of the wrong type also becomes null, so it fails the same
        // way as a missing one.
        val value = arguments?.get("searchId") as? String
        requireNotNull(value) {
            "Value for key 'searchId' was null. Key present: '${arguments?.containsKey("searchId")}'. Arguments: ${formatBundle(arguments)}"
        }
    }

    /**
     * Read lazily, so a missing value fails on first use in onCreateView, with the same kind of
     * message as searchId.
     */
    private val entryPoint by lazy {
        val value = arguments?.get("entryPoint") as? SCSearchResultsScreenEntryPoint.Alerts
        requireNotNull(value) {
            "Value for key 'entryPoint' was null. Key present: '${arguments?.containsKey("entryPoint")}'. Arguments: ${formatBundle(arguments)}"
        }
    }

    private val viewModel by lazy {
        // Scoped to this fragment, so the same instance is returned while the fragment's store
        // lives.
        ViewModelProvider(this)[HarmonisedResultListFromAlertViewModel::class.java]
    }

    @Composable
    fun renderContent(
        viewModel: HarmonisedResultListFromAlertViewModel
    ) {
        // collectAsState recomposes this block on each new state, so the screen switches between
        // the three branches as the view model updates.
        when (val uiState = viewModel.uiState.collectAsState().value) {
            ViewState.Idle -> SCLoadingErrorLayout()
            // The retry button calls viewModel.retry(). Recovery from Error depends on that call.
            ViewState.Error -> SCErrorLayout(
                tracker = SCLoadingErrorTracker.Type.Generic,
                errorTextId = HarmonisedResources.string.generic_alert_something_wrong_try_again,
                actionButtonTextId = HarmonisedResources.string.error_retry,
                onActionClicked = { viewModel.retry() }
            )

            is ViewState.Loaded -> {
                val results = uiState.data
                val trackingState = resources.getString(BaseR.string.sc_tracking_state_search_results_default)
                // The empty lambdas are no-op callbacks. Only job clicks, back and refresh have
                // behaviour on this screen.
                SearchResultsScreen().Content(
                    trackingState,
                    results.keywords,
                    results.location,
                    results.radius,
                    false,
                    {},
                    {},
                    {},
                    { job, position -> viewModel.onJobClicked(job, position) },
                    {},
                    { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    timestamp = results.timestamp,
                    isAlertResult = true,
                    onRefresh = { loadResults() },
                    isEditable = false
                )
            }
        }
    }

    override fun loadResults() {
        // Only entryPoint is passed here. The search id reaches the view model through
        // initWithArguments.
        viewModel.reload(entryPoint)
    }

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.fragment_harmonised_result_list_from_alert

    /**
     * The last argument of initWithArguments is true only on first creation, not when the fragment
     * is rebuilt from saved state. The lazy arguments are read here, so a missing one throws at
     * this point.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = (requireContext()).let { viewRequireContext ->
        viewModel.initWithArguments(searchId, entryPoint, savedInstanceState == null)
        // Bound to viewLifecycleOwner, so routing stops when the view is destroyed and resumes
        // with a new view.
        viewModel.router.handle(viewLifecycleOwner) {
            jobSearchResultListFromAlertNavigator.handle(it)
        }
        // The returned ComposeView is the fragment's whole view. Its content reads uiState from
        // the same view model.
        ComposeView(viewRequireContext).apply {
            setContent {
                renderContent(viewModel)
            }
        }
    }

    companion object
}
