package webview

import kotlinx.coroutines.flow.SharedFlow

/**
 * Messages the web views show as notifications.
 */
interface WebViewNotificationsRepository {
    val notifications: SharedFlow<String>
    suspend fun emitNotification(message: String)
}
