/*
 * Reports whether alert settings are available by reading the config repository. The passed
 * parameter is ignored.
 */
package com.stepstone.feature.alerts.domain.interactor

import alerts.AlertSettingsAvailableUseCase
import pz.l0_2
import app.repository.ConfigRepository
import toothpick.InjectConstructor

@InjectConstructor
class GetAlertSettingsAvailableUseCaseImpl(private val configRepository: ConfigRepository) : AlertSettingsAvailableUseCase {

    override fun execute(params: l0_2): Boolean {
        return configRepository.isAlertSettingsAvailable()
    }
}
