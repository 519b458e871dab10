package com.stepstone.base.data.repository

import app.events4.SCApplyStatusChangedEvent
import app.events4.SCApplyStatusChangedEventFactory
import app.model.ApplyStatusModel
import app.repository.ApplyStatusRepository
import com.stepstone.base.data.mapper.ApplyStatusMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.ApplyStatus
import g00.b_2
import g00.v_2
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCApplyStatusRepositoryImpl @Inject constructor(
    private val databaseHelper: SCDatabaseHelper,
    private val applyStatusMapper: ApplyStatusMapper
) : ApplyStatusRepository {

    /**
     * The class is a singleton, so every caller of getStatusEvents shares this one subject.
     */
    private val statusSubject: f10.b_2<SCApplyStatusChangedEvent> = f10.b_2.j0()

    override fun clearAll(): b_2 {
        return b_2.n { deleteAllStatuses() }
    }

    override fun getStatusEvents(): f10.b_2<SCApplyStatusChangedEvent> {
        return statusSubject
    }

    override fun getApplyStatus(id: Int): v_2<ApplyStatusModel> {
        Timber.d("finding applyStatus for $id")
        return v_2.q { findApplyStatusById(id) }.t { mapApplyStatus(it) }
    }

    override fun saveApplyStatus(
        applyStatus: ApplyStatusModel,
        countryCode: String,
        eventFromServer: Boolean
    ): b_2 {
        return v_2.q { createOrUpdateStatus(applyStatus, countryCode) }
            .i { emitStatusIfNeeded(eventFromServer, applyStatus, it) }
            .r()
    }

    /**
     * Saves the status row first, then updates the listings for this country from it. Returns the
     * same object that was passed to the DAO.
     */
    private fun createOrUpdateStatus(applyStatus: ApplyStatusModel, countryCode: String): ApplyStatus {
        val status: ApplyStatus = applyStatusMapper.toDbModel(applyStatus)
        databaseHelper.applyStatusDao.createOrUpdate(status)
        databaseHelper.listingDao.updateApplyStatus(status, countryCode)
        return status
    }

    private fun emitStatusIfNeeded(
        eventFromServer: Boolean,
        applyStatus: ApplyStatusModel,
        status: ApplyStatus
    ) {
        // Only changes that came from the server are emitted. A status with a null id emits
        // nothing.
        if (eventFromServer) {
            status.id?.let { emitStatusEvent(it, applyStatus.listingServerId) }
        }
    }

    private fun deleteAllStatuses() {
        databaseHelper.applyStatusDao.deleteAll()
    }

    private fun hasValue(value: String?): Boolean {
        return value != null
    }

    private fun emitStatusEvent(applyStatusId: Int, listingServerId: String?) {
        // Uses the server id on the model when present. Otherwise it reads the id from the stored
        // apply status, and throws when that is null too.
        val listingServerIdToEmit: String = if (hasValue(listingServerId)) {
            listingServerId!!
        } else {
            findListingServerId(applyStatusId) ?: throw IllegalStateException("Couldn't find listing for apply status id: $applyStatusId")
        }

        Timber.d("Emitting new status event -> applyStatusId: $applyStatusId, listingServerIdToEmit: $listingServerIdToEmit")
        getStatusEvents().d(SCApplyStatusChangedEventFactory.create(applyStatusId, listingServerIdToEmit))
    }

    private fun findListingServerId(applyStatusId: Int): String? {
        return databaseHelper.applyStatusDao.getApplyStatusById(applyStatusId).listingServerId
    }

    private fun findApplyStatusById(id: Int) = databaseHelper.applyStatusDao.getApplyStatusById(id)

    private fun mapApplyStatus(it: ApplyStatus): ApplyStatusModel {
        return applyStatusMapper.toModel(it)
    }
}
