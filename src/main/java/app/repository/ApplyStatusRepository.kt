package app.repository

import app.events4.SCApplyStatusChangedEvent
import app.model.ApplyStatusModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ApplyStatusRepository {
    fun clear(): Completable
    fun observeChanges(): Observable<SCApplyStatusChangedEvent>
    /**
     * Reads take an Int offer id, while saveStatus takes a String job id.
     */
    fun getStatus(offerId: Int): Single<ApplyStatusModel>
    fun saveStatus(status: ApplyStatusModel, jobId: String, isNew: Boolean): Completable
}
