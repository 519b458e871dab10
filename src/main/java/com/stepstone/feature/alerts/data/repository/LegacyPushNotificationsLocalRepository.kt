/*
 * Adapts the Rx-based push alert use cases to the suspend-based LocalRepository interface. Reading
 * awaits a Single whose PushAlert list is converted into AlertModel values. Deleting awaits a
 * Completable on the primaryAction dispatcher. The private extensions carry the conversion,
 * including a frequency enum translation.
 */
package com.stepstone.feature.alerts.data.repository

import alertmodel.AlertModel
import com.stepstone.base.db.model.AlertFrequency
import com.stepstone.feature.alerts.domain.interactor.DeletePushAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.GetPushAlertListUseCase
import app.jobalert.AlertFrequency as AlertFrequencyModel
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.solremex.PushAlert
import pushrepository.LocalRepository
import app.screen.ScreenComponents
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyPushNotificationsLocalRepository @Inject constructor(
    private val getPushNotificationsUseCase: GetPushAlertListUseCase,
    private val deletePushAlertUseCase: DeletePushAlertUseCase,
    private val dispatchers: ScreenComponents,
) : LocalRepository {

    override suspend fun getPushNotifications(): List<AlertModel> {
        // Passes null as the use case parameter, and the list is mapped inside the Rx chain before
        // await suspends for the single emitted value.
        return getPushNotificationsUseCase.buildUseCaseSingle(null).map { it.toAlertModels() }.await()
    }

    override suspend fun deletePushNotification(id: String) {
        // await rethrows a failing Completable's error to the caller, so a failed delete surfaces
        // as an exception.
        withContext(dispatchers.primaryAction) {
            deletePushAlertUseCase.buildUseCaseCompletable(id).await()
        }
    }

    private fun List<PushAlert>.toAlertModels(): List<AlertModel> {
        return map { it.toAlertModel() }
    }

    /**
     * Null, and any value other than the three listed, falls to NONE, and ONCE_A_DAY is renamed
     * DAILY; a null frequency yields NONE.
     */
    private fun AlertFrequency?.toAlertFrequency(): AlertFrequencyModel {
        return when (this) {
            AlertFrequency.INSTANTLY -> AlertFrequencyModel.INSTANTLY
            AlertFrequency.TWICE_A_DAY -> AlertFrequencyModel.TWICE_A_DAY
            AlertFrequency.ONCE_A_DAY -> AlertFrequencyModel.DAILY
            else -> AlertFrequencyModel.NONE
        }
    }

    /**
     * isActive inverts isInactiveOrPaused, so a paused alert is reported as inactive.
     */
    private fun PushAlert.toAlertModel(): AlertModel {
        return AlertModel(
            id = id,
            name = this.searchCriteriaModel.what.description,
            location = this.searchCriteriaModel.displayWhere,
            radius = this.searchCriteriaModel.radius,
            filters = this.searchCriteriaModel.criteriaNames,
            isActive = !this.isInactiveOrPaused,
            countryCode = this.countryCode,
            numberOfNewJobs = this.newJobsCount,
            frequency = this.frequency.toAlertFrequency(),
        )
    }
}
