/*
 * Turns web view notifications into script text with the injected generator and passes that text
 * to the repository. The repository's shared flow of scripts is exposed unchanged for the web view
 * to collect.
 */
package com.stepstone.basewebview.usecase

import webviewmodel.WebViewNotification
import webview.WebViewNotificationsRepository
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebViewNotificationsUseCase @Inject constructor(
    private val notificationsJSCommandGenerator: JSCommandGenerator,
    private val notificationsRepository: WebViewNotificationsRepository,
) {

    val notifications: SharedFlow<String> = notificationsRepository.notifications

    suspend fun sendNotification(notification: WebViewNotification) {
        val scriptCommand = notificationsJSCommandGenerator.generateCommand(notification)
        notificationsRepository.emitNotification(scriptCommand)
    }

    /**
     * This is a fun interface, so a lambda can be used in its place.
     */
    fun interface JSCommandGenerator {
        fun generateCommand(event: WebViewNotification): String
    }
}
