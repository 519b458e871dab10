package intentfactory

import android.content.Context
import android.content.Intent
import app.notification.NotificationTransferObject

/**
 * Intent for the result list of one alert (opened from a multiple-offers push notification).
 */
interface AlertResultsIntentFactory {
    fun createAlertResultsIntent(context: Context, searchId: String, countSearchResults: Int, notificationTranferObject: NotificationTransferObject?, activityEntrySource: String): Intent
}
