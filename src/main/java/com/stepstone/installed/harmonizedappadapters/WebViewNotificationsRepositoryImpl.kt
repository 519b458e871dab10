/*
 * Broadcasts web view notification messages through a shared flow with no replay or buffer.
 * Emitting suspends until every current collector receives the message, and a message sent with no
 * collector is lost.
 */
package com.stepstone.installed.harmonizedappadapters

import webview.WebViewNotificationsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebViewNotificationsRepositoryImpl @Inject constructor(
) : WebViewNotificationsRepository {

    private val _notifications = MutableSharedFlow<String>()
    override val notifications: MutableSharedFlow<String> = _notifications

    override suspend fun emitNotification(message: String) {
        _notifications.emit(message)
    }
}
