/*
 * Wraps the search parameters repository so callers can read the current criteria, reload type and
 * parameters, and change the page, criteria or sorting. Each property asks the repository again on
 * every access, so no value is held here.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.model.FilterChangeEvent
import app.model.SearchParamsModel
import app.repository.SearchParamsRepository
import com.stepstone.base.domain.model.SearchCriteriaModel
import obvania.SortingOption
import javax.inject.Inject

class SearchParamsUseCase @Inject constructor(private val searchParamsRepository: SearchParamsRepository) {

    val searchState: FilterChangeEvent
        get() = searchParamsRepository.getReloadType()

    val criteria: SearchCriteriaModel
        get() = searchParamsRepository.getCriteria()

    val searchModel: SearchParamsModel
        get() = searchParamsRepository.getSearchParams()

    fun setPage(page: Int) {
        searchParamsRepository.setPageIndex(page)
    }

    /**
     * True exactly when the repository reports the first page.
     */
    val isSearchActive: Boolean
        get() = searchParamsRepository.isFirstPage()

    fun reset() {
        searchParamsRepository.resetPageIndex()
    }

    fun updateCriteria(newCriteria: SearchCriteriaModel) {
        // Criteria changes made through this method are always recorded as SAME_FILTERS.
        searchParamsRepository.updateCriteria(newCriteria, FilterChangeEvent.SAME_FILTERS)
    }

    fun updateSorting(sorting: SortingOption) {
        searchParamsRepository.changeSorting(sorting)
    }
}
