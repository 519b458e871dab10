/*
 * Answers synchronously whether job agent alerts are switched on by reading the JOB_AGENT_ALERTS
 * feature flag; the Unit parameter is ignored.
 */
package com.stepstone.feature.alerts.domain.interactor

import usecase.SyncUseCase
import app.experiments.FeatureFlag
import background.FeatureResolver
import toothpick.InjectConstructor

@InjectConstructor
internal class IsJobAgentEnabledUseCase(
    private val featureResolver: FeatureResolver
) : SyncUseCase<Boolean, Unit> {

    override fun execute(params: Unit?): Boolean = featureResolver.isEnabled(FeatureFlag.JOB_AGENT_ALERTS)
}
