package com.stepstone.search.alerts.listing.common.usecase

import concurrency.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext
import notifications.NotificationsLocalRepository

internal class NotificationsUseCase @Inject constructor(
    private val notificationsLocalRepository: NotificationsLocalRepository,
    private val dispatchers: DispatcherProvider,
) {

    /**
     * Reads the stored search parameters on the IO dispatcher so main-thread callers never block
     * on storage.
     */
    suspend fun getLatestSearchParameters() = withContext(dispatchers.io) {
        notificationsLocalRepository.getLatestSearchParameters()
    }
}
