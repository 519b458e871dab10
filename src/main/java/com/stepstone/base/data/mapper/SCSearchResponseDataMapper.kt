/*
 * Turns one page of search results into the app's result model. Every offer is mapped once and
 * then split by its section string into main, regional extended and recommended lists. Offers with
 * any other section string appear in none of the lists.
 */
package com.stepstone.base.data.mapper

import alerts.MpsMetaItems
import alerts.RadiusSettingsApi
import app.model.SearchResultsDataModel
import app.search.model.SearchResultPage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSearchResponseDataMapper @Inject constructor(private val offerMapper: OfferMapper) {

    fun toSearchResponse(data: SearchResultPage): SearchResultsDataModel {
        // Null items give three empty lists.
        val offers = data.items?.map { offerMapper.mapOffer(it) } ?: emptyList()

        val sectionalItems = offers.filter { it.section == "main" }
        val regionalExtendedItems = offers.filter { it.section == "regionalExtended" }
        val recommended = offers.filter { it.section == "recommended" }

        // Without per-section counts, a fresh RadiusSettingsApi takes the page total as the main
        // count, and its regional and recommended counts keep their defaults.
        val radiusDataResponse = data.sectionalItems ?: RadiusSettingsApi().also { it.main = data.totalItems }
        // Missing meta items fall back to a default instance, which supplies the MPS flag.
        val mpsMetaItems = data.metaItems ?: MpsMetaItems()

        return SearchResultsDataModel(
            sectionalItems,
            regionalExtendedItems,
            recommended,
            radiusDataResponse.main,
            radiusDataResponse.regionalExtended,
            radiusDataResponse.recommended,
            data.offset,
            mpsMetaItems.isMpsEnabled
        )
    }
}
