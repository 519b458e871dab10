/*
 * Hosts the search results list under a toolbar and routes taps on listings to the listing
 * screens. onCreate reads the arguments, starts loading the top recent search to fill offersCount,
 * works out whether the orientation changed and adds or recovers the child list fragment;
 * onActivityCreated then either hides the toolbar or wires it up. The fields filled there
 * (sinceDate, entryPoint, search, offersCount) are what the two ListingNavigator methods pass on.
 * showListingDetails replaces the current search and reloads offersCount, and onStart and onStop
 * bracket app indexing of the current listing.
 */
package com.stepstone.base.screen.searchresult.fragment.container

import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SearchResultsContainerBinding
import app.db.SCSearchType as SearchType
import app.fragments.factory.SearchResultsFragmentFactory
import intentfactory.ListingScreenIntentFactory
import intentfactory.SearchIntentFactory
import app.listing.ListingNavigator
import app.model.ListingModel
import app.notification.NotificationTransferObject
import app.repository.EventTrackingRepository
import app.repository.PreferencesRepository
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.rx2.EmptySingleObserver
import obvania.SortingOption
import tracking.SearchAndListingTrackingInfo
import java.util.Optional
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.presentation.searchresult.SearchResultNavigator
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig
import java.util.Objects
import javax.inject.Inject

class SearchResultParentFragment : HiltSearchResultParentFragment(), ListingNavigator {

  @Inject
  lateinit var appIndexingRepository: SCAppIndexingRepositoryImpl

  @Inject
  lateinit var eventBusProvider: SCEventBusProvider

  @Inject
  lateinit var eventTrackingRepository: EventTrackingRepository

  @Inject
  lateinit var getTopRecentSearchUseCase: GetTopRecentSearchUseCase

  @Inject
  lateinit var jobSearchResultListFragmentProvider: SearchResultsFragmentFactory

  @Inject
  internal lateinit var jobSearchResultNavigator: SearchResultNavigator

  @Inject
  lateinit var listingScreenIntentFactory: ListingScreenIntentFactory

  @Inject
  lateinit var markListingAsSeenUseCase: MarkListingAsSeenUseCase

  @Inject
  lateinit var pageViewFactory: SCPageViewFactory

  @Inject
  lateinit var preferencesRepository: PreferencesRepository

  @Inject
  lateinit var searchBarConfig: ResultListSearchBarConfig

  @Inject
  lateinit var searchCriteriaMapper: SCSearchCriteriaMapper

  @Inject
  lateinit var searchIntentFactory: SearchIntentFactory

  lateinit var binding: SearchResultsContainerBinding

  private var resultListFragment: SCFragment? = null
  /**
   * Stays null until a top recent search loads with a value; listing navigation passes whatever it
   * holds at that moment.
   */
  open var offersCount: Int? = null
  private var search: SCAbstractSearch? = null
  /**
   * Overwritten in readArguments with the argument value, or -1 when the key is absent.
   */
  private var sinceDate: Long = 0
  /**
   * Set in readArguments; any read before onCreate throws because it is lateinit.
   */
  private lateinit var entryPoint: SCSearchResultsScreenEntryPoint
  private var notificationTransferObject: NotificationTransferObject? = null
  private var isSearchChanged = false
  private var listingModel: ListingModel? = null

  open val hostActivity: SCActivity?
    get() = requireSCActivity()

  open val searchType: SearchType
    get() = SearchType.SEARCH

  override val layoutResId = LayoutIds.sc_fragment_search_results_container

  /**
   * Forwards the current search state to the navigator; values are read at call time, so a top
   * recent search load that has not finished leaves offersCount null.
   */
  override fun openSearch(sortingOption: SortingOption, listingModel: ListingModel, trackingInfo: SearchAndListingTrackingInfo) {
    jobSearchResultNavigator.openListing(this,
      listingModel.serverId,
      offersCount,
      searchType,
      sortingOption,
      sinceDate,
      listingModel,
      search,
      trackingInfo,
      entryPoint)
  }

  override fun openListingScreen(
    listingModel: ListingModel,
    trackingInfo: SearchAndListingTrackingInfo,
    offerEntryPoint: SCListingScreenEntryPoint
  ) {
    val intent = listingScreenIntentFactory.createListingIntentWithSearch(
      listingServerId = listingModel.serverId,
      searchPayload = offersCount,
      searchType = searchType,
      sortingOption = null,
      searchId = sinceDate,
      listingModel = listingModel,
      abstractSearch = search,
      trackingInfo = trackingInfo,
      entryPoint = offerEntryPoint
    )
    // Started from the host activity with request code 1, so the result goes to the activity
    // rather than to this fragment.
    requireActivity().startActivityForResult(intent, 1)
  }

