/*
 * Applies an auto-suggest selection to the active search parameters and records it as a recent
 * search. buildUseCaseCompletable picks a path from the selection type. What and where selections
 * copy the base search with the new field, save that copy as a recent search, then set the field
 * in the search params. Location and sector selections look up the criterion by name in that
 * filter section, replace the search params' criteria list with the mapped entities, then save the
 * resulting params as a recent search.
 */
package com.stepstone.feature.resultlist.domain

import com.stepstone.base.data.mapper.SCCriterionMapper
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.db.model.FilterSectionKind
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber
import app.model.AutoSuggestModel
import app.repository.CriteriaRepository
import app.repository.RecentSearchRepository
import app.repository.SearchParamsRepository
import usecase.BaseCompletableUseCase

class UpdateSearchParamsWithSearchCriteriaUseCase @Inject constructor(
    private val criteriaRepository: CriteriaRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val recentSearchRepository: RecentSearchRepository,
    private val criterionMapper: SCCriterionMapper,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : BaseCompletableUseCase<UpdateSearchParamsWithSearchCriteriaUseCase.Params>(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    trackerManager
) {

    /**
     * Runs only on subscription: the list update must come before the read-back, so the saved
     * recent search already holds the new criteria. The second map's value is dropped because
     * fromSingle only signals completion or error.
     */
    private fun updateCriteria(name: String, filterSectionName: FilterSectionKind): Completable =
        Completable.fromSingle(
            criteriaRepository.getCriteria(filterSectionName)
                .map { criteria -> criteria.mapSelectedCriteria(name) }
                .map { selectedCriteria ->
                    searchParamsRepository.updateCriteriaList(selectedCriteria.toMutableList())
                    recentSearchRepository.saveCriteria(searchParamsRepository.getCriteria())
                }
        )

    /**
     * Matches on exact name and takes the first hit, so later criteria with the same name are
     * ignored. With no match, null is what reaches the mapper.
     */
    private fun List<Criterion>.mapSelectedCriteria(name: String) =
        criterionMapper.toCriterionEntities(firstOrNull { it.name == name })

    // Each update starts from the latest recent search, or from the current search params if there is none.
    private fun updateWhat(model: AutoSuggestModel): Completable =
        recentSearchRepository.getLatestCriteria().map { it.orElse(searchParamsRepository.getCriteria()) }
            .flatMapCompletable { baseLastSearch ->
                Completable.fromAction {
                    // Only the what field changes in the copy; where, radius and the other fields
                    // come from the base search.
                    recentSearchRepository.saveCriteria(baseLastSearch.copy(what = model))
                    searchParamsRepository.setWhat(model)
                }
            }

    private fun updateWhere(where: String): Completable =
        recentSearchRepository.getLatestCriteria().map { it.orElse(searchParamsRepository.getCriteria()) }
            .flatMapCompletable { baseLastSearch ->
                Completable.fromAction {
                    // The radius stays as the base search had it.
                    recentSearchRepository.saveCriteria(baseLastSearch.copy(where = where))
                    searchParamsRepository.setWhere(where)
                }
            }

    private fun updateWhereWithRadius(where: String, radius: Int): Completable =
        recentSearchRepository.getLatestCriteria().map { it.orElse(searchParamsRepository.getCriteria()) }
            .flatMapCompletable { baseLastSearch ->
                Completable.fromAction {
                    // Both where and radius are replaced together, e.g. where "X", radius 25 gives
                    // a copy with exactly those two values.
                    recentSearchRepository.saveCriteria(baseLastSearch.copy(where = where, radius = radius))
                    searchParamsRepository.setWhereWithRadius(where, radius)
                }
            }

    /**
     * Only null selects the plain where path; a radius of 0 is still passed on as a radius.
     */
    private fun updateWhereFromParams(where: String, radius: Int?): Completable {
        radius?.let {
            return updateWhereWithRadius(where, it)
        }
        return updateWhere(where)
    }

    /**
     * Null params are never run; an IllegalArgumentException is handed to Completable.error instead of being
     * thrown here.
     */
    override fun buildUseCaseCompletable(params: Params?): Completable {
        return params?.run {
            // Each plain type and its SearchBar counterpart share a branch, and the model's
            // description serves as the where text or the criterion name.
            when (type) {
                SCAutoCompleteType.What, SCAutoCompleteType.SearchBarWhat -> updateWhat(model)
                SCAutoCompleteType.Where, SCAutoCompleteType.SearchBarWhere -> updateWhereFromParams(model.description, radius)
                SCAutoCompleteType.LocationsList, SCAutoCompleteType.SearchBarLocationsList -> updateCriteria(model.description, FilterSectionKind.LOCATIONS)
                SCAutoCompleteType.SectorsList, SCAutoCompleteType.SearchBarSectorsList -> updateCriteria(model.description, FilterSectionKind.SECTORS)
                else -> {
                    // Unrelated types finish without touching either repository.
                    Timber.d("Only search related types should result in criteria update!")
                    Completable.complete()
                }
            }
        } ?: Completable.error(IllegalArgumentException("Params must be provided"))
    }

    /**
     * radius is read only on the Where and SearchBarWhere paths.
     */
    class Params(val model: AutoSuggestModel, val type: SCAutoCompleteType, val radius: Int?)
}
