/*
 * Shows the job offers found for a saved search alert and reacts to the view model's state. Launch
 * arguments from newInstance are read lazily; the entry point and search id are required, and the
 * entry point also chooses the adapter layout. onFragmentActivityCreated starts the load,
 * subscribes ScreenStateObserver to screen states and handleScreenAction to one-off events, then
 * wires the list, swipe refresh and action banner. Each network status toggles the list, empty
 * view, retry component and the adapter's loading flag. An offer click stores pendingPosition, and
 * onOfferResult uses it either at once when logged in or after the login screen returns.
 */
package com.stepstone.feature.alerts.presentation.search.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brandongogetap.stickyheaders.SCStickyLayoutManager
import app.offerlist.OfferListBasePresenter
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.common.component.actionbanner.ActionBannerLayoutComponent
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.core.offerlist.presentation.adapter.factory.SCContentItemAdapterFactory
import com.stepstone.base.core.offerlist.presentation.adapter.factory.SCContentItemAdapterFactory.AdapterConfiguration
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor
import com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider
import com.stepstone.base.util.SCCriteriaLabelUtil
import com.stepstone.feature.alerts.presentation.search.navigation.SCJobSearchResultListFromAlertNavigator
import com.stepstone.feature.alerts.presentation.search.viewmodel.JobSearchResultListFromAlertViewModel
import alerts.R as AlertsR
import core.R as CoreR
import strings.R as StringsR
import dagger.hilt.android.AndroidEntryPoint
import databinding.SearchResultListFromAlertBinding
import app.offers.decoration.OfferListDividerDecoration
import util.bundleToString
import util.exhaustive
import listeners.DataChangeListener
import app.model.SearchResultsModel
import app.notification.NotificationTransferObject
import app.repository.FlagsProvider
import app.result.Result
import scrolling.ScrollListener
import alert.model.SCSelectedOfferItemFromAlertModel as SelectedOfferFromAlert
import app.ui.Action
import javax.inject.Inject

