package com.stepstone.base.data.repository

import bn.b_2
import bn.f_2
import bn.o_2
import bn.r_2
import bn.v_2
import com.stepstone.base.api.ApiFilter
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.DbFilterItem
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.screen.filters.mapper.SCFiltersMapper
import com.stepstone.base.util.SCLocaleUtil
import response.FiltersResponse
import toothpick.InjectConstructor
import app.repository.PreferencesRepository
import repository.FiltersRepository

/**
 * Implementation of [Filters Repository][FiltersRepository] interface.
 *
 * @property requestFactory data's request factory.
 * @property requestManager network request manager.
 * @property filtersMapper mapper of parsed filters data to simple filter items.
 * @property preferencesRepository store of global, app level variables.
 * @property localeUtil locale util provider.
 * @property databaseHelper for getting data from database.
 */
@InjectConstructor
class FiltersRepositoryImpl(
        private val requestFactory: SCRequestFactory,
        private val requestManager: SCNetworkRequestManager,
        private val filtersMapper: SCFiltersMapper,
        private val preferencesRepository: PreferencesRepository,
        private val localeUtil: SCLocaleUtil,
        private val databaseHelper: SCDatabaseHelper
) : FiltersRepository {

    /**
     * Network request to get filter items, validations and mapping to database items [DbFilterItem].
     *
     * @param countryCode country code of the network request - eg. "pl"
     * @param languageCode language code of the network request - eg. "pl"
     */
    private fun fetchFilterItems(
            countryCode: String,
            languageCode: String
    ): v_2<List<DbFilterItem>> {
        return v_2
                .u(loadFilters@{
                    // The request is built and sent inside this lambda, so no network call happens
                    // until the lambda runs.
                    val filterRequest = requestFactory
                            .createFiltersRequest()
                    val filtersToObserve = requestManager
                            .get<FiltersResponse>(filterRequest)
                            .result
                            .filters
                    // Only filters that pass validation reach clearListOptions and the mapping, so
                    // each filterId is the position among the kept filters. For example, if the
                    // second of three filters is dropped, the third gets id 1.
                    return@loadFilters filtersToObserve
                            .filter { filter
                                    -> this.isValidFilter(filter)
                            }.onEach { filter
                                    -> this.clearListOptions(filter)
                            }
                })
                .x({ filters ->
                    this.mapToDbModels(filters, countryCode, languageCode)
                })
    }

    /**
     * Validate the filter to decide if it can be visible.
     *
     * @param filter check this item if it's valid, eg. if it has options list.
     *
     * @return true if filter can be used in app, false otherwise.
     */
    private fun isValidFilter(filter: ApiFilter): Boolean {
        // A null or blank name, null or empty options, or an unsupported type rejects the filter.
        val containsMandatoryFields = filter.type.let { testedType ->
            ApiFilter.isSupportedType(testedType) &&
                    filter.name?.takeIf { !it.isBlank() } != null &&
                    filter.options?.isNotEmpty() ?: false
        }
        return containsMandatoryFields
    }

    /**
     * Remove nested option lists of every option if filter is a multi-select list.
     *
     * @param filter clear this item.
     */
    private fun clearListOptions(filter: ApiFilter) {
        // Only "list-multi" filters lose their nested options; every other type keeps them as
        // received.
        if (filter.type == "list-multi") {
            // This changes the parsed ApiFilter options in place. A null options list or null
            // sub-options are skipped.
            filter.options?.forEach { option ->
                option.subOptions
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { options ->
                            option.subOptions
                                    ?.clear()
                        }
            }
        }
    }

    /**
     * Map parsed items to db filter item [DbFilterItem].
     *
     * @param filters to be mapped.
     * @param countryCode country parameter of the request.
     * @param languageCode language parameter of the request.
     */
    private fun mapToDbModels(
            filters: List<ApiFilter>,
            countryCode: String,
            languageCode: String
    ) = filters
            .mapIndexed { filterId, filter ->
                filtersMapper
                        .mapToDbFilterItem(filter, filterId, countryCode, languageCode)
            }

    /**
     * Get items from network. Saves items to database.
     */
    override fun refreshFilters(): b_2 {
        val countryCode = getCountryCode()
        // The language comes from the locale info for the stored country code, not from the device
        // locale.
        val languageCode = getLanguageCode()
        return fetchFilterItems(countryCode, languageCode)
                .s({
                    this.persistFilters(it)
                })
                .Q({ filter ->
                    this.saveFilterItem(filter)
                })
    }

    /**
     * Country code stored in preferences.
     *
     * @return country code eg. [pl].
     */
    private fun getCountryCode(): String {
        return preferencesRepository
                .countryCode
    }

    /**
     * @return language from given info. Language is taken based on country - eg. for [PL]
     * it'll be [pl].
     */
    private fun getLanguageCode() = localeUtil
            .getLocaleInfo(getCountryCode())
            .languageCode

    /**
     * Remove filters stored in database for given country code and language code.
     */
    private fun clearFiltersCache(countryCode: String, languageCode: String): b_2 {
        return b_2
                .v({
                    // Only rows for this country and language pair are deleted; cached filters for
                    // other pairs stay.
                    databaseHelper
                            .filtersDao
                            .deleteFilters(countryCode, languageCode)
                })
    }

    /**
     * Remove stored filters for current country and language, then emit given filters one by one.
     *
     * @param items data to be persisted in database.
     */
    private fun persistFilters(items: List<DbFilterItem>): r_2 {
        // The codes are read again here rather than passed in, so the delete uses the preference
        // values current when persistFilters is called.
        val countryCode = getCountryCode()
        val languageCode = getLanguageCode()
        return this
                .clearFiltersCache(countryCode, languageCode)
                .f(o_2
                        .Z(items))
    }

    /**
     * Persist single item [DbFilterItem] in database.
     *
     * @param item data to be persisted in database.
     */
    private fun saveFilterItem(item: DbFilterItem): f_2 {
        return this
                .saveToDatabase(item)
    }

    /**
     * Persist single item [DbFilterItem] in database. If entity exists in database, it gets overridden
     * by new values.
     *
     * @param item data to be persisted in database.
     */
    private fun saveToDatabase(item: DbFilterItem): b_2 {
        return b_2
                .v({
                    databaseHelper
                            .filtersDao
                            .createOrUpdate(item)
                })
    }

    /**
     * Get all filters for current country and language.
     *
     * @return stream of filters from database.
     */
    override fun getCachedFilters(): v_2<List<DbFilterItem>> {
        return v_2
                .u({
                    // The codes are looked up inside the lambda, so they are read each time it
                    // runs rather than when getCachedFilters is called.
                    databaseHelper
                            .filtersDao
                            .queryFilters(getCountryCode(), getLanguageCode())
                })
    }
}
