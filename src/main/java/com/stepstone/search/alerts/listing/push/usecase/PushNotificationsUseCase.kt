/*
 * Reads stored push-notification alerts, keeping only those passing isValid(), and deletes one by
 * id, switching each call to dispatchers.primaryAction and returning errors as a Result instead of
 * throwing.
 */
package com.stepstone.search.alerts.listing.push.usecase

import alertmodel.AlertModel
import pushrepository.LocalRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext
import app.screen.ScreenComponents

class PushNotificationsUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    private val dispatchers: ScreenComponents,
) {
    suspend fun getPushNotifications(): Result<List<AlertModel>> {
        return withContext(dispatchers.primaryAction) {
            // Any exception from the repository or from isValid() becomes Result.failure.
            runCatching {
                localRepository.getPushNotifications()
                    .filter { it.isValid() }
            }
        }
    }

    suspend fun deletePushNotification(id: String): Result<Unit> {
        return withContext(dispatchers.primaryAction) {
            runCatching { localRepository.deletePushNotification(id) }
        }
    }
}
