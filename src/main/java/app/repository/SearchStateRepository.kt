/*
 * Holds the current search: criteria, place, auto-suggestion, filters, alert criteria, page and
 * sorting. Each is set piece by piece and read back whole as SearchParamsModel or
 * SearchCriteriaModel, or observed as an Observable of params. updateSearch takes the criteria
 * together with an optional FilterChangeEvent, and getFilterChangeEvent may return null.
 */
package app.repository

import app.model.FilterChangeEvent
import app.model.SearchParamsModel
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.domain.model.SearchCriteriaModel
import app.model.AutoSuggestModel
import io.reactivex.Observable
import obvania.SortingOption

interface SearchStateRepository {
    fun getFilterChangeEvent(): FilterChangeEvent?
    fun updateSearch(criteria: SearchCriteriaModel, eventType: FilterChangeEvent?)
    fun clearSearch()
    fun getSearchParams(): SearchParamsModel
    fun getSearchCriteria(): SearchCriteriaModel
    fun observeSearchParams(): Observable<SearchParamsModel>
    fun setWhere(where: String)
    fun setAutoSuggest(suggest: AutoSuggestModel)
    fun setFilters(criteria: List<AlertCriteria>)
    fun setAlertCriteria(criteria: List<AlertCriteria?>)
    fun setPage(page: Int)
    fun setSorting(sorting: SortingOption)
    /**
     * Sorting is set either as a SortingOption or as a nullable key with an Int direction.
     */
    fun setSortKey(key: String?, dir: Int)
    fun hasFilters(): Boolean
}
