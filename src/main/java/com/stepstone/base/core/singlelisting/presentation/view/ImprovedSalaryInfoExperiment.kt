/*
 * Picks which predicted-salary label to show, based on a remote-config feature flag, and returns
 * it as an Int from ResourceIds. The label method checks the flag on each call instead of caching
 * it.
 */
package com.stepstone.base.core.singlelisting.presentation.view

import app.experiments.FeatureFlag

import toothpick.InjectConstructor

import resources.ResourceIds

import app.repository.RemoteConfigPreferencesRepository

@InjectConstructor
class ImprovedSalaryInfoExperiment(
    private val featureResolver: RemoteConfigPreferencesRepository
) {
    /**
     * Returns the improved label when the flag is on and falls back to the standard one otherwise.
     */
    fun getPredictedSalaryLabel(): Int = if (isImprovedSalaryInfoEnabled()) {
        ResourceIds.component_predicted_salary_improved
    } else {
        ResourceIds.component_predicted_salary
    }

    fun isImprovedSalaryInfoEnabled() = featureResolver.isEnabled(FeatureFlag.IMPROVED_SALARY_INFO_ON_LISTING)
}
