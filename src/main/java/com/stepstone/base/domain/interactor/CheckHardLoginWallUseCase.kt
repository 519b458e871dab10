/*
 * Answers whether the hard login wall on the splash screen is on by asking the feature resolver
 * for its flag.
 */
package com.stepstone.base.domain.interactor

import app.experiments.FeatureFlag
import background.FeatureResolver
import toothpick.InjectConstructor

@InjectConstructor
class CheckHardLoginWallUseCase(private val featureResolver: FeatureResolver) {

    fun isHardLoginWallEnabled(): Boolean {
        return featureResolver.isEnabled(FeatureFlag.SPLASH_HARD_LOGIN_WALL)
    }

}
