/*
 * Drives the search-filters screen. It keeps the loaded filter sections and the user's selected
 * items, shows them through the bound view and asks for a listing count for the current criteria.
 * Published criteria pass through a debounce, get the selected filters put into them, and go to
 * the count use case. ListingCountObserver then shows the result or an error.
 * restoreSelectedFilters or updateSelectedFilters must run before any other method reads
 * selectedFilters.
 */
package search.filters.presenter

import android.os.Bundle
import app.jobalert3.CollectionUtils
import app.labels.DateLabelStrings
import app.labels.StringResources
import app.rx2.EmptySingleObserver
import com.stepstone.base.mvp.BasePresenter
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.util.SCFilterSectionUtil
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.feature.filters.service.SCFiltersService.FiltersBinder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.Disposable
import logging.Logger
import listing.ItemListView
import java.io.Serializable
import java.util.concurrent.TimeUnit

class SearchFiltersPresenter(view: ItemListView, private val searchType: String?, private val filterSectionUtil: SCFilterSectionUtil, private val recentSearchAlertFilterMapper: SCRecentSearchAlertFilterMapper, private val resourcesRepository: SCResourcesRepository, private val getListingCountUseCase: SCGetListingCountUseCase): BasePresenter<ItemListView>() {

    private var disposable: Disposable? = null
    /**
     * lateinit: reading it before restoreSelectedFilters or updateSelectedFilters sets it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>
    /**
     * A BehaviorSubject keeps the latest published criteria and hands it to each new subscriber.
     */
    private val searchCriteriaSubject: BehaviorSubject<SearchCriteriaModel> = BehaviorSubject.create()
    private var filterSections: List<FilterSection> = emptyList()

    init {
        bind(view)
        view.showProgress()
        view.showEmptyState()
        subscribeToCriteria()
    }

    private fun applySearchCriteria(searchCriteriaModel: SearchCriteriaModel) {
        searchCriteriaModel.replaceFilters(recentSearchAlertFilterMapper.toSearchSearches(selectedFilters))
        getListingCountUseCase.execute(ListingCountObserver(), searchCriteriaModel)
    }

    /**
     * Always returns null, so callers clear their field in the same assignment, as in disposable =
     * disposeSafely(disposable).
     */
    private fun disposeSafely(disposable: Disposable?): Disposable? {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        return null
    }

    private fun subscribeToCriteria() {
        // Drops any earlier subscription, so only one debounce pipeline ever applies criteria.
        disposable = disposeSafely(disposable)
        // Only the last model in a 500 ms quiet window is applied. For example, publishes 100 ms
        // apart give one count request, 500 ms after the last one. It is applied on the main thread,
        // where the screen and clearSelectedFilters change selectedFilters.
        val searchCriteriaModelObservable = searchCriteriaSubject.debounce(500, TimeUnit.MILLISECONDS)
        disposable = searchCriteriaModelObservable.observeOn(AndroidSchedulers.mainThread()).subscribe { applySearchCriteria(it) }
    }

    override fun unbind() {
        // Stops pending debounced applies and any running count request before the view is
        // unbound.
        disposable = disposeSafely(disposable)
        getListingCountUseCase.dispose()
        super.unbind()
    }

    override fun bind(mvpView: ItemListView) {
        super.bind(mvpView)
    }

    fun clearSelectedFilters() {
        // Clears the stored map in place, so a caller that passed the same map in sees it emptied
        // too.
        selectedFilters.clear()
        val view = this.view
        if (view != null) {
            view.showMessage(resourcesRepository.getString(StringResources.search_form_no_filters_selected))
            view.hideProgress()
        }
    }

    fun publishSearchCriteria(searchCriteriaModel: SearchCriteriaModel) {
        // For the "alert" search type nothing is published, so no count is requested; a null
        // searchType still publishes.
        if ("alert" != searchType) {
            searchCriteriaSubject.onNext(searchCriteriaModel)
        }
    }

    fun restoreSelectedFilters(selectedFilterSections: HashMap<FilterSection, ArrayList<FilterItem>>?, bundle: Bundle?) {
        var selectedFilterSections = selectedFilterSections
        // A saved bundle entry wins over the passed map. With no entry and a null map, selection
        // starts as an empty map.
        if (bundle != null && bundle.containsKey("selected_filters")) {
            selectedFilterSections = bundle.getSerializable("selected_filters") as HashMap<FilterSection, ArrayList<FilterItem>>
        } else if (selectedFilterSections == null) {
            selectedFilterSections = HashMap<FilterSection, ArrayList<FilterItem>>()
        }
        selectedFilters = selectedFilterSections
    }

    fun restoreFilters(savedInstanceState: Bundle?, filtersBinder: FiltersBinder) {
        val view = this.view
        // saveState writes "filters" only when sections exist, so after an empty save the filters
        // are fetched again through the binder.
        if (savedInstanceState != null && savedInstanceState.containsKey("filters")) {
            filterSections = savedInstanceState.getSerializable("filters") as List<FilterSection>
            view?.showItems(filterSections, selectedFilters)
            view?.showRetry()
        } else {
            filtersBinder.fetchFilters()
        }
    }

    fun setFilterSections(loadedFilters: List<FilterSection>) {
        this.filterSections = loadedFilters
        view?.showItems(this.filterSections, selectedFilters)
        view?.showRetry()
    }

    fun updateSelectedFilters(selectedFiltersForSections: HashMap<FilterSection, ArrayList<FilterItem>>, disableProgress: Boolean) {
        selectedFilters = selectedFiltersForSections
        // For example, two items selected in one section and one in another give 3.
        val totalSelectedFilters = filterSectionUtil.countItems(selectedFiltersForSections)
        val view = this.view
        if (view != null) {
            // A count of 0 shows the "no filters" text. A count of 3 picks the plural form for 3
            // and also passes 3 as the format argument.
            val message = if (totalSelectedFilters == 0) resourcesRepository.getString(StringResources.search_form_no_filters_selected) else resourcesRepository.getQuantityString(DateLabelStrings.search_form_filters_selected_count_label, totalSelectedFilters, totalSelectedFilters)
            view.showMessage(message)
            if (disableProgress) {
                view.hideProgress()
            }
        }
    }

    /**
     * Save filters and selected filters
     *
     * @param outState bundle to which to save
     */
    fun saveState(outState: Bundle) {
        // Nothing is saved while sections are empty, so both restore methods then fall back to
        // their defaults.
        if (CollectionUtils.isNotNullOrEmpty(filterSections)) {
            outState.putSerializable("filters", filterSections as Serializable)
            outState.putSerializable("selected_filters", selectedFilters)
        }
    }

    interface PresenterFactory {
        fun create(rxSearchalAlertListView: ItemListView?, getTotal: String?): SearchFiltersPresenter?
    }

    /**
     * An inner class, so it reads the presenter's current view; results that arrive while no view
     * is bound are dropped.
     */
    private inner class ListingCountObserver: EmptySingleObserver<Int>() {
        override fun onSuccess(value: Int) {
            view?.showTitle(value)
        }

        override fun onError(throwable: Throwable) {
            // Logs the error's class, its message and the current thread before the view shows the
            // error.
            Logger.d("Error: %s -> %s, thread: %s", throwable.javaClass.simpleName, throwable.localizedMessage, Thread.currentThread().toString())
            view?.showError()
        }
    }
}
