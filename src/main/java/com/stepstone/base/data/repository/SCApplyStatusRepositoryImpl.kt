/*
 * Stores apply statuses in the local database and publishes a change event when a status saved
 * from the server reaches it. Saving writes the status row and updates the matching listing, then
 * may emit on a PublishSubject. Because the class is a singleton, all subscribers share that
 * subject. Reads and clears go through the application DAO and are deferred until subscription.
 */
package com.stepstone.base.data.repository

import app.events4.SCApplyStatusChangedEvent
import app.events4.createSCApplyStatusChangedEvent
import app.model.ApplyStatusModel
import app.repository.ApplyStatusRepository
import com.stepstone.base.data.mapper.ApplyStatusMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.ApplyStatus
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCApplyStatusRepositoryImpl @Inject constructor(
    private val databaseHelper: SCDatabaseHelper,
    private val applyStatusMapper: ApplyStatusMapper
) : ApplyStatusRepository {

    /**
     * PublishSubject sends only events emitted after a subscriber joins; earlier status changes
     * are not replayed.
     */
    private val statusSubject: PublishSubject<SCApplyStatusChangedEvent> = PublishSubject.create()

    override fun clearAll(): Completable {
        return Completable.fromAction { deleteAllStatuses() }
    }

    override fun getStatusEvents(): PublishSubject<SCApplyStatusChangedEvent> {
        return statusSubject
    }

    /**
     * If findById returns null, the Single fails instead of mapping.
     */
    override fun getApplyStatus(id: Int): Single<ApplyStatusModel> {
        Timber.d("finding applyStatus for $id")
        return Single.fromCallable { findApplyStatusById(id) }.map { mapApplyStatus(it) }
    }

    /**
     * Database writes come first; an exception thrown while emitting inside doOnSuccess, such as a
     * missing listing, makes the Completable fail.
     */
    override fun saveApplyStatus(
        applyStatus: ApplyStatusModel,
        countryCode: String,
        eventFromServer: Boolean
    ): Completable {
        return Single.fromCallable { createOrUpdateStatus(applyStatus, countryCode) }
            .doOnSuccess { emitStatusIfNeeded(eventFromServer, applyStatus, it) }
            .ignoreElement()
    }

    private fun createOrUpdateStatus(applyStatus: ApplyStatusModel, countryCode: String): ApplyStatus {
        val status: ApplyStatus = applyStatusMapper.toDbModel(applyStatus)
        databaseHelper.applicationDao.createOrUpdate(status)
        databaseHelper.listingDao.updateApplyStatus(status, countryCode)
        return status
    }

    private fun emitStatusIfNeeded(
        eventFromServer: Boolean,
        applyStatus: ApplyStatusModel,
        status: ApplyStatus
    ) {
        // Locally made changes emit nothing; a status without an id emits nothing either.
        if (eventFromServer) {
            status.id?.let { emitStatusEvent(it, applyStatus.listingServerId) }
        }
    }

    private fun deleteAllStatuses() {
        databaseHelper.applicationDao.clearAll()
    }

    private fun hasValue(value: String?): Boolean {
        return value != null
    }

    /**
     * Prefers the listing server id carried by the model; when it is null, the id is read from the
     * stored apply status, and if that is null too an IllegalStateException is thrown.
     */
    private fun emitStatusEvent(applyStatusId: Int, listingServerId: String?) {
        val listingServerIdToEmit: String = if (hasValue(listingServerId)) {
            listingServerId!!
        } else {
            findListingServerId(applyStatusId) ?: throw IllegalStateException("Couldn't find listing for apply status id: $applyStatusId")
        }

        Timber.d("Emitting new status event -> applyStatusId: $applyStatusId, listingServerIdToEmit: $listingServerIdToEmit")
        getStatusEvents().onNext(createSCApplyStatusChangedEvent(applyStatusId, listingServerIdToEmit))
    }

    private fun findListingServerId(applyStatusId: Int): String? {
        return databaseHelper.applicationDao.findById(applyStatusId).listingServerId
    }

    private fun findApplyStatusById(id: Int) = databaseHelper.applicationDao.findById(id)

    private fun mapApplyStatus(it: ApplyStatus): ApplyStatusModel {
        return applyStatusMapper.toModel(it)
    }
}
