/*
 * Answers apply-form questions by reading feature flags from the injected resolver on each call;
 * nothing is cached.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.configuration

import app.experiments.FeatureFlag
import background.FeatureResolver as ApplyFormContext
import toothpick.InjectConstructor

@InjectConstructor
class ApplyNativeConfiguration(private val featureResolver: ApplyFormContext) {

    fun isPersonalInfoEditable(): Boolean = featureResolver.isEnabled(FeatureFlag.PERSONAL_INFO_EDITABLE)

    /**
     * True when either way of managing the CV is enabled; the second flag is only checked if the
     * first is off.
     */
    fun isCvManagementEnabled(): Boolean =
        featureResolver.isEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_FILE_MANAGER) ||
                featureResolver.isEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_PROFILE)

    fun isOtherDocsManagedViaFileManager(): Boolean =
        featureResolver.isEnabled(FeatureFlag.SHOULD_MANAGE_OTHER_DOCS_VIA_FILE_MANAGER)

    fun shouldShowRegistrationQuestionnaire(): Boolean =
        featureResolver.isEnabled(FeatureFlag.SHOW_REGISTRATION_QUESTIONNAIRE)
}
