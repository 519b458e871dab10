/*
 * Applies the user's tracking consent answer: anonymous and identifying tracking are switched on
 * together or off together, and the answer is then marked in shared preferences.
 */
package com.stepstone.installed.harmonizedappadapters

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import callbacks.ResultCallback
import javax.inject.Inject

class LegacyConsentRepository @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val sharedPreferencesRepository: SCSharedPreferencesRepository
) : ResultCallback {
    override fun onResult(isConsentGiven: Boolean) {
        if (isConsentGiven) {
            trackerManager.enableAnonymousDataTracking()
            trackerManager.enableIdentifyingDataTracking()
        } else {
            trackerManager.disableAnonymousDataTracking()
            trackerManager.disableIdentifyingDataTracking()
        }
        // Runs for both answers, so a refusal is also recorded as answered.
        sharedPreferencesRepository.setBoolean("googleTagsConsentAnswered", true)
    }
}
