/*
 * Shows a job search result list built in Compose inside a fragment. It passes the screen's
 * callbacks to a view model and turns the view model's events into navigation, toasts and dialogs.
 * onCreate reads the search entry point from the fragment arguments. onCreateView starts observing
 * events and then builds the Compose content. onActivityResult hands auto-suggest selections back
 * to the view model. Search criteria and login state go from the view model into the composable
 * through collectAsState, so the view updates whenever they change.
 */
package com.stepstone.feature.resultlist.presentation.harmonisedresultlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.feature.resultlist.presentation.JobSearchResultNavigator
import androidx.compose.runtime.collectAsState
import app.resources2.StringResourceIds
import app.resultlist.ResultListRouter
import intentfactory.AlertLimitDialogFactory
import javax.inject.Inject
import app.tracking5.ApplySource
import app.labels.StringResources
import app.model.AutoSuggestModel
import app.jobsearch.resources.ResultListLayouts

class HarmonisedResultListFragment : HiltHarmonisedResultListFragment() {

    @Inject
    lateinit var alertLimitDialogFactory: AlertLimitDialogFactory

    @Inject
    lateinit var navigator: JobSearchResultNavigator

    override val layoutResId: Int = ResultListLayouts.fragment_harmonised_result_list

    private lateinit var entryPoint: SCSearchResultsScreenEntryPoint

    /**
     * Created on first access through a ViewModelProvider scoped to this fragment, so a
     * configuration change gets the same instance back. The first access happens in
     * observeScreenActions during onCreateView.
     */
    private val viewModel: HarmonisedResultListViewModel by lazy {
        createViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to PlainSearch when there are no arguments or the "entryPoint" key is
        // missing, so entryPoint is always set before any view callback reads it.
        entryPoint = arguments?.getParcelable<SCSearchResultsScreenEntryPoint>("entryPoint")
            ?: SCSearchResultsScreenEntryPoint.PlainSearch
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The observer is bound to viewLifecycleOwner, so event delivery stops when this view is
        // destroyed and starts again for a new one.
        observeScreenActions()
        return ComposeView(requireContext()).apply {
            setContent {
                HarmonisedResultListScreen(
                    viewModel = viewModel,
                )
            }
        }
    }

    override fun onOrientationChanged() {
        // Reports the tracking state again with the stored entry point and the hosting activity's
        // intent data URI, which is null when there is no activity or no data.
        viewModel.trackState(entryPoint, activity?.intent?.data)
    }

    // region Activity Result

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only request code 10 with RESULT_OK and a non-null Intent is handled; every other
            // result is ignored after the superclass call.
            isAutoSuggestResult(requestCode, resultCode) && data != null ->
                handleAutoSuggestResult(data)
        }
    }

    private fun isAutoSuggestResult(requestCode: Int, resultCode: Int) =
        requestCode == 10 && resultCode == Activity.RESULT_OK

    private fun handleAutoSuggestResult(data: Intent) {
        val item: AutoSuggestModel? =
            data.getSerializableExtra("autoSuggestItem") as? AutoSuggestModel
        // The safe casts give null when an extra is missing or has another type. In that case the
        // check below drops the selection.
        val type: SCAutoCompleteType? =
            data.getParcelableExtra<Parcelable>("componentType") as? SCAutoCompleteType
        // The radius defaults to -1 when the extra is absent and is passed on unchanged.
        val radius: Int =
            data.getIntExtra("autoSuggestRadius", -1)
        if (type != null && item != null) {
            viewModel.onAutoSuggestSelected(type, item, radius)
        }
    }

    // endregion

    // region ViewModel & Observers

    private fun createViewModel(): HarmonisedResultListViewModel {
        val viewModelProvider =
            ViewModelProvider(this)
        return viewModelProvider[HarmonisedResultListViewModel::class.java]
    }

    private fun observeScreenActions() {
        viewModel.events.observe(viewLifecycleOwner, ::handleScreenAction)
    }

    private fun handleScreenAction(screenAction: HarmonisedResultListViewModel.ViewEvent) {
        when (screenAction) {
            is HarmonisedResultListViewModel.ViewEvent.OpenJobAd -> {
                startIntent(screenAction.intent)
            }

            is HarmonisedResultListViewModel.ViewEvent.OpenJobAgentCreation -> {
                openFromResultList(screenAction.searchId)
            }

            // A CloseScreen event opens the login flow rather than finishing the fragment.
            HarmonisedResultListViewModel.ViewEvent.CloseScreen -> {
                showLoginFlow()
            }

            HarmonisedResultListViewModel.ViewEvent.ErrorOccurred -> {
                showErrorToast()
            }

            HarmonisedResultListViewModel.ViewEvent.AlertLimitReached -> {
                showAlertLimitDialog()
            }
        }
    }

    // endregion

    // region Screen Actions

    private fun showErrorToast() {
        Toast.makeText(
            requireContext(),
            StringResources.generic_alert_something_wrong_try_again,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun showAlertLimitDialog() {
        alertLimitDialogFactory.createAlertLimitDialog(requireActivity(), null).show()
    }

    private fun startIntent(intent: Intent) {
        requireContext().startActivity(intent)
    }

    private fun navigateToJobDetails() {
        // Seeds the "what" auto-complete with the current search criteria value, read at the
        // moment of the click.
        navigator.openWhatAutoComplete(
            fragment = this,
            context = requireSCActivity(),
            autoSuggestModel = viewModel.searchCriteria.value.what
        )
    }

    private fun navigateToAlertSetup() {
        navigator.openWhereAutoComplete(
            fragment = this,
            context = requireSCActivity(),
            autoSuggestModel = AutoSuggestModel(viewModel.searchCriteria.value.where)
        )
    }

    private fun openFromResultList(searchId: Int) {
        // The search id from the event is passed as the position argument.
        navigator.openAlert(
            fragment = this,
            position = searchId,
            source = ApplySource.FROM_RESULT_LIST
        )
    }

    private fun showLoginFlow() {
        navigator.openLogin(
            fragment = this,
            loginEntryPoint = SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginFromResultList.instance
        )
    }

    @Composable
    private fun HarmonisedResultListScreen(viewModel: HarmonisedResultListViewModel) {
        val tracingLayoutName =
            resources.getString(StringResourceIds.sc_tracking_state_search_results_default)
        // Collecting the state flow makes this composable recompose whenever the search criteria
        // change.
        val currentResults = viewModel.searchCriteria.collectAsState().value
        val isLoggedIn = viewModel.observeLoggedIn().collectAsState().value
        // While the logged-in flag is true, resetLoggedIn is called on every composition. The
        // value read before the reset still drives shouldShowBottomBar for that pass.
        if (isLoggedIn) viewModel.resetLoggedIn()
        // A new router is created on each recomposition. Each callback routes either to the view
        // model or to one of the navigation helpers above.
        ResultListRouter().makeResultListView(
            screenName = tracingLayoutName,
            what = currentResults.what.description,
            where = currentResults.where,
            radius = currentResults.radius,
            shouldShowBottomBar = isLoggedIn,
            onFiltersApplied = {
                viewModel.onFiltersApplied(entryPoint, activity?.intent?.data)
            },
            onWhatClicked = { navigateToJobDetails() },
            onWhereClicked = { navigateToAlertSetup() },
            openJobDetails = { viewModel.openJobAd(it) },
            openJobAgentCreation = { viewModel.checkAlertLimit(it) },
            openLoginWall = { viewModel.openJobAgentScreen() }
        )

    }

    // endregion

}
