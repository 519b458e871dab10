package app.repository

import com.stepstone.base.domain.model.SCAlertModel
import io.reactivex.Completable
import io.reactivex.Single

interface AlertRepository {
    fun deleteAlert(id: String): Completable
    fun getAlert(id: String): Single<SCAlertModel>
    fun deleteAllAlerts(): Completable
    fun getAlerts(country: String): Single<List<SCAlertModel>?>
    fun hasAlerts(): Single<Boolean?>
    fun isSubscribed(alertId: String): Single<Boolean>
    fun saveAlert(alert: SCAlertModel): Completable
    fun syncAlerts(): Completable
    /**
     * Returns nothing, unlike deleteAllAlerts and resetAlerts, which return a Completable.
     */
    fun clearAlerts()
    fun updateAlert(item: SCAlertModel): Completable
    fun deactivateAlert(alertId: String): Completable
    /**
     * Unlike the other lookups, this answers synchronously rather than through a Single.
     */
    fun isAlertActive(jobId: String): Boolean
    fun isConfirmed(): Single<Boolean>
    fun resetAlerts(): Completable
    fun triggerSync()
    /** True once the active alerts reach the configured limit. */
    fun hasReachedAlertLimit(): Single<Boolean>
    fun createAlert(alertModel: SCAlertModel): Completable
    fun pauseAlerts(): Completable
    fun unpauseAlerts(): Completable
    fun resetJobCount(alertId: String): Completable
    /** Whether any alert is stored, not their number. */
    fun getAlertCount(): Single<Boolean>
    fun isAlertSaved(alertId: String): Single<Boolean>
}
