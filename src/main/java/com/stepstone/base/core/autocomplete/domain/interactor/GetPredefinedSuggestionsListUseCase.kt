/*
 * Builds the predefined suggestion list for the location and sector pickers. It loads the stored
 * criteria of the matching filter section and puts an "all" entry, labelled from a string
 * resource, at index 0. buildUseCaseSingle picks the section and the label. fetchSuggestions loads
 * the criteria and maps them, and prependAllItem uses createAllItem to build the extra entry. Any
 * other autocomplete type, or null, ends in an error Single.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.db.model.FilterSectionKind
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import app.labels.StringResources
import app.repository.CriteriaRepository
import usecase.SingleUseCase
import javax.inject.Inject

class GetPredefinedSuggestionsListUseCase @Inject constructor(
    private val criteriaRepository: CriteriaRepository,
    private val resourcesRepository: SCResourcesRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : SingleUseCase<List<Criterion>, SCAutoCompleteType>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    /**
     * The entry gets only its name, taken from the resource text; every other Criterion field
     * keeps what the no-arg constructor gives it.
     */
    private fun createAllItem(stringResourceId: Int): Criterion {
        val item = Criterion()
        item.name = resourcesRepository.getString(stringResourceId)
        return item
    }

    private fun fetchSuggestions(type: FilterSectionKind, allItemId: Int): Single<List<Criterion>> {
        return criteriaRepository
            .getCriteria(type)
            .map { prependAllItem(it, allItemId) }
    }

    private fun prependAllItem(list: List<Criterion>, allItemId: Int): List<Criterion> {
        // Copying into a mutable list leaves the repository's list untouched. For criteria [A, B],
        // the result is [All, A, B].
        val mutableList = list.toMutableList()
        mutableList.add(0, createAllItem(allItemId))
        return mutableList
    }

    /**
     * The plain and search-bar variants of each picker share one filter section and one label.
     */
    override fun buildUseCaseSingle(autoCompleteType: SCAutoCompleteType?): Single<List<Criterion>> {
        return when (autoCompleteType) {
            SCAutoCompleteType.LocationsList,
            SCAutoCompleteType.SearchBarLocationsList ->
                fetchSuggestions(FilterSectionKind.LOCATIONS, StringResources.search_form_all_locations_label)

            SCAutoCompleteType.SectorsList,
            SCAutoCompleteType.SearchBarSectorsList ->
                fetchSuggestions(FilterSectionKind.SECTORS, StringResources.search_form_all_sectors_label)

            else -> Single.error(IllegalArgumentException("wrong type provided!"))
        }
    }
}
