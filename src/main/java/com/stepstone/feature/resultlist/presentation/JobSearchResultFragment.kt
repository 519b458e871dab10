/*
 * Drives a job search result screen. It inflates a data-bound layout, shares three activity-scoped
 * view models, and turns their LiveData streams into list, toolbar, filters-button and loading
 * updates. When the harmonised list flag is on, only the compose view is shown and the native-only
 * wiring (presenter, filters button, quick filters, banner, loading observer) is skipped, while
 * the toolbar, criteria, list-state and event observers still run. Adapter callbacks arrive
 * through the DataChangeListener overrides and go either to a parent ListingNavigator or to login
 * and save flows. Results of screens started for a result come back in onActivityResult and are
 * told apart by request codes 8, 10 and 11.
 */
package com.stepstone.feature.resultlist.presentation

import alerts.SearchApi
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import animation.EasyApplyAnimationHelper
import bindings.GeneratedBaseBinding
import com.google.android.material.snackbar.Snackbar
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.view.recyclerview.listener.EasyApplyAnimationExperimentConfigProvider
import com.stepstone.base.core.offerlist.domain.ListItem
import com.stepstone.base.core.offerlist.presentation.adapter.ListItemAdapter
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor
import com.stepstone.base.screen.searchresult.fragment.list.component.sorting.SCSortingPopupMenu
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCMoveUpwardBehavior
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListFloatingActionButton
import com.stepstone.base.util.hints.SCContextualHintsUtil
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.ScreenState
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.ViewEvent
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.SearchStatus
import com.stepstone.feature.resultlist.view.SearchToolbarComponent
import app.resources2.DimensionResources
import intentfactory.FiltersIntentFactory
import inflation.inflateBinding
import javax.inject.Inject
import obvania.SortingOption
import obvania.SortingOptionsProvider
import app.labels.StringResources
import listeners.DataChangeListener
import app.listing.ListingNavigator
import app.model.AutoSuggestModel
import app.model.ListingModel
import app.tracking5.ApplySource
import notifications.permission.NotificationPermissionSheet
import app.repository.FlagsProvider
import app.jobsearch.resources.ResultListLayouts
import app.jobsearch.resources.ResultListViewIds
import taptarget.TapTargetListener
import tracking.SearchAndListingTrackingInfo
import tracking.TrackingInfoFactory
import app.view.hideWithFade
import app.view.showWithFade

/**
 * initPresenter registers this class with the adapter as its selection listener, so the
 * DataChangeListener overrides below only receive item events when the native list is active.
 */
