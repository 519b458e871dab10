package com.stepstone.feature.alerts.data.repository

import alertmodel.AlertModel
import com.stepstone.base.db.model.AlertFrequency
import com.stepstone.feature.alerts.domain.interactor.DeletePushAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.GetPushAlertListUseCase
import jobalert.AlertFrequencyModel
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.solremex.PushAlert
import pushrepository.LocalRepository
import app.screen.ScreenComponents
import usecase.execute
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyPushNotificationsLocalRepository @Inject constructor(
    private val getPushNotificationsUseCase: GetPushAlertListUseCase,
    private val deletePushAlertUseCase: DeletePushAlertUseCase,
    private val dispatchers: ScreenComponents,
) : LocalRepository {

    /**
     * The Rx result is awaited without switching dispatcher, unlike deletion below.
     */
    override suspend fun getPushNotifications(): List<AlertModel> {
        return getPushNotificationsUseCase.execute().map { it.toAlertModels() }.await()
    }

    override suspend fun deletePushNotification(id: String) {
        // Deletion runs on primaryAction; an Rx error surfaces here as a thrown exception.
        withContext(dispatchers.primaryAction) {
            deletePushAlertUseCase.delete(id).await()
        }
    }

    private fun List<PushAlert>.toAlertModels(): List<AlertModel> {
        return map { it.toAlertModel() }
    }

    /**
     * Null and any unlisted frequency become NONE; ONCE_A_DAY maps to DAILY, not to a same-named
     * value.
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
     * Paused alerts count as inactive because isActive negates isInactiveOrPaused; the alert name
     * comes from the keyword text.
     */
    private fun PushAlert.toAlertModel(): AlertModel {
        return AlertModel(
            id = id,
            name = this.searchCriteriaModel.keyword.text,
            jobTitle = this.searchCriteriaModel.jobTitle,
            location = this.searchCriteriaModel.location,
            category = this.searchCriteriaModel.category,
            isActive = !this.isInactiveOrPaused,
            countryCode = this.countryCode,
            numberOfNewJobs = this.newJobsCount,
            frequency = this.frequency.toAlertFrequency(),
        )
    }
}
