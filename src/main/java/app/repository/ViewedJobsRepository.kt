package app.repository

import app.model.OfferModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The count is a one-shot Single, while ids and listings are ongoing Observable streams.
 */
interface ViewedJobsRepository {
    fun clearViewedJobs(): Completable
    fun observeViewedIds(): Observable<List<String>>
    fun getViewedCount(): Single<Long>
    fun observeViewedListings(): Observable<List<OfferModel>>
}
