package com.stepstone.search.alerts.listing.push.usecase

import ax.PushNotification
import cx.LocalRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext
import app.screen.DefaultDispatcher

class PushNotificationsUseCase @Inject constructor(
    private val localRepository: cx.LocalRepository,
    private val dispatchers: DefaultDispatcher,
) {
    suspend fun getPushNotifications(): Result<List<PushNotification>> {
        return withContext(dispatchers.primaryAction) {
            // Exceptions from the repository or the filter come back as a failed Result rather
            // than being thrown.
            runCatching {
                // Entries failing isValid() are dropped, so the list may be shorter than what is
                // stored, or empty.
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
