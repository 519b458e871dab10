/*
 * Checks, for each of three result-list labels, whether its feature flag is enabled. Label views
 * are built only for flags that FeatureResolver reports as on.
 */
package com.stepstone.base.screen.listing.component.listingheader.label

import background.FeatureResolver
import app.experiments.FeatureFlag
import javax.inject.Inject

class ResultListLabelsConfigProvider @Inject constructor(private val featureResolver: FeatureResolver) {
    fun shouldShowEasyApplyLabel() = featureResolver.isEnabled(FeatureFlag.SHOW_EASY_APPLY_LABEL)
    fun shouldShowNoCoverLetterLabel() = featureResolver.isEnabled(FeatureFlag.SHOW_NO_COVER_LETTER_LABEL)
    fun shouldShowRemoteBadge() = featureResolver.isEnabled(FeatureFlag.DISPLAY_BADGE_REMOTE)
}
