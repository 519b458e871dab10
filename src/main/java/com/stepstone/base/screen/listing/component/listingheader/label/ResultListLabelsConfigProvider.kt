package com.stepstone.base.screen.listing.component.listingheader.label

import background.SearchFilterHelper
import app.experiments.FeatureFlag
import javax.inject.Inject

/**
 * Each check maps one label or badge to its own feature flag, so the three can be turned on and
 * off independently.
 */
class ResultListLabelsConfigProvider @Inject constructor(private val featureResolver: SearchFilterHelper) {
    fun shouldShowEasyApplyLabel() = featureResolver.isFilterApplied(FeatureFlag.SHOW_EASY_APPLY_LABEL)
    fun shouldShowNoCoverLetterLabel() = featureResolver.isFilterApplied(FeatureFlag.SHOW_NO_COVER_LETTER_LABEL)
    fun shouldShowRemoteBadge() = featureResolver.isFilterApplied(FeatureFlag.DISPLAY_BADGE_REMOTE)
}
