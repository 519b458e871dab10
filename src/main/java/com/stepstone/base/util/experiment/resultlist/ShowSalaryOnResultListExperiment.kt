/*
 * Reads the SHOW_SALARY_ON_RESULT_LIST flag once, at construction, and keeps that value for the
 * lifetime of the instance.
 */
package com.stepstone.base.util.experiment.resultlist

import background.FeatureResolver
import app.experiments.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class ShowSalaryOnResultListExperiment(
    featureResolver: FeatureResolver,
) {
    val showSalary = featureResolver.isEnabled(FeatureFlag.SHOW_SALARY_ON_RESULT_LIST)
}
