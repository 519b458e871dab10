/*
 * Keeps a database copy of filter definitions for the current country and language. refreshFilters
 * fetches definitions synchronously, keeps valid multi filters and empties the nested lists of
 * list-multi ones. It then maps them to FilterSection rows, deletes the stored rows for that
 * country and locale, and writes each new row. Country and locale are read again on every access.
 */
package com.stepstone.feature.filters.data.repository

import alerts.FilterDefinition
import alerts.FilterItemDefinition

import repository.FiltersRepository
import app.repository.PreferencesRepository
import app.search.model.FilterListResponse

import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class FiltersRepositoryImpl @Inject constructor(
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
    private val filtersMapper: SCFiltersMapper,
    private val preferencesRepository: PreferencesRepository,
    private val localeUtil: SCLocaleUtil,
    private val databaseHelper: SCDatabaseHelper
) : FiltersRepository {

    /**
     * Reads stored sections lazily on subscription; it differs from loadAllCachedFilters only in
     * the false flag passed to queryFilters.
     */
    override fun loadCachedFilters(): Single<List<FilterSection>> {
        return Single.fromCallable {
            databaseHelper.filterDao.queryFilters(preferenceValue, localeCode, false)
        }
    }

    override fun loadAllCachedFilters(): Single<List<FilterSection>> {
        return Single.fromCallable {
            databaseHelper.filterDao.queryFilters(preferenceValue, localeCode, true)
        }
    }

    /**
     * The delete runs only after the fetch and mapping succeed, so a failed request leaves the old
     * rows in place; rows are written one at a time after the delete completes.
     */
    override fun refreshFilters(): Completable {
        return fetchFiltersMapped(preferenceValue, localeCode)
            .flatMapObservable { filters -> replaceFilters(filters) }
            .flatMapCompletable { filter -> createOrUpdateFilter(filter) }
    }

    /**
     * Empties the nested item lists of "list-multi" filters,
     * so they are treated as empty multi lists.
     */
    private fun clearMultiListItems(filter: FilterDefinition) {
        // The type is compared to this literal, so other multi types that pass isValidMultiFilter
        // keep their nested items.
        if (filter.type == "list-multi") {
            filter.items?.forEach {
                if (!it.items.isNullOrEmpty()) {
                    (it.items as? MutableList<FilterItemDefinition>)?.clear()
                }
            }
        }
    }

    private fun createOrUpdateFilter(filter: FilterSection): Completable {
        return Completable.fromCallable { databaseHelper.filterDao.createOrUpdate(filter) }
    }

    private fun mapToFilters(
        items: List<FilterDefinition>,
        country: String,
        locale: String
    ): List<FilterSection> {
        // The index counts only the definitions left after filtering, so positions stay
        // contiguous: if the second of three fetched definitions is dropped, the other two get 0
        // and 1.
        return items.mapIndexed { index, item ->
            filtersMapper.toFilterSection(item, index, country, locale)
        }
    }

    private fun fetchFiltersMapped(country: String, locale: String): Single<List<FilterSection>> {
        // The request runs inside fromCallable, so it blocks on whichever scheduler subscribes; a
        // null filters list makes the !! throw and fails the Single.
        return Single.fromCallable { fetchFiltersFromNetwork() }
            .map { items -> mapToFilters(items!!, country, locale) }
    }

    private fun fetchFiltersFromNetwork(): List<FilterDefinition>? {
        return requestFactory.createUiPreferenceRequest()
            .run(requestManager::executeSync)
            .run { data as FilterListResponse }
            .filters
            ?.filter(::isValidMultiFilter)
            ?.onEach(::clearMultiListItems)
    }

    private val preferenceValue: String
        get() = preferencesRepository.getCountry()

    /**
     * The language is matched from the country, so a change to the stored country also changes the
     * locale used for queries and deletes.
     */
    private val localeCode: String
        get() = localeUtil.getMatchingLanguage(preferenceValue).code

    /**
     * A filter is kept only if it is of a multi type, has an id and contains options.
     */
    private fun isValidMultiFilter(filter: FilterDefinition): Boolean {
        val isMultiFilter = FilterDefinition.registry.isMultiType(filter.type)
        return isMultiFilter && !filter.id.isNullOrBlank() && !filter.items.isNullOrEmpty()
    }

    private fun deleteFilters(country: String, locale: String): Completable {
        return Completable.fromCallable { databaseHelper.filterDao.deleteFilterSections(country, locale) }
    }

    private fun replaceFilters(filters: List<FilterSection>): Observable<FilterSection> {
        return deleteFilters(preferenceValue, localeCode)
            .andThen(Observable.fromIterable(filters))
    }
}
