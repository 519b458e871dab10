/*
 * Fires a pending campaign trigger and a pending campaign event for the hosting activity. Both
 * public methods first check the same feature-and-device gate, then a pending flag kept in
 * preferences. They hand the activity's fragment manager to the API wrapper before tracking, and
 * clear the flag afterwards, so repeat calls do nothing until the flag is set again.
 */
package com.stepstone.base.screen.search.lorrovia

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.tracking.wrapper.SCLorroviaApiWrapper
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.dependencies.ActivityScope
import com.stepstone.base.domain.repository.DeviceConfigurationRepository
import app.repository.EventTrackingRepository
import app.repository.PreferencesRepository
import background.FeatureResolver
import java.util.Locale
import javax.inject.Inject

/**
 * Fires each pending Lorrovia trigger or event at most once, and only while the feature is enabled
 * and the device supports it.
 */
@ActivityScope
internal class SCLorroviaCampaignHandler @Inject constructor(
    private val activity: SCActivity,
    private val deviceUtil: DeviceConfigurationRepository,
    private val featureResolver: FeatureResolver,
    private val eventTrackingRepository: EventTrackingRepository,
    private val preferencesRepository: PreferencesRepository,
    private val lorroviaApiWrapper: SCLorroviaApiWrapper,
    private val localeUtil: SCLocaleUtil
) {

    /**
     * A getter, so the feature toggle and device support are checked again on every call rather
     * than cached.
     */
    private val isLorroviaEnabled
        get() = featureResolver.isLorroviaFeatureEnabled() && deviceUtil.isLorroviaSupported()

    fun triggerCampaign() {
        if (!isLorroviaEnabled) return

        if (preferencesRepository.isCampaignTriggerPending()) {
            val countryOverride = preferencesRepository.countryCode
            // The language comes from the country stored in preferences, not from the device
            // locale.
            val languageOverride = localeUtil.getDefaultLanguageForCountryAndDevice(countryOverride)

            val language = languageOverride.languageCode
            val country = countryOverride
            val fragmentManager = activity.supportFragmentManager

            // Runs before tracking, so the wrapper already holds this activity's fragment manager
            // when the trigger is tracked.
            lorroviaApiWrapper.updateFragmentManager(fragmentManager)
            // Locale.ROOT makes lowercasing independent of the device locale, so "DE" always
            // becomes "de".
            eventTrackingRepository.trackCampaignTrigger(language.toLowerCase(Locale.ROOT), country.toLowerCase(Locale.ROOT))
            // Cleared only after tracking; if tracking throws, the flag stays set and the next
            // call tries again.
            preferencesRepository.setCampaignTriggerPending(false)
        }
    }

    fun trackCampaignEvent() {
        if (!isLorroviaEnabled) return

        if (preferencesRepository.isCampaignEventPending()) {
            val fragmentManager = activity.supportFragmentManager

            lorroviaApiWrapper.updateFragmentManager(fragmentManager)
            eventTrackingRepository.trackCampaignEvent()
            preferencesRepository.setCampaignEventPending(false)
        }
    }
}
