/*
 * Supplies a fixed list of popular cities as location suggestions for the country stored in
 * preferences, reading a string-array resource chosen by country code. Each array entry becomes an
 * AutoSuggestModel typed "geocity". Countries outside the ten listed codes get an empty list.
 */
package com.stepstone.base.core.autocomplete.data.repository

import android.app.Application
import androidx.annotation.ArrayRes
import app.labels.PopularCitiesDictionaryIds
import app.model.AutoSuggestModel
import app.repository.PreferencesRepository
import autocomplete.RecentSearchSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCPopularCitiesRepositoryImpl @Inject constructor(
    private val application: Application,
    private val preferencesRepository: PreferencesRepository
) : RecentSearchSource {

    override fun getRecentSearches(): List<AutoSuggestModel> {
        // The country code is matched exactly, so a code stored in another case, such as "DE",
        // falls to the else branch and returns no cities.
        return when (preferencesRepository.getCountry()) {
            "de" -> loadCitiesFromArray(PopularCitiesDictionaryIds.autosuggest_location_popular_cities_dictionary_de)
            "be" -> loadCitiesFromArray(PopularCitiesDictionaryIds.autosuggest_location_popular_cities_dictionary_be)
            "nl" -> loadCitiesFromArray(PopularCitiesDictionaryIds.autosuggest_location_popular_cities_dictionary_nl)
            "lu" -> loadCitiesFromArray(PopularCitiesDictionaryIds.autosuggest_location_popular_cities_dictionary_lu)
            "at" -> loadCitiesFromArray(PopularCitiesDictionaryIds.autosuggest_location_popular_cities_dictionary_at)
            "fr" -> loadCitiesFromArray(PopularCitiesDictionaryIds.autosuggest_location_popular_cities_dictionary_fr)
            "gb" -> loadCitiesFromArray(PopularCitiesDictionaryIds.autosuggest_location_popular_cities_dictionary_gb)
            "es" -> loadCitiesFromArray(PopularCitiesDictionaryIds.autosuggest_location_popular_cities_dictionary_es)
            "pt" -> loadCitiesFromArray(PopularCitiesDictionaryIds.autosuggest_location_popular_cities_dictionary_pt)
            "za" -> loadCitiesFromArray(PopularCitiesDictionaryIds.autosuggest_location_popular_cities_dictionary_za)
            else -> listOf()
        }
    }

    /**
     * Reads the resource on every call with no caching, and the resulting list keeps the array's
     * order.
     */
    private fun loadCitiesFromArray(@ArrayRes citiesDictionaryId: Int) =
        application.resources.getStringArray(citiesDictionaryId)
            .map { city ->
                AutoSuggestModel(city, "geocity")
            }
            .toList()
}
