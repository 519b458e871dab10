package com.stepstone.basewebview.usecase

import webviewmodel.WebViewNotification
import repository.NotificationsRepository
import e50.f_2
import e50.h_2
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebViewNotificationsUseCase @Inject constructor(
    private val notificationsJSCommandGenerator: JSCommandGenerator,
    private val notificationsRepository: NotificationsRepository,
) {

    /**
     * This stream is built once per instance from notificationsRepository.observe().
     */
    val notifications: f_2<String> = h_2.u(notificationsRepository.observe())

    suspend fun sendNotification(notification: WebViewNotification) {
        // The repository receives generated script text, not the notification object.
        val scriptCommand = notificationsJSCommandGenerator.generateCommand(notification)
        notificationsRepository.send(scriptCommand)
    }

    /**
     * Because this is a fun interface, a lambda can serve as the generator.
     */
    fun interface JSCommandGenerator {
        fun generateCommand(event: WebViewNotification): String
    }
}