@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class JobSearchResultListFromAlertFragment : Hilt_JobSearchResultListFromAlertFragment(), DataChangeListener,
        Action, ActionBannerLayoutComponent.OnActionClickListener {

    /**
     * Position of the last clicked offer, used when the offer screen returns a result.
     */
    private var pendingPosition: Int? = null

    /**
     * Assigned in onFragmentActivityCreated together with the recycler setup, because it needs the
     * adapter.
     */
    private lateinit var stickyLayoutManager: SCStickyLayoutManager

    /**
     * Inflated in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchResultListFromAlertBinding

    @Inject
    lateinit var adapterFactory: SCContentItemAdapterFactory

    @Inject
    lateinit var appRatingInstructor: AppRatingInstructor

    @Inject
    lateinit var criteriaLabelUtil: SCCriteriaLabelUtil
    @Inject
    lateinit var deviceConfigurationRepository: FlagsProvider

    @Inject
    lateinit var emptyListViewComponentTextProvider: SCEmptyResultListViewComponentTextProvider

    @Inject
    lateinit var jobSearchResultListFromAlertNavigator: SCJobSearchResultListFromAlertNavigator

    /**
     * Accepts only the Alerts family of entry points. A missing key or a different entry point
     * type both throw, and the message reports whether the key existed along with the whole
     * bundle.
     */
    private val entryPoint by lazy {
        arguments?.get(ARG_ENTRY) as? SCSearchResultsScreenEntryPoint.Alerts
                ?: throw IllegalArgumentException(
                        "Value for key '${ARG_ENTRY}' was null. Key present: '${arguments?.containsKey(
                                ARG_ENTRY
                        )}'. Arguments: ${bundleToString(arguments)}"
                                )
    }

    /**
     * Required alert id. It is read on first use and sent with every load, reload and tracking
     * call.
     */
    private val searchId: String by lazy {
        arguments?.get(ARG_SEARCH_ID) as? String
                ?: throw IllegalArgumentException(
                        "Value for key '${ARG_SEARCH_ID}' was null. Key present: '${arguments?.containsKey(
                                ARG_SEARCH_ID
                        )}'. Arguments: ${bundleToString(arguments)}"
                                )
    }

    /**
     * Falls back to 0 when newInstance got a null count and so left the key out.
     */
    private val offersCount by lazy { arguments?.get(ARG_OFFERS_COUNT) as? Int ?: 0 }

    /**
     * Optional. It is only passed along to the first loadAlertEntry call.
     */
    private val notificationTransferObject by lazy { arguments?.get(NOTIFICATION_TRANSFER_OPTION_KEY) as? NotificationTransferObject }

    /**
     * Scoped to this fragment, so it survives configuration changes while the fragment instance
     * lives.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(JobSearchResultListFromAlertViewModel::class.java)
    }

    /**
     * Built once, on first access, from the entry point's configuration and the offer count. The
     * cast throws ClassCastException if the factory returns another adapter type.
     */
    private val listAdapter by lazy {
        adapterFactory.createAdapter(
                entryPointAdapterConfiguration, offersCount
                                    ) as OfferListBasePresenter
    }

    /**
     * AlertList gives OFFERS_ONLY and MultiplePushNotification gives SPLIT_NEW_OFFERS. Any other
     * Alerts subtype throws. It is evaluated only while listAdapter is being created.
     */
    private val entryPointAdapterConfiguration: AdapterConfiguration
        get() = when (entryPoint) {
            is SCSearchResultsScreenEntryPoint.Alerts.AlertList -> AdapterConfiguration.OFFERS_ONLY
            is SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification -> AdapterConfiguration.SPLIT_NEW_OFFERS
            else -> throw IllegalStateException("Unsupported entry point: $entryPoint")
        }

    private fun hideEmptyListView() {
        binding.content.emptyListView.visibility = View.GONE
    }

    private fun hideRetryComponent() {
        binding.content.retryComponent.visibility = View.GONE
    }

    private fun hideToolbarProgress() {
        binding.toolbar.progressBar.hide()
    }

    private fun hideSwipeRefresh() {
        binding.content.swipeRefreshLayout.visibility = View.GONE
    }

    /**
     * Used by both retry buttons and by pull-to-refresh. It calls loadAlertFromEntry, not the
     * loadAlertEntry call used on creation.
     */
    private fun reloadFromRetry() {
        viewModel.loadAlertFromEntry(searchId, entryPoint)
    }

    /**
     * Sets the error message and icon together before making the retry component visible.
     */
    private fun showRetry(
            @StringRes messageStringRes: Int,
            @DrawableRes messageIconRes: Int
                         ) {
        binding.content.retryComponent.apply {
            setErrorContent(messageStringRes, messageIconRes)
            visibility = View.VISIBLE
        }
    }

    /**
     * The click listener is set again each time. This replaces the earlier one instead of adding
     * another.
     */
    private fun showRetryGeneric() {
        showRetry(StringsR.string.generic_error_retry_something_went_wrong, CoreR.drawable.ic_result_list_error_64dp)
        binding.content.retryComponent.setOnRetryButtonClickListener {
            reloadFromRetry()
        }
    }

    private fun showRetryNoInternet() {
        showRetry(StringsR.string.error_internet_connection_details, CoreR.drawable.ic_result_list_no_internet_connection_72dp)
        binding.content.retryComponent.setOnRetryButtonClickListener {
            reloadFromRetry()
        }
    }

    /**
     * criteria and subCriteria come from the job and location labels in handleResults.
     */
    private fun showEmptyList(criteria: String, subCriteria: String) {
        binding.content.emptyListView.visibility = View.VISIBLE
        val emptyListDetailsText = emptyListViewComponentTextProvider.buildNoResultsText(criteria, subCriteria)
        binding.content.emptyListView.setDetails(emptyListDetailsText)
    }

    /**
     * Posting defers the change to the toolbar's message queue, so the title is applied after the
     * work already queued there.
     */
    private fun showToolbarTitle(mainTitle: String, subtitle: String) {
        binding.toolbar.appBar.toolbar.post {
            with(binding.toolbar.appBar.toolbar) {
                title = mainTitle
                setSubtitle(subtitle)
            }
        }
    }

    /**
     * The single-space title and subtitle are placeholders until the first results supply the real
     * labels through showToolbarTitle.
     */
    private fun setupToolbar() {
        binding.toolbar.appBar.toolbar.apply {
            title = " "
            subtitle = " "
        }
        requireSCActivity().setToolbar(binding.toolbar.appBar.toolbar, binding.toolbar.progressBar)
        binding.toolbar.appBar.toolbar.setNavigationOnClickListener { requireSCActivity().onBackPressed() }
    }

    private fun showAppRating() {
        appRatingInstructor.showAppRating(requireActivity())
    }

    /**
     * OfferClicked replaces only the offer whose offerId matches the event's offer and keeps every
     * other item unchanged. ScrollPositionChanged and PageScrolled both refresh one row, and
     * PageScrolled also hides the keyboard first.
     */
    private fun handleScreenAction(action: JobSearchResultListFromAlertViewModel.ViewEvent) {
        when (action) {
            JobSearchResultListFromAlertViewModel.ViewEvent.ShowRatingPrompt -> showRatingPrompt()
            is JobSearchResultListFromAlertViewModel.ViewEvent.ShowInitialRatingPrompt -> showAppRating()
            is JobSearchResultListFromAlertViewModel.ViewEvent.PageScrolled -> onPageScrolled(action.position)
            is JobSearchResultListFromAlertViewModel.ViewEvent.ScrollPositionChanged -> listAdapter.notifyOfferChanged(
                    action.position
                                                                                                                          )
            is JobSearchResultListFromAlertViewModel.ViewEvent.OfferClicked -> listAdapter.updateOffers(listAdapter.getOffers().map { if (it.offerId == action.offer.offerId) action.offer else it })
        }.exhaustive
    }

    /**
     * Shows the banner only when it is hidden. onLoadingState hides it again once the user is
     * logged in.
     */
    private fun showRatingPrompt() {
        if (!binding.content.actionBanner.isActionBannerVisible()) {
            binding.content.actionBanner.setActionBannerVisible(true)
        }
    }

    private fun onPageScrolled(position: Int) {
        SCSoftKeyboardUtil(requireActivity().application).hideKeyboard(requireActivity())
        listAdapter.notifyOfferChanged(position)
    }

    private fun applyLoadingState() {
        binding.toolbar.progressBar.visibility = View.VISIBLE
    }

    private fun clearResults() {
        // Empties the adapter's offers, then asks for a full redraw.
        listAdapter.clearOffers().also { listAdapter.notifyDataSetChanged() }
    }

    /**
     * retry goes to the adapter only when there are offers. When noOffers is true, the list is
     * emptied and the empty view is shown with the job and location labels.
     */
    private fun handleResults(model: SearchResultsModel, retry: (() -> Unit)? = null) {
        model.let {
            when (it.data.noOffers) {
                true -> {
                    clearResults()
                    hideSwipeRefresh()
                    showEmptyList(
                            criteriaLabelUtil.getSearchResultJobLabel(model),
                            criteriaLabelUtil.getSearchResultLocationLabel(model)
                                 )
                }
                false -> {
                    hideEmptyListView()
                    showSearchResults(model, retry)
                }
            }
        }
    }

    /**
     * Stops the refresh spinner and shows the list. A null retry clears any retry action set by an
     * earlier error state. The three offer groups are passed in the order main, regional,
     * recommended.
     */
    private fun showSearchResults(model: SearchResultsModel, retry: (() -> Unit)?) {
        binding.content.swipeRefreshLayout.apply {
            isRefreshing = false
            visibility = View.VISIBLE
        }
        listAdapter.onRetry = retry
        listAdapter.updateOffers(model.data.mainOffers, model.data.regionalExtendedOffers, model.data.recommendedOffers)
        listAdapter.setListener(this)
    }

    override val layoutResId = AlertsR.layout.fragment_search_results_from_alert

    /**
     * Both codes must match. Any other result is passed only to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the screen opened for the last clicked offer
        if (requestCode == 11 && resultCode == 1004) {
            onOfferResult()
        }
    }

    /**
     * bundle == null tells the view model that this is a first creation and not a restore. The
     * observers are tied to the fragment's lifecycle. listAdapter has to exist before the sticky
     * layout manager is built, and building it reads the entry point.
     */
    override fun onFragmentActivityCreated(bundle: Bundle?) {
        setupToolbar()
        viewModel.also { viewModelBeautifier ->
            viewModelBeautifier.loadAlertEntry(
                    searchId, entryPoint, bundle == null,
                    notificationTransferObject
                                               )
            // ScreenStateObserver redraws the list, empty view and retry component for each new
            // state.
            viewModelBeautifier.screenStateLive.observe(this, ScreenStateObserver())
            viewModelBeautifier.uiEvents.observe(this) { handleScreenAction(it) }
            viewModelBeautifier.observeLoginEvents()
            viewModelBeautifier.observeData()
        }
        stickyLayoutManager = SCStickyLayoutManager(requireContext(), listAdapter)
        binding.content.recyclerView.apply {
            adapter = listAdapter
            layoutManager = stickyLayoutManager
            addItemDecoration(OfferListDividerDecoration(context))
            addOnScrollListener(
                    ScrollListener(
                            this@JobSearchResultListFromAlertFragment, stickyLayoutManager, binding.content.actionBanner
                                  )
                               )
        }
        // Pull-to-refresh reloads the same alert the way the retry button does.
        binding.content.swipeRefreshLayout
                .setOnRefreshListener { reloadFromRetry() }
        binding.content.actionBanner.setOnActionClickListener(this@JobSearchResultListFromAlertFragment)
    }

    /**
     * Reports the page view again, using the current entry point.
     */
    override fun onOrientationChanged() {
        viewModel.trackPageView(entryPoint)
    }

    /**
     * Paging hook from Action; asks the view model for the following page.
     */
    override fun run() = viewModel.requestNextPage()

    /**
     * Reads the offer at index itemCount and passes itemCount as the position; positionStart is
     * not used. With no offer at that index, nothing opens.
     */
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        listAdapter.getOfferAt(itemCount)?.let {
            showSelectedOfferFromAlertInserted(viewModel.buildTrackingParams(it, itemCount, searchId))
        }
    }

    /**
     * Same lookup as onItemRangeInserted, but opens the plain listing screen instead of the
     * call-to-action one.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        listAdapter.getOfferAt(itemCount)?.let {
            showSelectedOfferFromAlert(viewModel.buildTrackingParams(it, itemCount, searchId))
        }
    }

    /**
     * The position is saved before the login check so that onOfferResult can still find it after
     * the login screen returns through onActivityResult. itemCount is unused.
     */
    fun onOfferClickedAt(position: Int, itemCount: Int) {
        pendingPosition = position
        if (viewModel.isLoggedIn()) {
            onOfferResult()
            return
        }
        jobSearchResultListFromAlertNavigator.startLoginForResult(this)
    }

    /**
     * Opens the results-list login whichever banner position was clicked.
     */
    override fun onActionClick(position: Int) {
        jobSearchResultListFromAlertNavigator.openResultsListLogin()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
                             ): View? {
        binding = SearchResultListFromAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reloads jobs on every resume. A new layout listener is attached each time, and each one
     * removes itself after its first pass.
     */
    override fun onResume() {
        super.onResume()
        viewModel.reloadJobs()
        attachGlobalLayoutListener()
    }

    /**
     * Runs only on phones (isTablet false). The container is looked up on the activity, not on
     * this fragment's view.
     */
    private fun attachGlobalLayoutListener() {
        if (!deviceConfigurationRepository.isTablet()) {
            val contentMaxWidth = resources.getDimensionPixelSize(CoreR.dimen.sc_content_max_width)
            with(
                    requireActivity().findViewById<CoordinatorLayout>(AlertsR.id.fragment_search_result_list_from_alert_container)
                ) {
                viewTreeObserver.addOnGlobalLayoutListener(
                        GlobalLayoutListener(
                                this,
                                contentMaxWidth
                                            )
                                                          )
            }
        }
    }

    /**
     * Does nothing until an offer has been clicked. pendingPosition is never cleared, so later
     * results act on the same position again.
     */
    private fun onOfferResult() {
        pendingPosition?.let { position ->
            viewModel.changeOfferSavedStatus(listAdapter.getOfferAt(position), position)
        }
    }

    fun showSelectedOfferFromAlert(model: SelectedOfferFromAlert) {
        jobSearchResultListFromAlertNavigator.openListingScreen(model)
    }

    fun showSelectedOfferFromAlertInserted(model: SelectedOfferFromAlert) {
        jobSearchResultListFromAlertNavigator.openListingScreenWithCallToAction(model)
    }

    /** Keeps the container content within the maximum content width. */
    private class GlobalLayoutListener(
            private val layout: CoordinatorLayout,
            private val maxWidth: Int
                                      ) : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Removing itself first makes the padding apply once per attach. Example: width 1440 and
         * maxWidth 1000 give (1440 − 1000) / 2 = 220 px on each side. At a width of 1000 or less,
         * the padding is left unchanged.
         */
        override fun onGlobalLayout() {
            layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val horizontalPadding = (layout.width - maxWidth) / 2
            if (horizontalPadding > 0) {
                layout.setPadding(horizontalPadding, layout.paddingTop, horizontalPadding, layout.paddingBottom)
            }
        }
    }

    private inner class ScreenStateObserver : Observer<JobSearchResultListFromAlertViewModel.ScreenState> {

        /**
         * Matches onEmptyState except for the error message. With offers already loaded, the list
         * stays and the adapter's retry asks for the next page as a manual trigger. Otherwise the
         * list is cleared and the full-screen generic retry is shown.
         */
        private fun onFailureState(state: JobSearchResultListFromAlertViewModel.ScreenState) {
            listAdapter.loading = false
            hideToolbarProgress()
            val results = state.searchResults
            if (results != null && !results.data.noOffers) {
                hideRetryComponent()
                handleResults(results) {
                    viewModel.requestNextPage(isManualTrigger = true)
                }
                return
            }
            hideSwipeRefresh()
            clearResults()
            showRetryGeneric()
        }

        /**
         * Shows the no-internet message when no offers are loaded yet. Otherwise it keeps the
         * loaded offers and offers a manual next-page retry.
         */
        private fun onEmptyState(state: JobSearchResultListFromAlertViewModel.ScreenState) {
            listAdapter.loading = false
            hideToolbarProgress()
            val results = state.searchResults
            if (results != null && !results.data.noOffers) {
                hideRetryComponent()
                handleResults(results) {
                    viewModel.requestNextPage(isManualTrigger = true)
                }
                return
            }
            hideSwipeRefresh()
            clearResults()
            showRetryNoInternet()
        }

        /**
         * The adapter's loading flag stays true while allPagesLoaded is false. No retry is passed,
         * so any earlier retry action is cleared.
         */
        private fun onSuccessState(state: JobSearchResultListFromAlertViewModel.ScreenState) {
            listAdapter.loading = !state.allPagesLoaded
            hideToolbarProgress()
            hideRetryComponent()
            state.searchResults?.let { handleResults(it) }
        }

        /**
         * Shows the toolbar progress and keeps any loaded offers with loading set. With no offers
         * or no results, the list is cleared and loading is turned off.
         */
        private fun onLoadingMore(state: JobSearchResultListFromAlertViewModel.ScreenState) {
            applyLoadingState()
            hideRetryComponent()
            val results = state.searchResults
            if (results != null && !results.data.noOffers) {
                listAdapter.loading = true
                handleResults(results)
                return
            }
            listAdapter.loading = false
            clearResults()
        }

        /**
         * Runs for every state, not only while loading. It hides the login banner once the state
         * reports a logged-in user.
         */
        private fun onLoadingState(state: JobSearchResultListFromAlertViewModel.ScreenState) {
            if (binding.content.actionBanner.isActionBannerVisible() && state.isLoggedIn) {
                binding.content.actionBanner.setActionBannerVisible(false)
            }
        }

        /**
         * Example: an Error state that still holds 20 offers keeps them on screen with a retry
         * hook, then updates the banner and title. The title is refreshed for every state that
         * carries results, whatever its network status.
         */
        override fun onChanged(screenState: JobSearchResultListFromAlertViewModel.ScreenState) {
            screenState.networkStatus.let {
                when (it) {
                    Result.Success -> onSuccessState(screenState)
                    Result.Loading -> onLoadingMore(screenState)
                    Result.Empty -> onEmptyState(screenState)
                    is Result.Error -> onFailureState(screenState)
                }

                onLoadingState(screenState)
                screenState.searchResults?.let {
                    showToolbarTitle(
                            criteriaLabelUtil.getSearchResultLabel(it),
                            criteriaLabelUtil.getSearchResultLocationLabel(it)
                                    )
                }
            }
        }
    }

    companion object {

        /**
         * Bundle keys shared by newInstance and the lazy argument readers above.
         */
        private const val ARG_ENTRY = "entryPoint"
        private const val ARG_SEARCH_ID = "searchId"
        private const val ARG_OFFERS_COUNT = "offersCount"
        private const val NOTIFICATION_TRANSFER_OPTION_KEY = "notificationTransferObject"

        /**
         * The entry point is stored as a Parcelable, but only Alerts subtypes pass the lazy cast.
         * A null offersCount or notificationTransferObject leaves its key out. alertId becomes
         * searchId.
         */
        fun newInstance(
                activityEntryPoint: SCSearchResultsScreenEntryPoint, alertId: String, offersCount: Int?,
                notificationTransferObject: NotificationTransferObject?
                       ) = JobSearchResultListFromAlertFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_ENTRY, activityEntryPoint)
                putString(ARG_SEARCH_ID, alertId)
                offersCount?.let { putInt(ARG_OFFERS_COUNT, it) }
                notificationTransferObject?.let { putSerializable(NOTIFICATION_TRANSFER_OPTION_KEY, it) }
            }
        }
    }
}
