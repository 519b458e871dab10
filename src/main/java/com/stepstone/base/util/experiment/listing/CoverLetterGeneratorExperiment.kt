/*
 * Answers feature questions about the cover letter generator by reading remote config and feature
 * flags through the injected resolver, and it keeps no state of its own. The two generator checks
 * also require the device language from the locale helper to be German. The management check and
 * the API-off check rely on their flags alone.
 */
package com.stepstone.base.util.experiment.listing

import com.stepstone.base.util.SCLocaleUtil
import dx.ConfigKey
import app.experiments.FeatureFlag
import java.util.Locale
import javax.inject.Inject
import background.FeatureResolver

class CoverLetterGeneratorExperiment @Inject constructor(
    private val featureResolver: FeatureResolver,
    private val localeUtil: SCLocaleUtil
) {

    fun getBaseUrl(): String {
        val resolvedUrl = featureResolver.getString(ConfigKey.COVER_LETTER_GENERATOR_BASE_URL)
        // An empty configured value falls back to a fixed default base URL.
        return if (resolvedUrl.isEmpty()) "https://www.jobs.example" else resolvedUrl
    }

    fun isCoverLetterGeneratorEnabled(): Boolean {
        return featureResolver.isEnabled(FeatureFlag.ENABLE_COVER_LETTER_GENERATOR) && localeUtil.getLanguage() == Locale.GERMAN.language
    }

    fun isCoverLetterGeneratorFromListingEnabled(): Boolean {
        return featureResolver.isEnabled(FeatureFlag.ENABLE_COVER_LETTER_GENERATOR_FROM_LISTING) && localeUtil.getLanguage() == Locale.GERMAN.language
    }

    fun isCoverLetterManagementEnabled(): Boolean {
        return featureResolver.isEnabled(FeatureFlag.ENABLE_COVER_LETTER_MANAGEMENT)
    }

    fun isCoverLetterGeneratorApiDisabled(): Boolean {
        return featureResolver.isEnabled(FeatureFlag.DISABLE_COVER_LETTER_GENERATOR_API)
    }
}
