/*
 * Loads listing details for an id through the injected adapter.
 */
package com.stepstone.search.jobad.jobad.usecase

import adapter.ListingDetailsAdapter
import javax.inject.Inject

class GetListingDetailsUseCase @Inject constructor(
    private val adapter: ListingDetailsAdapter
) {
    /**
     * Suspends until the adapter finishes and returns its Result as is.
     */
    suspend fun execute(listingId: String): Result<Any> =
        adapter.execute(listingId)
}
