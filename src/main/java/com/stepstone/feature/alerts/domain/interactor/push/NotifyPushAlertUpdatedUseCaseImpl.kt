/*
 * Gives the alerts feature one shared hook that asks the alert repository to sync; execute ignores
 * its params, so null and Unit behave the same, and it calls triggerSync directly.
 */
package com.stepstone.feature.alerts.domain.interactor.push

import javax.inject.Inject
import javax.inject.Singleton
import app.repository.AlertRepository
import app.scheduling.UnitTransformer

@Singleton
class NotifyPushAlertUpdatedUseCaseImpl @Inject constructor(
    private val alertRepository: AlertRepository
) : UnitTransformer {

    override fun execute(params: Unit?) {
        alertRepository.triggerSync()
    }
}
