package com.stepstone.base.core.tracking.tracker

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import app.lifecycle.ApplicationLifecycleListener

/**
 * Sealed, so every tracker extends one of the two consent-gated bases below and its isSupported
 * comes from a stored preference.
 */
sealed class AbstractTracker : ApplicationLifecycleListener {

    // Active only while the user keeps app statistics enabled.
    open class AppStatisticsTracker(
        private val sharedPreferencesRepository: SCSharedPreferencesRepository
    ) : AbstractTracker() {

        /**
         * Defaults to true, so statistics run until the user turns them off.
         */
        override val isSupported get() = sharedPreferencesRepository.getBoolean("appStatisticsEnabled", true)
    }

    // Active only once the user has granted consent for Google tags.
    open class GoogleTagsConsentTracker(
        private val sharedPreferencesRepository: SCSharedPreferencesRepository
    ) : AbstractTracker() {

        /**
         * Defaults to false, so nothing runs until consent is stored as true.
         */
        override val isSupported get() = sharedPreferencesRepository.getBoolean("googleTagsConsentGranted", false)
    }
}
