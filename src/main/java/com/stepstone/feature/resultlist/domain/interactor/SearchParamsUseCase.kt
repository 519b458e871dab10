package com.stepstone.feature.resultlist.domain.interactor

import app.model.FilterChangeEvent
import app.model.SearchParamsModel
import repository.SearchParamsRepository
import com.stepstone.base.domain.model.SearchCriteriaModel
import obvania.SortingOption
import javax.inject.Inject

/**
 * Each property reads the repository on every access, so values are never held here.
 */
class SearchParamsUseCase @Inject constructor(private val searchParamsRepository: SearchParamsRepository) {

    val searchState: FilterChangeEvent
        get() = searchParamsRepository.getSearchState()

    val criteria: SearchCriteriaModel
        get() = searchParamsRepository.getCriteria()

    val searchModel: SearchParamsModel
        get() = searchParamsRepository.getSearchModel()

    fun setPage(page: Int) {
        searchParamsRepository.setPage(page)
    }

    val isSearchActive: Boolean
        get() = searchParamsRepository.isSearchActive()

    fun reset() {
        searchParamsRepository.reset()
    }

    fun updateCriteria(newCriteria: SearchCriteriaModel) {
        // Every criteria update is reported as SAME_FILTERS, whatever changed in the new criteria.
        searchParamsRepository.updateCriteria(newCriteria, FilterChangeEvent.SAME_FILTERS)
    }

    fun updateSorting(sorting: SortingOption) {
        searchParamsRepository.updateSorting(sorting)
    }
}
