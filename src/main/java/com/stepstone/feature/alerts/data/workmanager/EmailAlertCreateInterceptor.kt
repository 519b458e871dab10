/*
 * Turns the result of creating an email alert into an outcome for NotifyAlertCreatedUseCase. A
 * successful response is tracked and then reported as Created, carrying its mapped alert data and
 * source. A failed response, or a direct ignoreAlert call, is reported as Ignored.
 */
package com.stepstone.feature.alerts.data.workmanager

import alertresponse.AlertResponse
import com.stepstone.base.domain.model.AlertSource
import com.stepstone.feature.alerts.data.analytics.repository.EmailAlertTracker
import com.stepstone.feature.alerts.domain.interactor.email.NotifyAlertCreatedUseCase
import mapper.AlertResponseMapper
import alertmodel.AlertCreateResult
import toothpick.InjectConstructor

@InjectConstructor
internal class EmailAlertCreateInterceptor(
    private val notifyAlertCreatedUseCase: NotifyAlertCreatedUseCase,
    private val emailAlertTracker: EmailAlertTracker,
) {

    private fun notifyAlertCreated(response: AlertResponse, source: AlertSource) {
        notifyAlertCreatedUseCase.execute(AlertCreateResult.Created(response.mapToAlertData(), source))
    }

    fun ignoreAlert() {
        notifyAlertCreatedUseCase.execute(AlertCreateResult.Ignored)
    }

    fun handleCreateResponse(response: AlertResponse, source: AlertSource) {
        // Tracking runs before the notification and only for successful responses, so a failed
        // creation never produces a tracking event.
        if (AlertResponseMapper.isSuccessful(response)) {
            emailAlertTracker.track(AlertResponseMapper.toTrackingEvent(response, source))
            notifyAlertCreated(response, source)
        } else {
            notifyAlertCreatedUseCase.execute(AlertCreateResult.Ignored)
        }
    }
}
