/*
 * Decides whether the job alert feedback form may be shown by combining a feature flag with a
 * debug override read from preferences. Under the override, a dismissal hides the form only until
 * resetSessionDismissed is called, and the dismissal flag lives only in this instance.
 */
package com.stepstone.base.presentation.alerts

import app.experiments.FeatureFlag
import app.repository.PreferencesRepository
import background.FeatureResolver
import toothpick.InjectConstructor

@InjectConstructor
class FeedbackFormConditionProvider(
    private val featureResolver: FeatureResolver,
    private val preferencesRepository: PreferencesRepository
) {

    private var sessionDismissed = false

    private val isDebugOverrideEnabled: Boolean
        get() = preferencesRepository.readBoolean(
            "JobAlertFeedbackFormDebug", false
        )

    fun isFeedbackFormEnabled(): Boolean {
        val featureEnabled = featureResolver.isEnabled(FeatureFlag.JOB_ALERT_FEEDBACK_FORM_ENABLED)
        // The flag wins on its own; the override shows the form only while it is not dismissed.
        return featureEnabled || (isDebugOverrideEnabled && !sessionDismissed)
    }

    fun disableFeedbackForm() {
        if (isDebugOverrideEnabled) {
            sessionDismissed = true
        }
        preferencesRepository.setFeatureEnabled(FeatureFlag.JOB_ALERT_FEEDBACK_FORM_ENABLED, false)
    }

    fun resetSessionDismissed() {
        if (isDebugOverrideEnabled) {
            sessionDismissed = false
        }
    }
}
