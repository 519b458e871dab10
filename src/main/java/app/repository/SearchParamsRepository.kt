/*
 * Declares the result list's search state: criteria, alert criteria filters, what and where with
 * radius, sorting and page index. The state can be read at once or observed as SearchParamsModel.
 */
package app.repository

import app.model.AutoSuggestModel
import app.model.FilterChangeEvent
import app.model.SearchParamsModel
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.domain.model.SearchCriteriaModel
import io.reactivex.Observable
import obvania.SortingOption

/** The current search of the result list: criteria, sorting, page; emits new params on each change. */
interface SearchParamsRepository {
    fun setPageIndex(pageIndex: Int)
    /**
     * This streams SearchParamsModel values, the same type getSearchParams returns at once, while
     * getCriteria returns a SearchCriteriaModel.
     */
    fun observeCriteria(): Observable<SearchParamsModel>
    fun getCriteria(): SearchCriteriaModel
    fun updateCriteriaList(criteria: MutableList<AlertCriteria>)
    fun getReloadType(): FilterChangeEvent
    fun updateCriteria(newCriteria: SearchCriteriaModel, newReloadType: FilterChangeEvent)
    fun resetPageIndex()
    fun changeSorting(sorting: SortingOption)
    fun isFirstPage(): Boolean
    fun setFilters(filters: List<AlertCriteria>)
    fun setWhat(what: AutoSuggestModel)
    fun setWhere(where: String)
    fun getSearchParams(): SearchParamsModel
    fun setWhereWithRadius(where: String, radius: Int)
}
