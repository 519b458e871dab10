package com.stepstone.feature.alerts.domain.interactor.push

import javax.inject.Inject
import javax.inject.Singleton
import app.repository.AlertRepository
import usecase.NotifyPushAlertUpdatedUseCase

@Singleton
class NotifyPushAlertUpdatedUseCaseImpl @Inject constructor(
    private val alertRepository: AlertRepository
) : NotifyPushAlertUpdatedUseCase {

    /**
     * The Unit params carry nothing; each call forwards to the repository with no arguments.
     */
    override fun onAlertUpdated(params: Unit) {
        alertRepository.notifyPushAlertUpdated()
    }
}
