/*
 * Converts saved-job items from the API into CachedListing records by giving each item to
 * ListingMapper with the same country and language codes.
 */
package com.stepstone.base.db.model.factory

import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.model.CachedListing
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCListingFactory @Inject constructor(private val listingMapper: ListingMapper) {

    fun createListings(
            consolidatedSavedJobsApiList: List<alerts.SavedJobItem>,
            countryCode: String,
            languageCode: String
    ): List<CachedListing> {
        // The output keeps the input's order and size, and an empty input gives an empty list.
        return consolidatedSavedJobsApiList.map { listingMapper.mapSavedJobs(it, countryCode, languageCode) }
    }
}
