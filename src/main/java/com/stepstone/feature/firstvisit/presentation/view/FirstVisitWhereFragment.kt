/*
 * Shows the "where" page of the first-visit flow, where a child autocomplete fragment collects a
 * location that is written into the parent's job ad. Text confirmed with the next button, or a
 * suggestion returned through onResult, goes to the where view model. Its events either store the
 * description and navigate to WhereStep, or ask the shared view model to proceed to
 * WhereSummaryStep. Shared events close the flow or show an error, and shared navigation picks how
 * WhereStep is reached. The binding exists only between onCreateView and onDestroyView.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragment
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.message.MessageResource
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhereViewModel
import common.contract.JobAdHolder
import common.contract.Refreshable
import databinding.FirstVisitWhereBinding
import javax.inject.Inject
import app.labels.StringResources
import app.model.AutoSuggestModel
import app.onboarding.OnboardingPage
import app.firstvisit.resources.FirstVisitLayouts
import app.firstvisit.resources.FirstVisitViewIds
import result.ActivityResultListener
import app.view.setOnClickAction

internal class FirstVisitWhereFragment :
    InjectedFirstVisitWhereBase(),
    ActivityResultListener,
    Refreshable {

    @Inject
    lateinit var autoCompleteFragmentFactory: AutoCompleteFragmentFactory
    @Inject
    lateinit var navigator: FirstVisitNavigator
    @Inject
    lateinit var notificationUtil: SCNotificationUtil
    /**
     * Set in onFragmentActivityCreated; submitWhere and onResult read it, so they must not run
     * before that.
     */
    private lateinit var autoCompleteFragment: SCAutoCompleteFragment

    /**
     * Both view models come from ViewModelProvider(this), so they are scoped to this fragment and
     * are created on first access.
     */
    private val whereViewModel by lazy { createWhereViewModel() }
    private val sharedViewModel by lazy { createSharedViewModel() }
    /**
     * The parent holding the job ad that applyWhereSuggestion updates and the Skipped branch
     * passes on; it must be set before any where event arrives.
     */
    private lateinit var firstVisitListener: JobAdHolder
    private var binding: FirstVisitWhereBinding? = null

    override val layoutResId: Int = FirstVisitLayouts.fragment_where

    /**
     * Seeds the child with the where view model's current suggestion, or an empty model when there
     * is none, and hides the AI bar and filters.
     */
    private fun createAutoCompleteFragment(): SCAutoCompleteFragment =
        autoCompleteFragmentFactory.createAutoCompleteFragment(
            type = SCAutoCompleteType.Where,
            initialInput = whereViewModel.autoSuggestState.value ?: AutoSuggestModel(),
            searchQuery = getString(StringResources.sc_lbl_form_job_search_where_hint),
            showAIBar = false,
            showFilters = false,
        ).also {
            showChildFragment(it, FirstVisitViewIds.autoCompleteContainer)
        } as SCAutoCompleteFragment

    /**
     * The safe cast gives null when the container is empty or holds another fragment type, which
     * makes onFragmentActivityCreated create a new one.
     */
    private fun findAutoCompleteFragment() = childFragmentManager
        .findFragmentById(FirstVisitViewIds.autoCompleteContainer)
        .let { it as?  SCAutoCompleteFragment }

    private fun createSharedViewModel() = ViewModelProvider(this)[FirstVisitSharedViewModel::class.java]

    private fun createWhereViewModel() = ViewModelProvider(this)[FirstVisitWhereViewModel::class.java]

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)
        firstVisitListener = fragmentUtil.requireParent(this, JobAdHolder::class.java)
        // Reusing a child the fragment manager already holds keeps a second autocomplete fragment
        // from being added to the same container.
        autoCompleteFragment = findAutoCompleteFragment() ?: createAutoCompleteFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FirstVisitWhereBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        // Cleared before super so no binding outlives the view; any later getBinding call throws.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNextButton()
        observeViewModels()
    }

    override fun onOrientationChanged() {
        sharedViewModel.trackPageView(OnboardingPage.Where)
    }

    /**
     * Refreshing acts as a skip, which leads to the Skipped event and the summary step.
     */
    override fun refresh() {
        whereViewModel.onSkipClicked()
    }

    override fun onResult(requestCode: Int, data: Intent?) {
        // Only a result carrying the autoSuggestItem extra counts as a choice; anything else,
        // including null data, just navigates to WhereStep.
        if (data?.hasExtra("autoSuggestItem") == true) {
            val suggestion = data.getSerializableExtra("autoSuggestItem") as AutoSuggestModel
            whereViewModel.onAutoSuggestChanged(suggestion)
            // A suggestion whose type is null or blank is tracked as not added.
            whereViewModel.trackAutoSuggestAddedClick(
                OnboardingPage.Where,
                wasAdded = !suggestion.type.isNullOrBlank()
            )
            // The autocomplete child is removed once its choice has been passed on.
            fragmentUtil.removeFragment(autoCompleteFragment.parentFragmentManager, autoCompleteFragment)
        } else {
            navigateToWhereStep()
        }
    }

    private fun getBinding() = binding ?: throw IllegalArgumentException("Required value was null.")

    private fun navigateToWhereStep() {
        navigator.navigateTo(FirstVisitStep.WhereStep)
    }

    private fun applyWhereSuggestion(suggestion: AutoSuggestModel) {
        firstVisitListener.jobAd = firstVisitListener.jobAd.copy(where = suggestion.description)
        navigateToWhereStep()
    }

    private fun setupNextButton() {
        getBinding().nextButton.setOnClickAction {
            submitWhere()
        }
    }

    private fun submitWhere() {
        val searchText = autoCompleteFragment.getSearchText()
        // The typed text is sent as a model that holds only a description.
        whereViewModel.onAutoSuggestUpdated(AutoSuggestModel(description = searchText))
    }

    private fun observeViewModels() {
        sharedViewModel.events.observe(viewLifecycleOwner, Observer(::handleSharedAction))
        sharedViewModel.navigation.observe(viewLifecycleOwner, Observer(::handleSharedState))
        whereViewModel.events.observe(viewLifecycleOwner, Observer(::handleWhereAction))
    }

    private fun handleSharedAction(screenAction: FirstVisitSharedViewModel.Event) {
        when (screenAction) {
            FirstVisitSharedViewModel.Event.Failure -> showMessage(MessageResource(StringResources.generic_error))
            is FirstVisitSharedViewModel.Event.Success -> navigator.close()
        }
    }

    private fun handleSharedState(it: FirstVisitSharedViewModel.Navigation) {
        // An active session uses navigateTo for WhereStep; otherwise returnToStep is used for the
        // same step.
        if (sharedViewModel.isSessionActive()) {
            navigateToWhereStep()
        } else {
            navigator.returnToStep(FirstVisitStep.WhereStep)
        }
    }

    private fun handleWhereAction(screenAction: FirstVisitWhereViewModel.Event) {
        when (screenAction) {
            is FirstVisitWhereViewModel.Event.OnCriteriaChanged -> applyWhereSuggestion(screenAction.autoSuggestModel)
            FirstVisitWhereViewModel.Event.Skipped -> {
                // Skipping hands on the job ad without writing a location into it here, with
                // WhereSummaryStep as the target.
                sharedViewModel.proceedToSummary(firstVisitListener.jobAd, FirstVisitStep.WhereSummaryStep)
            }
        }
    }

    private fun showMessage(message: MessageResource) {
        notificationUtil.show(message)
    }
}
