/*
 * Declares access to the user's applied jobs through RxJava types. Completables load, synchronise
 * and clear them; Singles give the pending count and pending listings; Observables stream applied
 * offers and listing ids.
 */
package app.repository

import app.model.ListingModel
import app.model.OfferModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AppliedJobsRepository {
    fun loadAppliedJobs(): Completable
    fun getPendingApplicationsCount(): Single<Long>
    /**
     * Synchronous snapshot of the ids; observeAppliedListingIds emits updated lists over time.
     */
    fun getAppliedListingIds(): List<String>
    fun observeAppliedListingIds(): Observable<List<String>>
    fun observeAppliedJobs(): Observable<List<OfferModel>>
    fun getPendingJobs(): Single<List<ListingModel>>
    fun synchroniseAppliedJobs(): Completable
    fun clearAppliedJobs(): Completable
}
