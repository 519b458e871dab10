/*
 * Reads and changes saved job alerts. Reads query the alert DAO directly, mostly wrapped in
 * Single.fromCallable so the query runs on subscription. Writes never touch the database here:
 * each becomes a one-time AlertWorker request enqueued through WorkManager, with an operation name
 * and an optional payload in its input data. A write's Completable completes as soon as the
 * request is enqueued, so the database may not have changed yet when callers see completion.
 * triggerSync pushes a signal onto an internal subject instead of scheduling work.
 */
package com.stepstone.feature.alerts.data.repository

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.stepstone.base.core.alertsmanagement.service.AlertWorker
import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Alert as DatabaseAlert
import com.stepstone.base.domain.model.SCAlertModel
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import app.repository.AlertRepository
import app.repository.ConfigRepository
import app.repository.PreferencesRepository
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlertRepositoryImpl @Inject constructor(
    private val databaseHelper: SCDatabaseHelper,
    private val alertMapper: SCAlertMapper,
    private val preferencesRepository: PreferencesRepository,
    private val configRepository: ConfigRepository,
    private val workManager: WorkManager,
    private val gson: Gson
) : AlertRepository {

    /**
     * As a PublishSubject, it delivers each triggerSync signal only to observers subscribed at
     * that moment and keeps nothing for later subscribers.
     */
    private val syncSubject: Subject<Unit> = PublishSubject.create()

    override fun createAlert(alertModel: SCAlertModel): Completable {
        // The model is serialized with Gson because WorkManager Data can carry it only as a
        // string.
        return performWork(WORK_CREATE_NEW_ALERT, gson.toJson(alertModel))
    }

    override fun updateAlert(alertModel: SCAlertModel): Completable {
        return performWork(WORK_UPDATE_FROM_MODEL, gson.toJson(alertModel))
    }

    override fun deleteAlert(alertId: String): Completable {
        return performWork(WORK_DELETE_ALERT, alertId)
    }

    override fun getAlert(alertId: String): Single<SCAlertModel> =
        Single.fromCallable { queryAlert(alertId) }
            .map { alertMapper.mapAlertModel(it) }

    override fun getAlertsByCountry(countryCode: String): Single<List<SCAlertModel>> =
        Single.fromCallable { queryAlertsByCountry(countryCode) }

    override fun isAlertSaved(alertId: String): Single<Boolean> =
        Single.fromCallable { checkAlertExists(alertId) }

    /**
     * Returns whether at least one alert row exists (true when countOf() > 0), not the number of
     * rows.
     */
    override fun getAlertCount(): Single<Boolean> =
        Single.fromCallable { checkHasAlerts() }

    /**
     * Unlike the Single-based reads, this queries on the calling thread. It is true when the
     * country has at least one alert.
     */
    override fun hasAlertsForCountry(countryCode: String): Boolean =
        databaseHelper.alertDao.queryForAlertsForCountry(countryCode).any()

    override fun hasReachedAlertLimit(): Single<Boolean> =
        Single.fromCallable { checkAlertLimitReached() }

    override fun pauseAlerts(): Completable {
        // No payload, so the worker's input data holds only work_type.
        return performWork(WORK_PAUSE_ALERTS)
    }

    override fun unpauseAlerts(): Completable {
        // The country is read from preferences when unpauseAlerts is called, not when the
        // Completable is subscribed.
        return performWork(WORK_UNPAUSE_ALERTS, preferencesRepository.getCountry())
    }

    override fun resetJobCount(alertId: String): Completable {
        return performWork(WORK_RESET_JOB_COUNT, alertId)
    }

    override fun reportSyncFailure(): Completable {
        return performWork(WORK_SYNC_FAILED)
    }

    override fun triggerSync() {
        syncSubject.onNext(Unit)
    }

    /**
     * Completable.create defers enqueuing until subscription. An unsubscribed Completable enqueues
     * nothing, and each subscription enqueues a separate request.
     */
    private fun performWork(operation: String, payload: String? = null): Completable {
        return Completable.create { emitter ->
            enqueueWorkRequest(operation, payload, emitter)
        }
    }

    // Each operation runs in AlertWorker as uniquely named work; the payload key depends on the operation.
    private fun enqueueWorkRequest(operation: String, payload: String?, emitter: CompletableEmitter) {
        // work_type is set for every operation, so the worker always receives the operation name.
        val dataBuilder = Data.Builder()
            .putString("work_type", operation)

        // Pause and sync_failed have no branch, so their requests carry no payload key.
        when (operation) {
            WORK_CREATE_NEW_ALERT -> dataBuilder.putString("alert_model", payload)
            WORK_UPDATE_FROM_MODEL -> dataBuilder.putString("alert_model", payload)
            WORK_DELETE_ALERT -> dataBuilder.putString("alert_id", payload)
            WORK_RESET_JOB_COUNT -> dataBuilder.putString("alert_id", payload)
            WORK_UNPAUSE_ALERTS -> dataBuilder.putString("current_country", payload)
        }

        val workRequest = OneTimeWorkRequest.Builder(AlertWorker::class.java)
            .setInputData(dataBuilder.build())
            .build()

        // The random UUID suffix makes every name distinct, for example delete_alert_<uuid1> and
        // delete_alert_<uuid2>. No two requests therefore share a unique-work chain, and
        // APPEND_OR_REPLACE never finds earlier work under the same name.
        workManager.enqueueUniqueWork(
            "${operation}_${UUID.randomUUID()}",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            workRequest
        )
        // Completion means only that the request was handed to WorkManager; the worker's outcome
        // is not observed here.
        emitter.onComplete()
    }

    private fun checkAlertLimitReached(): Boolean {
        // Reaching the limit counts too: with a limit of 5, five active alerts already return
        // true.
        return databaseHelper.alertDao.countActiveAlerts() >= configRepository.getMaxAlertsLimit()
    }

    private fun queryAlert(alertId: String): DatabaseAlert {
        // For an unknown id the throw happens inside fromCallable, so getAlert emits it as an
        // error instead of a mapped model.
        return databaseHelper.alertDao.queryForId(alertId)
            ?: throw IllegalArgumentException("Cannot find alert with provided id")
    }


    private fun queryAlertsByCountry(countryCode: String): List<SCAlertModel> {
        return databaseHelper.alertDao.queryForAlertsForCountry(countryCode)
            .map { alertMapper.mapAlertModel(it) }
    }

    private fun checkHasAlerts(): Boolean {
        return databaseHelper.alertDao.countOf() > 0
    }

    private fun checkAlertExists(alertId: String): Boolean {
        return databaseHelper.alertDao.idExists(alertId)
    }

    /**
     * These strings become the work_type value and the prefix of each unique work name.
     */
    companion object {
        private const val WORK_CREATE_NEW_ALERT = "create_new_alert"
        private const val WORK_UPDATE_FROM_MODEL = "update_from_model"
        private const val WORK_DELETE_ALERT = "delete_alert"
        private const val WORK_RESET_JOB_COUNT = "reset_job_count"
        private const val WORK_UNPAUSE_ALERTS = "unpause_alerts"
        private const val WORK_PAUSE_ALERTS = "pause_alerts"
        private const val WORK_SYNC_FAILED = "sync_failed"
    }
}
