/*
 * Local store of listings, looked up by local id or by server id within a country code. Lookups
 * return Singles, and getOptionalListing wraps a possibly absent listing in Optional. Writes
 * return Completables, while the version and count checks answer synchronously.
 */
package app.repository

import app.model.ListingModel
import java.util.Optional
import io.reactivex.Completable
import io.reactivex.Single

interface ListingLocalRepository {
    fun updateListingState(listingId: String): Completable
    fun getOptionalListing(listingServerId: String, countryCode: String): Single<Optional<ListingModel>>
    fun getListingsByServerIds(listingServerIds: List<String>, countryCode: String): Single<List<ListingModel>>
    fun saveListing(listing: ListingModel): Completable
    fun getListingById(listingId: String): Single<ListingModel>
    fun hasMinimumVersion(version: Int): Boolean
    /** Whether at least count listings of the current country are stored locally. */
    fun hasAtLeastListings(count: Int): Boolean
}
