/*
 * Runs the search screen. It hosts a search form component and a list of recent searches, and it
 * drives behaviour by handing state objects to setState: load recent searches, prepare search,
 * save search and idle. On creation the view binding is inflated, the recycler view is taken from
 * it, and then onFragmentActivityCreated builds the adapter and form, starts the first load and
 * registers a local receiver for language changes. Later resumes and some activity results reload
 * the recent searches, and the wasResumed flag decides when a resume should do so. Before the view
 * is destroyed the fragment returns to the idle state and unregisters the receiver.
 */
package com.stepstone.base.screen.search.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.AutoSuggestModel
import background.UriHelper
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.view.recyclerview.SCRecyclerView
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.screen.search.fragment.state.BaseSearchState
import com.stepstone.base.screen.search.fragment.state.LoadRecentSearchesState
import com.stepstone.base.screen.search.fragment.state.SCIdleState
import com.stepstone.base.screen.search.fragment.state.SCPrepareSearchState
import com.stepstone.base.screen.search.fragment.state.SaveSearchState
import com.stepstone.base.util.message.SCToastUtil
import app.databinding.SearchBinding
import app.fragments.factory.ListingFragmentFactory
import observer.BackPressHandler
import recentsearch.SearchListAdapter
import recentsearch.SearchListClickListener
import recentsearch.SearchViewType
import app.repository.ConfigRepository
import app.repository.PageViewTrackingRepository
import app.repository.PreferencesRepository
import app.resources2.LayoutIds
import javax.inject.Inject

internal class SearchFragment : HiltSearchFragment<BaseSearchState>(), SearchListClickListener, BackPressHandler {

    /**
     * Stays null until setupRecyclerView runs, so the calls made through it use safe calls and do
     * nothing before that point.
     */
    private var recentSearchAdapter: SearchListAdapter? = null
    /**
     * Set in onCreateView; requiredBinding throws IllegalArgumentException if it is read while
     * this is null.
     */
    private var binding: SearchBinding? = null
    private lateinit var recyclerView: SCRecyclerView
    /**
     * Holds false during the first onResume after creation, so the load already started in
     * onFragmentActivityCreated is not repeated; every later resume reloads. onActivityResult
     * clears it again.
     */
    private var wasResumed: Boolean = false

    /**
     * Set through setTrackingSource or a long click and returned by getTrackingSource; it stays
     * null until one of these runs.
     */
    private var trackingSource: String? = null

    private val requiredBinding: SearchBinding
        get() = requireNotNull(binding)

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var prepareSearchState: SCPrepareSearchState

    @Inject
    lateinit var idleState: SCIdleState

    @Inject
    lateinit var loadRecentSearchesStateFactory: LoadRecentSearchesState.LoadRecentSearchesStateFactory

    @Inject
    lateinit var settingsFragmentProvider: ListingFragmentFactory

    @Inject
    lateinit var toastUtil: SCToastUtil

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var deepLinkingUtil: UriHelper

    @Inject
    lateinit var saveSearchInDatabaseStateFactory: SaveSearchState.Factory

    @Inject
    lateinit var pageViewTrackingRepository: PageViewTrackingRepository

