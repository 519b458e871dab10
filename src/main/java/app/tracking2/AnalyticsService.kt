/*
 * Suspending contract for sending events and screens, setting a user id, and saving settings.
 */
package app.tracking2

import jobad.model.ResultListData

interface AnalyticsService {
    suspend fun trackEvent(properties: Map<String, String>)

    suspend fun trackScreen(name: String)

    suspend fun setUserId(userId: String)

    suspend fun saveSettings(data: ResultListData)
}
