package app.repository

import app.model.OfferModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SavedJobsRepository {
    fun clear(): Completable
    /**
     * The ids are available synchronously here and asynchronously through getIdsSingle.
     */
    fun getIds(): List<String>
    fun getIdsSingle(): Single<List<String>>
    fun removeAll(): Completable
    fun observeOffers(): Observable<List<OfferModel>>
    fun observeIds(): Observable<List<String>>
    fun getCount(): Single<Long>
}
