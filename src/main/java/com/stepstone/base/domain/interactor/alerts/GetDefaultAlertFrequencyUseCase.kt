/*
 * Supplies the default alert frequency by returning AlertFrequencyDefaults.frequency; it keeps no
 * state and takes no arguments.
 */
package com.stepstone.base.domain.interactor.alerts

import app.scheduling.AlertFrequencyDefaults
import com.stepstone.base.db.model.AlertFrequency
import javax.inject.Inject

class GetDefaultAlertFrequencyUseCase @Inject constructor() {

    fun getDefaultAlertFrequency(): AlertFrequency =
        AlertFrequencyDefaults.frequency
}
