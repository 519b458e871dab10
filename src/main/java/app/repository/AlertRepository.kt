package app.repository

import com.stepstone.base.domain.model.SCAlertModel
import io.reactivex.Completable
import io.reactivex.Single

interface AlertRepository {
    fun deleteAlert(alertId: String): Completable
    fun getAlert(alertId: String): Single<SCAlertModel>
    fun getAlertsByCountry(countryCode: String): Single<List<SCAlertModel>>
    fun reportSyncFailure(): Completable
    /**
     * Returns nothing, unlike the other operations, which return a Completable.
     */
    fun triggerSync()
    fun updateAlert(alertModel: SCAlertModel): Completable
    /**
     * Unlike the other lookups, this answers synchronously rather than through a Single.
     */
    fun hasAlertsForCountry(countryCode: String): Boolean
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