internal class JobSearchResultFragment :
    HiltResultListFragment(),
    DataChangeListener {

    @Inject lateinit var filtersIntentFactory: FiltersIntentFactory
    @Inject lateinit var appRatingInstructor: AppRatingInstructor
    @Inject lateinit var contextualHintsUtil: SCContextualHintsUtil
    @Inject lateinit var listItemAdapter: ListItemAdapter
    @Inject lateinit var notificationUtil: SCNotificationUtil
    @Inject lateinit var jobSearchResultNavigator: JobSearchResultNavigator
    @Inject lateinit var deviceConfigurationRepository: FlagsProvider
    @Inject lateinit var easyApplyAnimationExperimentConfigProvider: EasyApplyAnimationExperimentConfigProvider
    @Inject lateinit var listingModelMapper: SCListingModelMapper
    @Inject lateinit var sortingOptionsProvider: SortingOptionsProvider
    /**
     * Scoped to the activity rather than the fragment, so the same instance outlives view
     * recreation and is shared with anything else that fetches it from that activity. It is lazy
     * because requireActivity throws before the fragment is attached.
     */
    private val resultViewModel by lazy {
        ViewModelProvider(requireActivity()).get(JobSearchResultViewModel::class.java)
    }
    private val filtersButtonViewModel by lazy {
        ViewModelProvider(requireActivity()).get(FiltersButtonViewModel::class.java)
    }
    private val searchToolbarViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchToolbarViewModel::class.java)
    }
    /**
     * Stays null until initPresenter runs. It remains null in compose mode or when no parent
     * implements ListingNavigator, and then the ?.run callbacks do nothing.
     */
    private var resultListPresenter: ListingNavigator? = null

    /**
     * Set in onCreate from the arguments. trackState reads it, so calling trackState before
     * onCreate throws on the uninitialised lateinit.
     */
    private lateinit var entryPoint: SCSearchResultsScreenEntryPoint
    lateinit var binding: GeneratedBaseBinding
    private lateinit var composeContentView: ComposeView
    private lateinit var nativeContentView: View
    private lateinit var filtersButton: SCResultListFloatingActionButton
    private lateinit var searchToolbar: SearchToolbarComponent
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Becomes true only after LIST_LOADED with isFullyLoaded false. Every other status resets it
     * to false, and isLastItemVisible reads it.
     */
    private var hasMorePages: Boolean = false
    /**
     * Adapter position saved by onItemRangeRemoved, so the save action can run again later through
     * retryPendingAction.
     */
    private var pendingItemPosition: Int? = null

    override val layoutResId: Int get() = ResultListLayouts.fragment_job_search_result

    /**
     * Passed to the filter contextual hint. Only a tap on the highlighted target does anything: it
     * opens the filters screen with no preselected section.
     */
    private inner class ResultListCallbacks : TapTargetListener {
        override fun onTargetClick() {
            launchFiltersScreen()
        }

        override fun onOuterClick() {
            // do nothing
        }

        override fun onTargetCancel() {
            // do nothing
        }
    }

    /**
     * Forwards the entry point and the activity intent's data URI. The URI is null when the
     * fragment is detached or the intent has no data.
     */
    fun trackState() {
        resultViewModel.trackState(
            entryPoint,
            this.activity?.intent?.data
        )
    }

    /**
     * Every adapter state change triggers an alert limit check in the view model.
     */
    override fun onStateChanged() {
        resultViewModel.checkAlertLimit()
    }

    /**
     * Maps the offer at position to a listing and asks the parent navigator to open it as a
     * relevance-sorted search, then passes it to updateListingSaved. itemCount is ignored, and a
     * position that holds no offer item does nothing. Tracking info comes from the item's section
     * through resolveSearchType.
     */
    override fun onItemRangeChanged(position: Int, itemCount: Int) {
        resultListPresenter?.run {
            listItemAdapter.getOfferItemAt(position)?.itemModel?.let {
                val listing = listingModelMapper.mapToListing(it)
                this.openSearch(
                    SortingOption.RELEVANCE_DESCENDING,
                    listing,
                    resolveSearchType(it.section)
                )
                setSelectedJob(listing)
            }
        }
    }

    private fun setSelectedJob(listing: ListingModel) {
        resultViewModel.updateListingSaved(listing)
    }

    /**
     * Same lookup as onItemRangeChanged, but opens the listing screen with the CompleteApplication
     * call to action.
     */
    override fun onItemRangeInserted(position: Int, itemCount: Int) {
        resultListPresenter?.run {
            listItemAdapter.getOfferItemAt(position)?.itemModel?.let {
                this.openListingScreen(
                    listingModelMapper.mapToListing(it),
                    resolveSearchType(it.section),
                    SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication
                )
            }
        }
    }

    /**
     * Remembers the position first. If the logged-in LiveData holds true, the saved status changes
     * at once; null or false both count as logged out and open the save-job login. A later
     * location permission result retries with the stored position.
     */
    override fun onItemRangeRemoved(position: Int, itemCount: Int) {
        pendingItemPosition = position

        if (resultViewModel.getLoggedInLiveData().value == true) {
            retryPendingAction()
        } else {
            jobSearchResultNavigator.openSaveJobLogin(this)
        }
    }

    // Show salary
    override fun onChanged() {
        // Entry point that carries the salary header and subheader string resources and is handed
        // to openLogin.
        val loginWallEntryPoint = SCLoginFlowEntryPoint.LoginWithSocialButtons.ShowSalaryFromResultList(
            StringResources.login_wall_salary_header,
            StringResources.login_wall_salary_subheader
        )

        jobSearchResultNavigator.openLogin(this, loginWallEntryPoint)
    }

    /**
     * The three checks are independent, so one result could match more than one. Code 11 with
     * result 1004 retries the pending save. Code 8 with a filtersSelected extra saves filters.
     * Code 10 with RESULT_OK applies an autocomplete selection, or reloads when the data intent is
     * null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isLocationPermissionResult(requestCode, resultCode)) {
            retryPendingAction()
        }
        if (isFiltersResult(requestCode, data)) {
            handleFiltersResult(data)
        }

        if (isLoginResult(requestCode, resultCode)) {
            // A non-null intent that lacks the expected extras goes to handleAutoSuggestResult and
            // does nothing there, so refreshResults runs only when data itself is null.
            data?.let { handleAutoSuggestResult(it) } ?: refreshResults()
        }
    }

    /**
     * Reads through to the button, so the button is the one holder of the sort choice. It is valid
     * only after onCreateView has assigned filtersButton.
     */
    private val currentSortingOption: SortingOption
        get() = filtersButton.currentSortingOption

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are missing when the fragment was not built by newInstance, and getParcelable
        // then gives null, so PlainSearch is used.
        entryPoint = arguments?.getParcelable(ARG_ENTRY_POINT) ?: SCSearchResultsScreenEntryPoint.PlainSearch
        // Called once per fragment instance here rather than once per view. refreshResults calls
        // observeRecentCriteria again after a login result that has no data.
        resultViewModel.observeRecentCriteria()
        resultViewModel.observeLoginEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every lateinit view field below comes from this binding, so it must be inflated before
        // onViewCreated uses them.
        binding = inflateBinding(inflater, container, layoutResId)
        binding.setAdapter(listItemAdapter)
        // The view's lifecycle owner stops bound LiveData updates when the view is destroyed, even
        // while the fragment itself lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setResultListViewModel(resultViewModel)
        binding.setFiltersButtonViewModel(filtersButtonViewModel)
        binding.setDecoration(
            listItemAdapter.itemDecoration
        )
        composeContentView = binding.composeContentView
        nativeContentView = binding.nativeContentView
        filtersButton = binding.filtersButton
        // The cast assumes the layout gives the RecyclerView a LinearLayoutManager.
        // isLastItemVisible depends on it.
        layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        searchToolbar = binding.searchToolbar
        // Shows the notification permission sheet on the parent fragment manager with an empty
        // tag. Allowing only dismisses the sheet. saveLastSeenTime runs as soon as the sheet is
        // shown, whatever the user then picks.
        if (resultViewModel.isPushRationaleNeeded) {
            NotificationPermissionSheet().apply {
                setOnAllowCallback { dismiss() }
                show(this@JobSearchResultFragment.parentFragmentManager, "")
                resultViewModel.saveLastSeenTime()
            }
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pairs with refreshIfResumed, which starts observeOrientation on resume only when both
        // experiment flags are on.
        resultViewModel.resetOrientation()
    }

    override fun onResume() {
        super.onResume()
        refreshIfResumed()
        // Filter sections are fetched again on every resume, so the quick filters pick up changes
        // made on other screens.
        filtersButtonViewModel.fetchAvailableFilterSections()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. On phones setupContentWidth returns at once.
        setupContentWidth()
        resultViewModel.observeSavedJobIds()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view creation, so a changed flag only takes effect when the view is
        // rebuilt.
        val isComposeListEnabled = resultViewModel.isHarmonisedResultList()
        composeContentView.isVisible = isComposeListEnabled
        nativeContentView.isVisible = !isComposeListEnabled
        setupSearchToolbar()
        // initPresenter runs first. It registers the selection listener and sets
        // resultListPresenter, which the item callbacks and observeSearchParams use.
        if (!isComposeListEnabled) {
            initPresenter()
            setupEasyApplyAnimation()
            setupFiltersButton()
            setupQuickFilters()
            setupLinkClick()
            bindBannerClick()
            observeLoadingState()
        }
        // These observers run in both modes, so they must cope with a null resultListPresenter and
        // with native widgets that are hidden.
        observeActionBarTitle()
        observeSearchParams()
        observeListState()
        observeResultsChanged()
        observeScreenActions()
        observeToolbarOffset()
    }

    private fun initPresenter() {
        // Looks for a parent that implements ListingNavigator. A null result leaves every item
        // callback inert.
        resultListPresenter = fragmentUtil.findParent(this, ListingNavigator::class.java)
        listItemAdapter.setSelectionListener(this)
    }

    private fun observeLoadingState() {
        // Shows the shimmer or progress bar while loginStateLiveData emits true and hides it when
        // it emits false.
        resultViewModel.loginStateLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showLoadingShimmer() else hideLoadingShimmer()
        }
    }

    private fun observeToolbarOffset() {
        // Each scroll offset emission is passed to the toolbar's background orientation.
        resultViewModel.getScrollLive().observe(viewLifecycleOwner) { offset ->
            searchToolbar.setBackgroundOrientation(offset)
        }
    }

    /**
     * Reads the selected item, component type and optional radius from the result intent. The
     * radius is null when the extra is absent; it is -1 only when the key exists but getIntExtra
     * cannot read it as an int.
     */
    private fun handleAutoSuggestResult(data: Intent) {
        val selectedItem = data.getSerializableExtra("autoSuggestItem") as AutoSuggestModel?
        val componentType = data.getParcelableExtra<SCAutoCompleteType>("componentType")
        val radius = if (data.hasExtra("autoSuggestRadius")) {
            data.getIntExtra("autoSuggestRadius", -1)
        } else {
            null
        }
        // The item and the type are both required. If either is missing, nothing is tracked or
        // submitted.
        if (componentType != null && selectedItem != null) {
            // Records the search-bar source, submits the new criteria with the radius, then
            // expands the app bar without animation.
            resultViewModel.trackSearchSource("MobileAppSearchBarResultList")
            searchToolbarViewModel.submitSearchCriteria(componentType, selectedItem, radius)
            expandAppBar()
        }
    }

    /**
     * Only a successful result with request code 10 counts, so a cancelled result is ignored.
     */
    private fun isLoginResult(requestCode: Int, resultCode: Int) =
        requestCode == 10 && resultCode == Activity.RESULT_OK

    /**
     * A click on the toolbar body calls openSearch on the navigator, the what field opens the what
     * autocomplete, and the where field opens the where autocomplete. Backgrounds are shown only
     * when the dynamic background flag is on.
     */
    private fun setupSearchToolbar() {
        searchToolbar.apply {
            setOnClickListener {
                openFiltersScreen()
            }
            setOnWhatClickListener {
                openSearchBar()
            }
            setOnWhereClickListener {
                openSaveSearchScreen()
            }
            if (searchToolbarViewModel.isDynamicBackgroundEnabled()) {
                showBackgrounds()
            }
        }
    }

    /**
     * Shimmers are used only when the search bar experiment is on and the cache check passes.
     * Otherwise the activity's main progress bar is shown.
     */
    private fun showLoadingShimmer() {
        if (searchToolbarViewModel.isSearchBarExperimentEnabled() && resultViewModel.isSearchCacheValid()) {
            binding.incompleteData.resultContainerLoaderShimmer.isVisible = true
            binding.earlyLoadingData.appbarShimmerLoader.isVisible = true
        } else {
            requireSCActivity().showMainProgressBar()
        }
    }

    private fun hideLoadingShimmer() {
        // A loaded page has already moved the page index that the cache check reads, so the
        // check may differ from the one in showLoadingShimmer; the progress bar is hidden anyway.
        if (searchToolbarViewModel.isSearchBarExperimentEnabled()) {
            binding.incompleteData.resultContainerLoaderShimmer.isVisible = false
            binding.earlyLoadingData.appbarShimmerLoader.isVisible = false
        }
        requireSCActivity().hideMainProgressBar()
    }

    /**
     * Under the experiment the list fades out over 150 ms; otherwise it hides at once.
     * showRecyclerView is the matching show step.
     */
    private fun updateRecyclerViewVisibility() {
        if (searchToolbarViewModel.isSearchBarExperimentEnabled()) {
            binding.recyclerView.hideWithFade(150L)
        } else {
            binding.recyclerView.isVisible = false
        }
    }

    /**
     * True only when the last adapter position is visible and more pages exist. With an empty
     * adapter, itemCount - 1 is -1 and findLastVisibleItemPosition returns NO_POSITION (-1), so
     * the result equals hasMorePages, which showEmptyList sets to false.
     */
    private fun isLastItemVisible(): Boolean =
        layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1 && hasMorePages

    /**
     * Starts orientation observation only when both the search bar and dynamic background flags
     * are on. onPause resets it.
     */
    private fun refreshIfResumed() {
        if (searchToolbarViewModel.isSearchBarExperimentEnabled() &&
            searchToolbarViewModel.isDynamicBackgroundEnabled()
        ) {
            resultViewModel.observeOrientation()
        }
    }

    private fun openFiltersScreen() {
        jobSearchResultNavigator.openSearch(this)
    }

    private fun openSearchBar() {
        // Passes the current criteria's what value as the starting text.
        jobSearchResultNavigator.openWhatAutoComplete(this, requireSCActivity(), resultViewModel.currentCriteria().what)
    }

    private fun openSaveSearchScreen() {
        // Wraps the current where string in an AutoSuggestModel for the where autocomplete.
        jobSearchResultNavigator.openWhereAutoComplete(this, requireSCActivity(), AutoSuggestModel(resultViewModel.currentCriteria().where))
    }

    /**
     * Needs request code 11 and result code 1004 together. RESULT_OK alone does not match.
     */
    private fun isLocationPermissionResult(requestCode: Int, resultCode: Int) =
        requestCode == 11 &&
                resultCode == 1004

    /**
     * Needs request code 8 and a filtersSelected key in the extras. handleFiltersResult still
     * checks the value's type.
     */
    private fun isFiltersResult(requestCode: Int, data: Intent?) =
        requestCode == filtersRequestCode && data?.extras != null && data.extras?.containsKey("filtersSelected") == true

    private fun observeActionBarTitle() {
        // Null criteria clear the title and subtitle. When the activity has no support action bar,
        // nothing happens.
        resultViewModel.getDisplayableCriteria().observe(viewLifecycleOwner) { criteria ->
            val actionBar = requireSCActivity().supportActionBar
            actionBar?.run {
                title = criteria?.what
                subtitle = criteria?.where
            }
        }
    }

    /**
     * Each emission of the logged-in LiveData rebinds every row, including the value delivered
     * when observation starts. The suppression covers this full refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeResultsChanged() {
        resultViewModel.getLoggedInLiveData().observe(viewLifecycleOwner) {
            listItemAdapter.notifyDataSetChanged()
        }
    }

    private fun observeScreenActions() {
        // CriteriaRemoved and CriteriaAdded both open the alert screen with the criteria id and
        // differ only in apply source. OfferClicked refreshes that row and shows the failure
        // snackbar. OpenOffer replaces a single offer in the adapter.
        resultViewModel.getViewEvents().observe(viewLifecycleOwner) { action ->
            when (action) {
                is ViewEvent.CriteriaRemoved -> jobSearchResultNavigator.openAlert(this, action.criteriaId, ApplySource.FROM_RESULT_LIST)
                is ViewEvent.CriteriaAdded -> jobSearchResultNavigator.openAlert(
                    this,
                    action.criteriaId,
                    ApplySource.FROM_EMPTY_RESULT_LIST
                )
                is ViewEvent.OfferClicked -> {
                    removeItemAt(action.positionInAdapter)
                    showRegistrationFailedSnackbar()
                }
                is ViewEvent.OpenOffer -> listItemAdapter.updateOffer(action.offer)
                ViewEvent.ShowLoading -> jobSearchResultNavigator.showAlertLimitDialog()
                ViewEvent.ShowError -> showRegistrationFailedSnackbar()
                ViewEvent.ShowAppRatingPrompt -> showAppRating()
            }
        }
    }

    private fun observeListState() {
        // The hint flag is set before the branch, so it is updated for every status.
        resultViewModel.getScreenState().observe(viewLifecycleOwner) { state: ScreenState ->
            filtersButtonViewModel.setShouldDisplayHint(state.isListLoaded)
            when (state.searchStatus) {
                // The list is shown before items are submitted, so a list hidden while a search
                // was RUNNING comes back. hasMorePages is then derived, e.g. isFullyLoaded false
                // gives true. The filters hint is set up after that.
                SearchStatus.LIST_LOADED -> {
                    showRecyclerView()
                    submitItems(state.searchResults, state.isFullyLoaded, state.isFirstPage)
                    hasMorePages = !state.isFullyLoaded
                    setupFiltersHint()
                }
                // The zero-results, error and no-connection statuses share one path: set up the
                // hint, then empty the list.
                SearchStatus.ZERO_RESULTS,
                SearchStatus.GENERAL_ERROR,
                SearchStatus.NO_CONNECTION -> {
                    setupFiltersHint()
                    showEmptyList()
                }
                SearchStatus.RUNNING -> {
                    // Hides the list during a running search only under the same condition that
                    // showLoadingShimmer uses for its shimmers, so the shimmer takes the list's
                    // place.
                    if (searchToolbarViewModel.isSearchBarExperimentEnabled() && resultViewModel.isSearchCacheValid()) {
                        updateRecyclerViewVisibility()
                    }
                    hasMorePages = false
                }
                SearchStatus.IDLE -> {
                    // IDLE clears paging and scrolls back to the first row.
                    hasMorePages = false
                    scrollListToTop()
                }
            }
        }
    }

    private fun showRecyclerView() {
        if (searchToolbarViewModel.isSearchBarExperimentEnabled()) {
            binding.recyclerView.showWithFade()
        } else {
            binding.recyclerView.isVisible = true
        }
    }

    private fun observeSearchParams() {
        // Null criteria are ignored. The banner falls back to the all-jobs and all-locations
        // strings when the what description or the where value is empty; for example, an empty
        // what with where "Hamburg" shows the all-jobs string and "Hamburg".
        resultViewModel.getSearchCriteriaLive().observe(viewLifecycleOwner) { criteria: SearchCriteriaModel? ->
            criteria?.let {
                // resultListPresenter is null in compose mode, so this step is skipped there.
                resultListPresenter?.showListingDetails(it)
                binding.searchBannerView.setBannerText(
                    criteria.what.description.takeIf {
                        it.isNotEmpty()
                    } ?: getString(StringResources.search_all_jobs),
                    criteria.where.takeIf {
                        it.isNotEmpty()
                    } ?: getString(StringResources.search_all_locations)
                )
            }
        }
    }

    private fun showRegistrationFailedSnackbar(): Snackbar {
        return notificationUtil.showSnackbar(getString(StringResources.registration_notification_failed), Snackbar.LENGTH_LONG)
    }

    private fun showAppRating() {
        appRatingInstructor.showAppRating(requireActivity())
    }

    private fun scrollListToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * The anchor and offsets are set before show, and the current option is marked after show. A
     * selection goes through applySortingOption.
     */
    private fun showSortingMenu(anchor: View) {
        val sortingMenu = SCSortingPopupMenu(requireContext(), sortingOptionsProvider)
        sortingMenu.anchorView = anchor
        sortingMenu.updateOffsets(filtersButton)
        sortingMenu.setOnSortingSelectedListener { newSortingOption -> applySortingOption(newSortingOption) }
        sortingMenu.show()
        sortingMenu.selectSorting(filtersButton.currentSortingOption)
    }

    /**
     * The button is updated first so that currentSortingOption, read two lines later, returns the
     * new value passed to the view model.
     */
    private fun applySortingOption(sortingOption: SortingOption) {
        filtersButton.currentSortingOption = sortingOption
        resultViewModel.trackSearchSource("MobileAppSortBar")
        filtersButtonViewModel.setSortingOption(currentSortingOption)
        scrollListToTop()
    }

    /**
     * Submits an empty list marked as complete and clears hasMorePages, so isLastItemVisible
     * returns false.
     */
    private fun showEmptyList() {
        updateRecyclerViewVisibility()
        listItemAdapter.submitItems(emptyList(), true)
        hasMorePages = false
    }

    /**
     * Runs after a successful login result with no data: it clears the list, then reloads the
     * recent criteria and the recent filters.
     */
    private fun refreshResults() {
        showEmptyList()
        resultViewModel.observeRecentCriteria()
        filtersButtonViewModel.loadRecentFilters()
    }

    private fun expandAppBar() {
        // Expanding and collapsing both skip the animation.
        binding.listAppBar.setExpanded(true, false)
    }

    private fun collapseAppBar() {
        binding.listAppBar.setExpanded(false, false)
    }

    /**
     * Any page after the first collapses the app bar. The first page leaves it as it is.
     */
    private fun submitItems(items: List<ListItem>, hasNoMorePages: Boolean, isFirstPage: Boolean) {
        listItemAdapter.submitItems(items, hasNoMorePages)
        if (!isFirstPage) {
            collapseAppBar()
        }
    }

    /**
     * Delegates to the adapter's refreshItem for that position.
     */
    private fun removeItemAt(position: Int) {
        listItemAdapter.refreshItem(position)
    }

    /**
     * filterSectionId is null for a plain open. Quick filters pass the server id of the tapped
     * section.
     */
    private fun launchFiltersScreen(filterSectionId: String? = null) {
        val source = filtersButtonViewModel.source
        @Suppress("UNCHECKED_CAST")
        val filters = filtersButtonViewModel.filtersLiveData.value as HashMap<FilterSection, ArrayList<FilterItem>>?
        val criteria = resultViewModel.currentCriteria()
        // Nothing starts until the filters LiveData holds a value, so taps made before the filters
        // have loaded do nothing. filtersRequestCode ties the result to isFiltersResult.
        if (filters != null) {
            startActivityForResult(
                filtersIntentFactory.createFiltersIntentForLocation(
                    source,
                    filters,
                    SearchApi(criteria),
                    filterSectionId
                ),
                filtersRequestCode
            )
        }
    }

    private fun handleFiltersResult(data: Intent?) {
        // The safe cast gives null both for a missing extra and for a value that is not a HashMap,
        // and in either case nothing is saved.
        @Suppress("UNCHECKED_CAST")
        val selected = data?.extras?.getSerializable("filtersSelected") as? HashMap<FilterSection, ArrayList<FilterItem>>
        if (selected != null) {
            filtersButtonViewModel.saveFilters(selected)
            scrollToTopAfterChange()
        }
    }

    private fun scrollToTopAfterChange() {
        scrollListToTop()
    }

    private fun setupFiltersButton() {
        // For mode 3 the button only gets setMode, with no behavior, counter or click listeners,
        // and setupFiltersHint hides it.
        val mode = filtersButtonViewModel.combinedFlags
        filtersButton.setMode(mode)
        if (mode != 3) {
            updateFiltersButtonBehavior()
            // The selected-filter count is observed only when remote filters are enabled.
            if (filtersButtonViewModel.isRemoteEnabled) {
                filtersButtonViewModel
                    .filterCountLiveData
                    .observe(viewLifecycleOwner) { count ->
                        filtersButton.setSelectedFiltersCount(count)
                    }
            }
            filtersButton.setOnFiltersClickListener { launchFiltersScreen() }
            filtersButton.setOnSortingClickListener { v: View -> showSortingMenu(v) }
        }
    }

    /**
     * Replaces the coordinator behavior with one that is given a lambda, so isLastItemVisible is
     * read again on every check. requestLayout applies the new params.
     */
    private fun updateFiltersButtonBehavior() {
        val layoutParams = filtersButton.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior = SCMoveUpwardBehavior(
            requireSCActivity(),
            filtersButton
        ) { isLastItemVisible() }
        filtersButton.requestLayout()
    }

    private fun setupFiltersHint() {
        // The listener removes itself on its first layout pass, so each call shows the hint once.
        // LIST_LOADED and the empty statuses call this method again, which can request the hint
        // again. Visibility is set on every call.
        if (filtersButtonViewModel.isRemoteEnabled && filtersButtonViewModel.isFilterHintEnabled) {
            filtersButton.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    filtersButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    contextualHintsUtil.showFilterHint(
                        requireSCActivity(),
                        filtersButton.filtersContainer,
                        ResultListCallbacks()
                    )
                }
            })
        }
        filtersButton.visibility = if (isFiltersButtonVisible) View.VISIBLE else View.GONE
    }

    /**
     * Uses the same mode 3 check as setupFiltersButton.
     */
    private val isFiltersButtonVisible: Boolean
        get() = filtersButtonViewModel.combinedFlags != 3

    private fun setupQuickFilters() {
        // Instant filters toggle in place and scroll to the top. Other filters open the filters
        // screen with the tapped section preselected.
        if (filtersButtonViewModel.isQuickFiltersEnabled()) {
            binding.quickFiltersView.setOnFiltersIconClickListener {
                launchFiltersScreen()
            }
            filtersButtonViewModel.filterSectionsLiveData.observe(viewLifecycleOwner) { filters ->
                binding.quickFiltersView.setQuickFilters(filters) { filterType ->
                    if (filterType.isInstant) {
                        filtersButtonViewModel.toggleInstantFilter(filterType.sectionServerId)
                        scrollToTopAfterChange()
                    } else {
                        launchFiltersScreen(filterType.sectionServerId)
                    }
                }
            }
            filtersButtonViewModel.visibleInstantFilters.observe(viewLifecycleOwner) { sections ->
                binding.quickFiltersView.updateSelection(sections)
            }

            binding.earlyLoadingData.quickFiltersShimmer.isVisible = true
        }
    }

    /**
     * Does nothing when no position is pending or no offer sits at that position. Otherwise the
     * item model and position go to the view model.
     */
    private fun retryPendingAction() {
        pendingItemPosition?.let { position ->
            listItemAdapter.getOfferItemAt(position)?.itemModel?.let {
                resultViewModel.changeOfferSavedStatus(it, position)
            }
        }
    }

    private fun setupLinkClick() {
        // The link calls the same navigator method as a tap on the toolbar body.
        binding.previousSearchInfo.setOnLinkClickListener { jobSearchResultNavigator.openSearch(this) }
    }

    private fun isRecommended(section: String) = section == "recommended"

    private fun isRegionalExtended(section: String) = section == "regionalExtended"

    /**
     * Matching is exact, so any other section string, including "Recommended" with a capital R,
     * maps to organic jobs.
     */
    private fun resolveSearchType(section: String): SearchAndListingTrackingInfo = when {
        isRecommended(section) -> TrackingInfoFactory.mainRecommendations()
        isRegionalExtended(section) -> TrackingInfoFactory.mainRegionalExtended()
        else -> TrackingInfoFactory.mainOrganicJobs()
    }

    private fun setupEasyApplyAnimation() {
        // The helper is created only when the animation experiment is enabled.
        if (easyApplyAnimationExperimentConfigProvider.isEasyApplyLabelAnimationEnabled()) {
            EasyApplyAnimationHelper(binding.recyclerView)
                .initializeScrollAnimation()
        }
    }

    /**
     * Phones keep the full width. On other devices the width is checked on the first layout pass:
     * a 1200 px container with an 840 px maximum becomes 840 px, and narrower containers stay as
     * they are. The container is looked up in the activity, not in this fragment's view.
     */
    private fun setupContentWidth() {
        if (deviceConfigurationRepository.isPhone()) return

        val maxWidthInPixels = resources.getDimensionPixelSize(DimensionResources.sc_content_max_width)
        val fragmentJobSearchResultContainer = requireActivity().findViewById<LinearLayout>(ResultListViewIds.fragment_job_search_result_container)
        fragmentJobSearchResultContainer.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    fragmentJobSearchResultContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (fragmentJobSearchResultContainer.width > maxWidthInPixels) {
                        val layoutParams = fragmentJobSearchResultContainer.layoutParams
                        layoutParams.width = maxWidthInPixels
                        fragmentJobSearchResultContainer.layoutParams = layoutParams
                    }
                }
            }
        )
    }

    private fun bindBannerClick() {
        // A banner tap triggers the same alert limit check as onStateChanged.
        binding.searchBannerView.setBannerOnClickListener { resultViewModel.checkAlertLimit() }
    }

    // region Companion Object

    companion object {
        private const val ARG_ENTRY_POINT = "entryPoint"
        /**
         * Checked by isFiltersResult. The login and location request codes, 10 and 11, are written
         * as literals in their checks.
         */
        private const val filtersRequestCode = 8
        /**
         * Stores the entry point under ARG_ENTRY_POINT so onCreate can read it. The arguments
         * bundle is kept across recreation, so the entry point is kept too.
         */
        fun newInstance(entryPoint: SCSearchResultsScreenEntryPoint): JobSearchResultFragment {
            return JobSearchResultFragment().apply {
                val arg = Bundle()
                arg.putParcelable(ARG_ENTRY_POINT, entryPoint)
                arguments = arg
            }
        }
    }

    // endregion

}
