package com.stepstone.base.util.experiment.suggested

import com.stepstone.base.util.SCSessionUtil
import background.FeatureResolver
import app.experiments.FeatureFlag
import toothpick.InjectConstructor

/**
 * Decides whether to show the suggested login wall; login state is checked only when the flag is
 * enabled.
 */
@InjectConstructor
class SuggestedLoginWallExperiment(
    private val featureResolver: FeatureResolver,
    private val sessionUtil: SCSessionUtil
) {

    // Shown only when the feature is on and the user is not logged in.
    fun shouldShowSuggestedLoginWall(): Boolean = featureResolver.isEnabled(FeatureFlag.SUGGESTED_LOGIN_WALL) && !sessionUtil.isLoggedIn()
}
