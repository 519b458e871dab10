package app.repository

import app.model.ListingModel
import common.Optional
import io.reactivex.Completable
import io.reactivex.Single

interface ListingLocalRepository {
    fun deleteListing(offerId: String): Completable
    /**
     * An absent listing comes back as an empty Optional, because an RxJava 2 Single cannot emit
     * null.
     */
    fun getListing(offerId: String, country: String): Single<Optional<ListingModel>>
    fun getListings(ids: List<String>, country: String): Single<List<ListingModel>>
    fun saveListing(item: ListingModel): Completable
    fun getListingById(offerId: String): Single<ListingModel>
    /**
     * Answers synchronously and takes an Int id, unlike the String ids elsewhere.
     */
    fun isListingStored(listingId: Int): Boolean
}