  /**
   * Tracks only when the arguments carried a notification object.
   */
  fun trackNotificationOpened() {
    if (notificationTransferObject != null) {
      eventTrackingRepository.trackSearchNotificationOpened()
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // With the search bar enabled the toolbar is hidden and setupToolbar does not run, so no
    // navigation listener is set.
    if (searchBarConfig.getSearchBarEnabled()) {
      binding.toolbarBinding.rootView.visibility = View.GONE
    } else {
      setupToolbar()
    }
  }

  private fun setupToolbar() {
    hostActivity?.setToolbar(binding.toolbarBinding.toolbarBinding.toolbar, binding.toolbarBinding.progressBar)
    hostActivity?.supportActionBar?.run {
      this.title = " "
      this.subtitle = " "
    }
    binding.toolbarBinding.toolbarBinding.toolbar.setNavigationIcon(DrawableIds.ic_bottom_navigation_tab_search)
    setNavigationClickListener()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    // readArguments must run before addResultListFragment, which reads the lateinit entryPoint.
    readArguments()
    loadTopRecentSearch()
    checkSearchChanged()
    addResultListFragment()

    // A null savedInstanceState means a first creation, so the notification open is tracked once
    // and not again after recreation.
    if (notificationTransferObject != null && savedInstanceState == null) {
      trackNotificationOpened()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = SearchResultsContainerBinding.inflate(inflater, container, false)

    return binding.rootView
  }

  override fun onStart() {
    super.onStart()
    // Indexing starts only when a listing with a server id is present; onStop ends it for the same
    // id before the superclass stops.
    listingModel?.serverId?.let {
      appIndexingRepository.startListingIndexing(it, listingModel?.title)
    }
  }

  override fun onStop() {
    listingModel?.serverId?.let {
      appIndexingRepository.endListingIndexing(it, listingModel?.title)
    }
    super.onStop()
  }

  override fun showListingDetails(searchCriteriaModel: SearchCriteriaModel) {
    // The criteria are mapped with the stored country, then offersCount is reloaded for the new
    // search.
    search = searchCriteriaMapper.toEntity(searchCriteriaModel, preferencesRepository.getCountry())
    loadTopRecentSearch()
  }

  private fun loadTopRecentSearch() {
    // The load is asynchronous; an empty Optional leaves offersCount unchanged.
    getTopRecentSearchUseCase.execute(object : EmptySingleObserver<Optional<RecentSearch>>() {
      override fun onSuccess(recentSearch: Optional<RecentSearch>) {
        if (recentSearch.isPresent) {
          offersCount = recentSearch.get().offersCount
        }
      }
    }, null)
  }

  private fun readArguments() {
    val args = requireArguments()
    sinceDate = args.getLong("sinceDate", -1)
    // entryPoint is required: a missing value makes requireNonNull throw, failing onCreate.
    entryPoint = Objects.requireNonNull<Parcelable>(args.getParcelable("entryPoint")) as SCSearchResultsScreenEntryPoint
    // A missing key yields null, which turns off notification tracking.
    notificationTransferObject = args.getSerializable("notificationTransferObject") as NotificationTransferObject?
  }

  private fun addResultListFragment() {
    // A child list fragment is created only if the container is empty. When the fragment manager
    // has restored one, resultListFragment refers to the restored fragment.
    if (childFragmentManager.findFragmentById(ViewIds.sc_fragment_search_result_list_fragment_container) == null) {
      resultListFragment = jobSearchResultListFragmentProvider.createSearchResultsFragment(entryPoint)
      resultListFragment?.let {
        showChildFragment(it, ViewIds.sc_fragment_search_result_list_fragment_container)
      }
    } else {
      // The restored fragment is kept only if it is an SCFragment; otherwise the field is null and
      // the toolbar tap falls back to back navigation.
      resultListFragment = childFragmentManager.findFragmentById(ViewIds.sc_fragment_search_result_list_fragment_container) as? SCFragment
    }
  }

  /**
   * isSearchChanged is true only when a last orientation is known and differs from the current
   * one; for example last ORIENTATION_PORTRAIT and current ORIENTATION_LANDSCAPE give true, while
   * ORIENTATION_UNDEFINED gives false.
   */
  private fun checkSearchChanged() {
    val orientation = lastKnownOrientation
    isSearchChanged = orientation != Configuration.ORIENTATION_UNDEFINED && currentOrientation != orientation
  }

  private fun setNavigationClickListener() {
    val fragment = this
    // With a child list fragment present, the search screen is started from it with request code
    // 10 so that fragment receives the result; without one the tap acts as back.
    binding.toolbarBinding.toolbarBinding.toolbar.setNavigationOnClickListener({ v: View? ->
      if (fragment.resultListFragment != null) {
        val searchIntent = fragment.searchIntentFactory.createSearchIntent(fragment.requireSCActivity())
        val request = 10
        fragment.resultListFragment?.startActivityForResult(searchIntent, request)
      } else {
        fragment.requireSCActivity().onBackPressed()
      }
    })
  }

  companion object {
    /**
     * Arguments are set before the fragment is attached, so readArguments finds them in onCreate;
     * the bundle must hold an entryPoint.
     */
    fun create(arguments: Bundle) = SearchResultParentFragment().apply { this.arguments = arguments }
  }
}
