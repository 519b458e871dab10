/*
 * Reports whether login-later is turned off by checking one feature flag.
 */
package com.stepstone.base.util.experiment.loginlater

import toothpick.InjectConstructor
import app.experiments.FeatureFlag
import background.FeatureResolver

@InjectConstructor
class LoginLaterExperiment(
        private val featureResolver: FeatureResolver
) {

    /**
     * Inverted sense: true means the DISABLE_LOGIN_LATER flag is on, so login-later is
     * unavailable.
     */
    fun isLoginLaterDisabled() = featureResolver.isEnabled(FeatureFlag.DISABLE_LOGIN_LATER)
}
