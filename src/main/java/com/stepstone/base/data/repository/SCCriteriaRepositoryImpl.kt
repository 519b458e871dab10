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
import g00.v_2
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCCriteriaRepositoryImpl @Inject constructor(
    private val databaseHelper: SCDatabaseHelper,
    private val mapper: SCSearchCriteriaMapper,
    private val preferencesRepository: PreferencesRepository
) : CriteriaRepository {

    /**
     * The DAO comes from the search type, so each search kind is read from its own table. Criteria
     * excluded from alerts are removed after mapping.
     */
    override fun getSearch(params: AlertCriteriaModel): v_2<SearchCriteriaModel> {
        return v_2.q { findSearchById(params) }
            .t { mapSearch(it) }
            .i { filterAlertSearches(it) }
    }

    override fun getCriteriaByType(type: FilterSectionKind): v_2<List<Criterion>> {
        return v_2.q { queryCriteriaList(type) }
    }

    override fun searchCriteria(
        input: String,
        type: FilterSectionKind
    ): v_2<List<AutoSuggestModel>> {
        // Blank input gives an empty list without querying the database.
        return if (input.isNotBlank())
            v_2.q { filterCriteriaByName(type, input) }
        else
            v_2.s(listOf())
    }

    private fun queryCriteriaList(type: FilterSectionKind): List<Criterion> {
        return databaseHelper.criterionDao.queryCriteria(
            preferencesRepository.countryCode,
            preferencesRepository.languageCode,
            type
        ).toList()
    }

    // Drops the criteria whose section excludes alert searches
    private fun filterAlertSearches(model: SearchCriteriaModel) {
        model.criteria = model.criteria.filter {
            // Throws if a criterion's kind has no section. A null exclusion list keeps the
            // criterion.
            it.kind.section!!.excludedLocations?.contains("alert") != true
        }.toMutableList()
    }

    private fun findSearchById(params: AlertCriteriaModel) =
        params.searchType.getDao(databaseHelper).queryForId(params.searchId)

    private fun mapSearch(search: SCAbstractSearch): SearchCriteriaModel {
        return mapper.toSearchModel(search)
    }

    private fun filterCriteriaByName(
        type: FilterSectionKind,
        input: String
    ): List<AutoSuggestModel> {
        // All criteria for the current country and language are loaded first, then filtered in
        // memory.
        return databaseHelper.criterionDao.queryCriteria(
            preferencesRepository.countryCode,
            preferencesRepository.languageCode,
            type
        ).toList().filter { it.name.contains(input, true) }.map {
            AutoSuggestModel(it.name)
        }
    }
}
