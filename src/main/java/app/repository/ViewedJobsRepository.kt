/*
 * Access to viewed jobs: sync as a Completable, the count as a Single, and the ids and offers as
 * Observables.
 */
package app.repository

import app.model.OfferModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ViewedJobsRepository {
    fun syncViewedJobs(): Completable
    fun observeViewedJobIds(): Observable<List<String>>
    fun getViewedJobsCount(): Single<Long>
    fun observeViewedJobs(): Observable<List<OfferModel>>
}