    /**
     * Rebinds only the change-language row of the list when the language-changed action arrives
     * through LocalBroadcastManager.
     */
    private val languageChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshLanguageChangeItem()
        }
    }

    override fun isSearchEnabled(): Boolean {
        // A missing state counts as not idle, so search stays disabled until a state is set.
        return stateChanger.state?.isIdle ?: false
    }

    override val layoutResId: Int = LayoutIds.sc_fragment_search

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchBinding.inflate(inflater, container, false)
        return requiredBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = requiredBinding.searchResultList
    }

    override fun onResume() {
        super.onResume()
        // Example: on the first resume the flag turns true and no reload happens; on the second
        // resume a reload state is created with a null bundle and true.
        if (wasResumed) {
            setState(loadRecentSearchesStateFactory.create(null, true))
        } else {
            wasResumed = true
        }
    }

    override fun onOrientationChanged() {
        // Reads the source that newInstance stored in the arguments; the value is null if the
        // fragment was built without arguments or without that key.
        pageViewTrackingRepository.trackPageView(arguments?.getString("appEntranceSource", null))
    }

    override fun onItemLongClick(clickedView: View, position: Int) {
        trackingSource = "MobileAppSearchBar"
        setState(prepareSearchState)
    }

    override fun onItemClick(clickedView: View, position: Int) {
        // A position that the adapter does not map to a recent search leaves the state unchanged.
        recentSearchAdapter?.getRecentSearch(position)?.let {
            setState(saveSearchInDatabaseStateFactory.create(it, "MobileAppRecentSearches"))
        }
    }

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        // The adapter must exist before the loading state starts, because loaded results arrive
        // through updateRecentSearches and the adapter.
        setupRecyclerView(getHostActivity(), savedInstanceState)
        setState(loadRecentSearchesStateFactory.create(savedInstanceState, false))
        registerLanguageReceiver()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveSearchState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onBeforeViewDestroyed() {
        // The idle state is set before the base teardown runs; the receiver registered in
        // onFragmentActivityCreated is removed afterwards.
        setState(idleState)
        super.onBeforeViewDestroyed()
        LocalBroadcastManager.getInstance(getHostActivity()).unregisterReceiver(languageChangedReceiver)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Codes 6 and 7 go both to the form component and to the current state, code 8 only to
            // the form, and code 3 reloads recent searches. Every other code goes to the base
            // class.
            6, 7 -> {
                requiredBinding.searchFormComponent.handleActivityResult(requestCode, resultCode, data)
                (stateChanger.state as BaseSearchState?)?.handleActivityResult(requestCode, resultCode, data)
            }
            8 -> requiredBinding.searchFormComponent.handleActivityResult(requestCode, resultCode, data)
            3 -> setState(loadRecentSearchesStateFactory.create(null, true))

            else -> super.onActivityResult(requestCode, resultCode, data)
        }

        // the following onResume must not reload the recent searches again
        wasResumed = false
    }

    fun updateRecentSearches(recentSearches: List<RecentSearch>) {
        recentSearchAdapter?.setItems(recentSearches)
    }

    private fun setupRecyclerView(activity: SCActivity, savedInstanceState: Bundle?) {
        // The adapter starts with no recent searches and takes its fixed rows from
        // buildRecentSearchRows.
        recentSearchAdapter = SearchListAdapter(activity, ArrayList(), this, buildRecentSearchRows())
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(getHostActivity())
        recyclerView.adapter = recentSearchAdapter

        initSearchView(savedInstanceState)
    }

    private fun initSearchView(savedInstanceState: Bundle?) {
        requiredBinding.searchFormComponent.setContainer(this)
        savedInstanceState?.let { requiredBinding.searchFormComponent.restoreState(it) }
    }

    private fun buildRecentSearchRows(): ArrayList<SearchViewType> {
        // Example: with the language picker disabled the rows become RECENT_SEARCH_BUTTON and
        // RECENT_SEARCH_SPACE; with it enabled the change-language row sits at index 1.
        val returnList = arrayListOf(
            SearchViewType.RECENT_SEARCH_BUTTON,
            SearchViewType.RECENT_SEARCH_CHANGE_LANGUAGE,
            SearchViewType.RECENT_SEARCH_SPACE
        )

        if (!configRepository.isLanguagePickerEnabled()) {
            // indexOf always finds the entry here because it was added just above.
            returnList.removeAt(returnList.indexOf(SearchViewType.RECENT_SEARCH_CHANGE_LANGUAGE))
        }

        return returnList
    }

    private fun saveSearchState(outState: Bundle) {
        // Reads the criteria from the form at save time. The form's own state goes into the same
        // bundle, and initSearchView hands that bundle back when the fragment is recreated.
        outState.putSerializable("currentSearch", currentSearchCriteria)
        requiredBinding.searchFormComponent.saveState(outState)
    }

    fun finishActivity() {
        getHostActivity().finish()
    }

    // The keyboard's search action on a form field runs the search, as the search button does.
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Other editor actions return false, so the field still handles them. setTrackingSource
        // also moves the screen to the prepare-search state.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        setTrackingSource("MobileAppSearchBar")
        return true
    }

    override fun onRemoveClick(position: Int) {
        settingsFragmentProvider.createDefaultListingFragment().show(getHostActivity().supportFragmentManager, "")
    }

    fun applySearchCriteria(criteria: SearchCriteriaModel?) {
        // A null criteria skips the dispatch, but the list is still refreshed.
        criteria?.let { requiredBinding.searchFormComponent.dispatchSearch(it) }
        recentSearchAdapter?.notifyDataSetChanged()
    }

    fun searchByKeyword(keyword: String?) {
        // A null keyword dispatches nothing; otherwise the search is built only from the keyword's
        // suggestion model.
        keyword?.let {
            requiredBinding.searchFormComponent.dispatchSearch(
                SearchCriteriaModel(AutoSuggestModel(it))
            )
        }
    }

    private fun registerLanguageReceiver() {
        val languageChangedReceiverIntentFilter = IntentFilter()
        languageChangedReceiverIntentFilter.addAction("com.stepstone.base.LANGUAGE_CHANGED_EVENT")
        LocalBroadcastManager.getInstance(getHostActivity()).registerReceiver(languageChangedReceiver, languageChangedReceiverIntentFilter)
    }

    private fun refreshLanguageChangeItem() {
        // The index is recomputed from the current config each time, so it always matches the rows
        // that buildRecentSearchRows produces.
        val itemIndex = buildRecentSearchRows().indexOf(SearchViewType.RECENT_SEARCH_CHANGE_LANGUAGE)
        recentSearchAdapter?.notifyItemChanged(itemIndex)
    }

    val currentSearchCriteria: SearchCriteriaModel
        get() = requiredBinding.searchFormComponent.getSearchCriteriaModel()

    /**
     * Setting the source also switches the state to prepare search, so calling this starts that
     * step immediately.
     */
    fun setTrackingSource(trackingSource: String?) {
        this.trackingSource = trackingSource
        setState(prepareSearchState)
    }

    fun getTrackingSource(): String? {
        return this.trackingSource
    }

    fun handleDeepLink(data: Uri, allAvailableSectors: List<Criterion>) {
        // Each part of the URI comes from the helper. A missing job or location becomes an empty
        // string, and the criteria start with an empty second text and 0L.
        val job = deepLinkingUtil.getScheme(data)
        val location = deepLinkingUtil.getPath(data)
        val distance = deepLinkingUtil.getQueryCount(data)
        val path = deepLinkingUtil.getPathSegments(data)
        val jobSectors = resolveSectors(path, allAvailableSectors)
        val alertCriteria = AlertCriteria.convertCriterionToRecentSearchAlertCriterion(jobSectors)
        val searchCriteria = SearchCriteriaModel(AutoSuggestModel(job ?: ""), "", distance, 0L, alertCriteria.toMutableList())
        searchCriteria.where = location ?: ""
        requiredBinding.searchFormComponent.dispatchSearch(searchCriteria)
        // The source is set after the dispatch, so the prepare-search state sees the criteria
        // already placed in the form.
        setTrackingSource("MobileAppAppIndexing")
    }

    /**
     * Looks up each id by Criterion key, keeping the order and duplicates of sectorIds; if keys
     * repeat in allAvailableSectors, the last one wins. Example: ids a and x with only a available
     * gives a list holding a, and x is logged and dropped.
     */
    private fun resolveSectors(sectorIds: List<String>, allAvailableSectors: List<Criterion>): List<Criterion> {
        val convertedSectors = arrayListOf<Criterion>()
        val availableSectorsMap = HashMap<String, Criterion>()
        allAvailableSectors.forEach { availableSectorsMap[it.key] = it }
        sectorIds.forEach { id ->
            if (availableSectorsMap.containsKey(id)) {
                availableSectorsMap[id]?.let { convertedSectors.add(it) }
            } else {
                trackerManager.log("SCSearchFragment#convertSectors, not supported sector id : $id")
            }
        }
        return convertedSectors
    }

    companion object {

        /**
         * The source is stored under the key that onOrientationChanged reads back.
         */
        fun newInstance(source: String?): SearchFragment {
            val bundle = Bundle().apply {
                putString("appEntranceSource", source)
            }
            return SearchFragment().apply { arguments = bundle }
        }
    }
}
