package app.repository

import app.model.ListingModel
import app.model.OfferModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AppliedJobsRepository {
    fun clear(): Completable
    fun getCount(): Single<Long>
    /**
     * Synchronous snapshot of the ids; observeIds emits updated lists over time.
     */
    fun getIds(): List<String>
    fun observeIds(): Observable<List<String>>
    fun observeOffers(): Observable<List<OfferModel>>
    fun getListings(): Single<List<ListingModel>>
    fun sync(): Completable
    fun removeAll(): Completable
}
