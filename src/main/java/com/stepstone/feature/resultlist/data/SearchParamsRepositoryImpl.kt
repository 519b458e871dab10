/*
 * Holds the current job search state as one in-memory instance: the criteria, the sort option, the
 * page to load and the kind of change behind the last reload. It publishes a SearchParamsModel
 * snapshot whenever the criteria or the sorting change. updateCriteria and changeSorting share a
 * common path, and the filter, what and where setters are built on updateCriteria. That path
 * stores the new value, sets the reload type, resets the page to zero and emits on a
 * BehaviorSubject, so a new observer immediately gets the latest snapshot. Paging never emits:
 * setPageIndex only changes what the next createSearchParams call returns.
 */
package com.stepstone.feature.resultlist.data

import app.model.FilterChangeEvent
import app.model.SearchParamsModel
import app.repository.SearchParamsRepository
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.domain.model.SearchCriteriaModel
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import obvania.SortingOption
import app.model.AutoSuggestModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchParamsRepositoryImpl @Inject constructor() : SearchParamsRepository {

    /**
     * Index of the page the next request should load; zero means the first page.
     */
    private var pageIndex = 0
    private var criteria: SearchCriteriaModel = SearchCriteriaModel()
    private var sorting = SortingOption.RELEVANCE_DESCENDING
    private var reloadType = FilterChangeEvent.SAME_FILTERS
    private val criteriaSubject = BehaviorSubject.create<SearchParamsModel>()
    /**
     * Exposes the subject as a plain Observable so callers cannot push values into it.
     */
    private val criteriaObservable: Observable<SearchParamsModel> = criteriaSubject

    private fun createSearchParams() = SearchParamsModel(
        searchCriteriaModel = criteria,
        pageToLoad = pageIndex,
        sortKey = sorting.sortField.key,
        sortOrder = sorting.sortOrder.order,
        shouldRequestOffersFromMainSectionOnly = false
    )

    override fun setPageIndex(pageIndex: Int) {
        // Stores the page after the one given, so reporting page 0 as loaded makes the next
        // request ask for page 1.
        this.pageIndex = pageIndex + 1
    }

    override fun observeCriteria() = criteriaObservable

    override fun getCriteria() = criteria

    override fun updateCriteriaList(criteria: MutableList<AlertCriteria>) {
        // Puts the incoming alert criteria ahead of the current filter items and drops repeats,
        // keeping the first occurrence; incoming [a, b] with current [b, c] gives [a, b, c].
        // Existing filters are never removed here.
        val distinctList = (criteria.map { it.get() } + this.criteria.filterItems).distinct().toList()
        val updatedCriteria = this.criteria.copy(filterItems = distinctList)
        updateCriteria(updatedCriteria, FilterChangeEvent.SAME_FILTERS)
    }

    fun setCriteria(criteria: SearchCriteriaModel) {
        this.criteria = criteria
    }

    override fun getReloadType() = reloadType

    fun setReloadType(filterChangeEvent: FilterChangeEvent) {
        reloadType = filterChangeEvent
    }

    /**
     * The page is reset before the snapshot is built, so every snapshot emitted from here has
     * pageToLoad 0.
     */
    override fun updateCriteria(newCriteria: SearchCriteriaModel, newReloadType: FilterChangeEvent) {
        setCriteria(newCriteria)
        setReloadType(newReloadType)
        resetPageIndex()
        criteriaSubject.onNext(createSearchParams())
    }

    override fun resetPageIndex() {
        this.pageIndex = 0
    }

    fun getSorting() = sorting

    fun setSorting(newSorting: SortingOption) {
        this.sorting = newSorting
    }

    override fun changeSorting(sorting: SortingOption) {
        setSorting(sorting)
        resetPageIndex()
        setReloadType(FilterChangeEvent.SAME_FILTERS)
        criteriaSubject.onNext(createSearchParams())
    }

    /**
     * True after a reset until setPageIndex is next called.
     */
    override fun isFirstPage() = pageIndex == 0

    override fun setFilters(filters: List<AlertCriteria>) {
        // Replaces the filter list rather than merging it, and reports FILTERS_CHANGED. The search
        // request reads the filters from the criteria list, so they are replaced there too.
        val distinctList = filters.map { it.get() }.distinct().toList()
        val updatedCriteria = SearchCriteriaModel(criteria).apply { replaceFilters(filters) }.copy(filterItems = distinctList)
        updateCriteria(updatedCriteria, FilterChangeEvent.FILTERS_CHANGED)
    }

    override fun setWhat(what: AutoSuggestModel) {
        updateCriteria(criteria.copy(what = what), FilterChangeEvent.SAME_FILTERS)
    }

    override fun setWhere(where: String) {
        updateCriteria(criteria.copy(where = where), FilterChangeEvent.SAME_FILTERS)
    }

    override fun getSearchParams() = createSearchParams()

    override fun setWhereWithRadius(where: String, radius: Int) {
        val newCriteria = criteria.copy(where = where, radius = radius)
        updateCriteria(newCriteria, FilterChangeEvent.SAME_FILTERS)
    }
}
