/*
 * Serves search criteria, criteria lists and name suggestions from the local database as deferred
 * Singles. Lists are limited to the country and language held in preferences. getSearchCriteria
 * loads a saved search through the DAO chosen by its search type and maps it with
 * SCSearchCriteriaMapper. It then strips the criteria not meant for alerts.
 */
package com.stepstone.base.data.repository

import app.model.AlertCriteriaModel
import app.model.AutoSuggestModel
import app.repository.CriteriaRepository
import app.repository.PreferencesRepository
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.db.model.FilterSectionKind
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.domain.model.SearchCriteriaModel
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCCriteriaRepositoryImpl @Inject constructor(
    private val databaseHelper: SCDatabaseHelper,
    private val mapper: SCSearchCriteriaMapper,
    private val preferencesRepository: PreferencesRepository
) : CriteriaRepository {

    /**
     * The filter mutates the mapped model in doOnSuccess, so subscribers receive the already
     * filtered criteria list.
     */
    override fun getSearchCriteria(params: AlertCriteriaModel): Single<SearchCriteriaModel> {
        return Single.fromCallable { findSearchById(params) }
            .map { mapSearch(it) }
            .doOnSuccess { filterAlertSearches(it) }
    }

    override fun getCriteria(type: FilterSectionKind): Single<List<Criterion>> {
        return Single.fromCallable { queryCriteriaList(type) }
    }

    /**
     * Blank input, such as "  ", returns an empty list at once without touching the database.
     */
    override fun getSuggestions(
        input: String,
        type: FilterSectionKind
    ): Single<List<AutoSuggestModel>> {
        return if (input.isNotBlank())
            Single.fromCallable { filterCriteriaByName(type, input) }
        else
            Single.just(listOf())
    }

    private fun queryCriteriaList(type: FilterSectionKind): List<Criterion> {
        return databaseHelper.criteriaRepository.getActiveCriteria(
            preferencesRepository.getCountry(),
            preferencesRepository.getLanguage(),
            type
        ).toList()
    }

    // Drops the criteria whose section excludes alert searches
    private fun filterAlertSearches(model: SearchCriteriaModel) {
        // A criterion is kept when its section has no excluded locations or they lack "alert"; a
        // criterion whose section is null throws, failing the Single.
        model.criteria = model.criteria.filter {
            it.filterItem.section!!.excludedLocations?.contains("alert") != true
        }.toMutableList()
    }

    private fun findSearchById(params: AlertCriteriaModel) =
        params.searchType.getDao<SCAbstractSearch, Any>(databaseHelper).queryForId(params.id)

    private fun mapSearch(search: SCAbstractSearch): SearchCriteriaModel {
        return mapper.toSearchModel(search)
    }

    private fun filterCriteriaByName(
        type: FilterSectionKind,
        input: String
    ): List<AutoSuggestModel> {
        // Matches names case-insensitively by substring: input "dev" keeps "Developer" and "Web
        // developer", each wrapped as an AutoSuggestModel.
        return databaseHelper.criteriaRepository.getActiveCriteria(
            preferencesRepository.getCountry(),
            preferencesRepository.getLanguage(),
            type
        ).toList().filter { it.name.contains(input, true) }.map {
            AutoSuggestModel(it.name)
        }
    }
}
