/*
 * Reads the latest stored search parameters from the local notifications repository, switching to
 * the primaryAction dispatcher first so callers can run it from any coroutine.
 */
package com.stepstone.search.alerts.listing.common.usecase

import app.screen.ScreenComponents
import javax.inject.Inject
import kotlinx.coroutines.withContext
import notifications.NotificationsLocalRepository

class NotificationsUseCase @Inject constructor(
    private val notificationsLocalRepository: NotificationsLocalRepository,
    private val dispatchers: ScreenComponents,
) {

    suspend fun getLatestSearchParameters() = withContext(dispatchers.primaryAction) {
        notificationsLocalRepository.getLatestSearchParameters()
    }
}
