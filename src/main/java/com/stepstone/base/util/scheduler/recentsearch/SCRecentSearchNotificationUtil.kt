package com.stepstone.base.util.scheduler.recentsearch

import android.app.Application
import android.app.PendingIntent
import androidx.core.app.TaskStackBuilder
import app.labels.StringResources
import background.NotificationHelper
import intentfactory.HomeIntentFactory
import intentfactory.SearchResultScreenIntentFactory
import javax.inject.Inject
import naming.ApplicationApkRelatedNamingProvider
import notification.BigTextNotification

/**
 * Shows the recent-search notification for one saved search. Tapping it opens the search-results
 * screen for that search, on top of a back stack that begins at the home screen. The stack is
 * built with TaskStackBuilder and wrapped in a pending intent keyed by the search id.
 */
class SCRecentSearchNotificationUtil @Inject constructor(
    private val application: Application,
    private val backgroundNotificationService: NotificationHelper,
    private val searchResultScreenIntentFactory: SearchResultScreenIntentFactory,
    private val homeIntentFactory: HomeIntentFactory,
    private val applicationApkRelatedNamingProvider: ApplicationApkRelatedNamingProvider
) {
    fun showNotification(searchId: Int) {
        // The home intent is added first, so going back from the results screen lands on home
        // rather than leaving the app.
        val nextIntents = TaskStackBuilder.create(application).addNextIntent(homeIntentFactory.createBaseHomeIntent(application))
            .addNextIntentWithParentStack(searchResultScreenIntentFactory.createRecentSearchIntent(application, searchId))
        val pendingIntent = backgroundNotificationService.createPendingIntent(
            searchId.toString(),
            nextIntents
        )
        val notification = buildNotification(pendingIntent)
        backgroundNotificationService.showNotification(notification, NOTIFICATION_TYPE, false)
    }

    private fun buildNotification(pendingIntent: PendingIntent?): BigTextNotification {
        val applicationName = applicationApkRelatedNamingProvider.appName
        val title = application.getText(StringResources.notification_recent_search_title)
        val bigText = application.getText(StringResources.notification_recent_search_title)
        // The channel id reuses TASK_TAG, the same tag the scheduler uses for its work.
        val notificationChannelId = TASK_TAG
        return BigTextNotification(
            bigText,
            applicationName,
            title,
            pendingIntent,
            null,
            notificationChannelId,
            "",
            emptyList(),
            true
        )
    }

}

private const val NOTIFICATION_TYPE = "recent_search"
