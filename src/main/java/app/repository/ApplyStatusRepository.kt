package app.repository

import app.events4.SCApplyStatusChangedEvent
import app.model.ApplyStatusModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ApplyStatusRepository {
    fun clearAll(): Completable
    fun getStatusEvents(): Observable<SCApplyStatusChangedEvent>
    /**
     * Reads take the Int apply-status id, while saveApplyStatus takes the country code the listing is stored under.
     */
    fun getApplyStatus(id: Int): Single<ApplyStatusModel>
    fun saveApplyStatus(applyStatus: ApplyStatusModel, countryCode: String, eventFromServer: Boolean): Completable
}
