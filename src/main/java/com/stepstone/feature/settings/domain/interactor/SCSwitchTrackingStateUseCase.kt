/*
 * Switches tracking from a boolean setting. Anonymous tracking always follows the flag.
 * Identifying tracking follows it only when the consent-required feature flag is off, and is left
 * untouched otherwise.
 */
package com.stepstone.feature.settings.domain.interactor

import background.FeatureResolver
import events.EventDispatcherProvider
import usecase.SyncUseCase
import app.experiments.FeatureFlag
import javax.inject.Inject

class SCSwitchTrackingStateUseCase @Inject constructor(
    private val trackingServiceSwitcher: EventDispatcherProvider,
    private val featureResolver: FeatureResolver,
) : SyncUseCase<Unit, Boolean?> {

    override fun execute(params: Boolean?) {
        // A null argument makes checkNotNull throw IllegalStateException before any tracker
        // changes.
        updateTrackingServices(checkNotNull(params))
    }

    private fun updateTrackingServices(isEnabled: Boolean) {
        val requiresUserConsents =
            featureResolver.isEnabled(FeatureFlag.GOOGLE_TAGS_CONSENT_REQUIRED)

        if (isEnabled) {
            trackingServiceSwitcher.enableAnonymousDataTracking()
            // With the consent flag on, enabling turns on only anonymous tracking and leaves
            // identifying tracking as it was.
            if (!requiresUserConsents) {
                trackingServiceSwitcher.enableIdentifyingDataTracking()
            }
        } else {
            trackingServiceSwitcher.disableAnonymousDataTracking()
            if (!requiresUserConsents) {
                trackingServiceSwitcher.disableIdentifyingDataTracking()
            }
        }
    }
}
