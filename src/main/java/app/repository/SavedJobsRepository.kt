/*
 * Access to the user's saved jobs. Completables refresh and sync them, Singles give the ids and
 * the count, and Observables stream the saved offers and their ids.
 */
package app.repository

import app.model.OfferModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SavedJobsRepository {
    fun refreshSavedJobs(): Completable
    /**
     * The ids are available synchronously here and asynchronously through getAllSavedJobIds.
     */
    fun getSavedJobIds(): List<String>
    fun getAllSavedJobIds(): Single<List<String>>
    fun syncSavedJobs(): Completable
    fun observeSavedJobs(): Observable<List<OfferModel>>
    fun observeSavedJobIds(): Observable<List<String>>
    fun getSavedJobsCount(): Single<Long>
}
