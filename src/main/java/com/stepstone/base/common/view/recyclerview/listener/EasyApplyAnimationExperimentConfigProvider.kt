/*
 * Answers whether the easy-apply label animation is on by asking FeatureResolver for the
 * EASY_APPLY_LABEL_ANIMATION flag.
 */
package com.stepstone.base.common.view.recyclerview.listener

import app.experiments.FeatureFlag
import background.FeatureResolver
import javax.inject.Inject

class EasyApplyAnimationExperimentConfigProvider @Inject constructor(
		private val featureResolver: FeatureResolver
){
	fun isEasyApplyLabelAnimationEnabled() = featureResolver.isEnabled(FeatureFlag.EASY_APPLY_LABEL_ANIMATION)
}
