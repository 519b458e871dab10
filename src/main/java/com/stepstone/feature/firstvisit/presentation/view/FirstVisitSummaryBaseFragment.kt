/*
 * Runs one summary step of the first-visit flow. It inflates a data-bound summary layout, reads
 * the current search criteria from a parent JobAdHolder, and shows a listing counter whose number
 * comes from the summary view model. In onViewCreated it resolves the holder, wires the next
 * button, observes three LiveData streams, and then either requests a count or hides the counter
 * and progress bar. The next button and refresh both go through navigateToNextScreen. That method
 * either saves criteria through the shared view model, whose Success event then navigates, or
 * navigates directly. Subclasses override flowType and transition, and the listing-count flag
 * gates each counter helper.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigator
import databinding.inflateBinding
import app.experiments.FeatureConfig
import app.firstvisit.databinding.FragmentSummaryBinding
import app.firstvisit.resources.FirstVisitLayouts
import app.labels.StringResources
import app.view.invisible
import app.view.setOnClickAction
import app.view.visible
import background.FeatureResolver
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory
import com.stepstone.base.util.animation.SCAnimationUtil
import com.stepstone.base.util.message.MessageResource
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSummaryViewModel
import common.contract.JobAdHolder
import common.contract.Refreshable
import javax.inject.Inject

abstract class FirstVisitSummaryBaseFragment : Hilt_FirstVisitSummaryBaseFragment(), Refreshable {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * makes requireNotNull throw.
     */
    private var _binding: FragmentSummaryBinding? = null
    val binding get() = requireNotNull(_binding)

    /**
     * Both view models are obtained from this fragment's own ViewModelProvider and are created
     * lazily on first access.
     */
    protected val viewModel by lazy { createViewModel() }
    protected val sharedViewModel by lazy { createSharedViewModel() }
    /**
     * Assigned in onViewCreated; reading searchParams before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firstVisitListener: JobAdHolder

    @Inject
    lateinit var notificationUtil: SCNotificationUtil

    @Inject
    lateinit var animationUtils: SCAnimationUtil

    @Inject
    lateinit var searchRadiusComponentFactory: SCSearchRadiusComponentFactory

    @Inject
    lateinit var featureResolver: FeatureResolver

    @Inject
    lateinit var navigator: FirstVisitNavigator

    /**
     * Evaluated once per fragment instance, so a flag change while the fragment lives is not
     * picked up.
     */
    private val listingCountEnabled: Boolean by lazy { computeListingCountEnabled() }

    override val layoutResId: Int = FirstVisitLayouts.fragment_summary
    open val transition: Navigator.Extras? = null

    open val flowType: FirstVisitStep
        get() = FirstVisitStep.WhereSummaryStep

    /**
     * Reads the holder's jobAd on every access, so radius changes that subclasses write back are
     * seen at once.
     */
    protected val searchParams: SearchCriteriaModel get() = firstVisitListener.jobAd

    protected fun isListingCountEnabled(): Boolean = listingCountEnabled

    private fun createViewModel(): FirstVisitSummaryViewModel =
            ViewModelProvider(this)[FirstVisitSummaryViewModel::class.java]

    private fun createSharedViewModel() =
            ViewModelProvider(this)[FirstVisitSharedViewModel::class.java]

    // The flag value "2" turns the listing counter off.
    private fun computeListingCountEnabled(): Boolean =
            featureResolver.getFilterLabel(FeatureConfig.LISTING_COUNT_DISABLED) != "2"

    /**
     * Using the view lifecycle as the binding's lifecycle owner stops layout LiveData bindings
     * when the view is destroyed.
     */
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
            inflateBinding<FragmentSummaryBinding>(inflater, container, FirstVisitLayouts.fragment_summary).apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@FirstVisitSummaryBaseFragment.viewModel
            }

    /**
     * Refreshes the counter first so it shows the last known count alongside the error message.
     */
    private fun showError(error: MessageResource) {
        updateListingCounter()
        notificationUtil.show(error)
    }

    /**
     * The button is disabled before navigating so a second tap cannot start a second navigation.
     */
    private fun openNextStep() {
        binding.nextButton.isEnabled = false
        navigator.navigateToNext(flowType, transition)
    }

    /**
     * Only the label depends on the step; every click is routed through navigateToNextScreen.
     */
    private fun setupNextButton() {
        if (shouldShowJobsButton()) {
            binding.nextButton.text = getString(StringResources.onboarding_where_show_me_jobs_button)
        }
        binding.nextButton.setOnClickAction(::navigateToNextScreen)
    }

    private fun shouldShowJobsButton(): Boolean = flowType.isLastStep()

    private fun isSearchReady(): Boolean =
            searchParams.isEmptyCriteria() && flowType.isFollowedByWhereSummary()

    private fun observeViewModels() {
        sharedViewModel.events.observe(viewLifecycleOwner, ::handleSharedScreenAction)
        viewModel.screenState.observe(viewLifecycleOwner, ::handleListingCountState)
        viewModel.events.observe(viewLifecycleOwner, ::handleSummaryAction)
    }

    /**
     * Success arrives after saveSearchCriteria and moves on with navigateToNextStep, a different
     * call from the navigateToNext used by openNextStep.
     */
    private fun handleSharedScreenAction(screenAction: FirstVisitSharedViewModel.Event) {
        when (screenAction) {
            FirstVisitSharedViewModel.Event.Failure -> showError(
                MessageResource(StringResources.generic_error)
            )
            is FirstVisitSharedViewModel.Event.Success -> navigator.navigateToNextStep()
        }
    }

    private fun handleListingCountState(state: FirstVisitSummaryViewModel.ScreenState) {
        if (state.showContent) updateListingCounter()
        else hideListingCounter()
    }

    private fun handleSummaryAction(screenAction: FirstVisitSummaryViewModel.Event) {
        when (screenAction) {
            FirstVisitSummaryViewModel.Event.Success -> animateListingCounter()
            FirstVisitSummaryViewModel.Event.Failure -> handleGenericError()
        }
    }

    /**
     * On a loaded count, the progress bar fades out while the counter fades in.
     */
    private fun animateListingCounter() {
        if (!isListingCountEnabled()) return

        updateListingCounter()
        animationUtils.fadeOutDefault(binding.progressBar)
        animationUtils.fadeInDefault(binding.listingCounter)
    }

    /**
     * A null listingCount makes the counter invisible but keeps its layout space; otherwise the
     * count is also pushed to the shared view model.
     */
    private fun updateListingCounter() {
        if (!isListingCountEnabled()) return

        viewModel.listingCount?.let { count ->
            sharedViewModel.setResultCount(count)
            binding.listingCounter.setJobCount(count)
            binding.listingCounter.visible()
        } ?: binding.listingCounter.invisible()
    }

    /**
     * The counter animation still runs on failure, so the progress bar gives way to whatever count
     * is held.
     */
    private fun handleGenericError() {
        showError(MessageResource(StringResources.generic_error))
        animateListingCounter()
    }

    private fun hideListingCounter() {
        if (!isListingCountEnabled()) return

        binding.listingCounter.invisible()
    }

    /**
     * On the last step, criteria are always saved and navigation waits for the shared Success
     * event. With empty criteria on a step followed by the where summary, an active session
     * navigates directly, and otherwise criteria are saved first. Every other case navigates
     * directly.
     */
    protected fun navigateToNextScreen() {
        when {
            shouldShowJobsButton() -> sharedViewModel.saveSearchCriteria(searchParams)
            isSearchReady() -> when {
                sharedViewModel.isSessionActive() -> openNextStep()
                else -> sharedViewModel.saveSearchCriteria(searchParams)
            }
            else -> openNextStep()
        }
    }

    /**
     * Clears the typed location before advancing, so the skip path leaves the input empty.
     */
    override fun refresh() {
        binding.whereInput.editText?.text?.clear()
        navigateToNextScreen()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding before super releases the view tree with the view lifecycle.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screenState observer re-evaluates whether the counter is
        // shown.
        viewModel.updateScreenState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before loadListingCountIfUnset and the subclass setup that follows super,
        // because both read searchParams.
        firstVisitListener = fragmentUtil.requireParent(this, JobAdHolder::class.java)
        setupNextButton()
        observeViewModels()
        // When the counter is disabled, the views are hidden here directly because the gated
        // helpers return early.
        if (isListingCountEnabled())
            viewModel.loadListingCountIfUnset(searchParams)
        else {
            binding.listingCounter.isVisible = false
            binding.progressBar.isVisible = false
        }
    }
}
