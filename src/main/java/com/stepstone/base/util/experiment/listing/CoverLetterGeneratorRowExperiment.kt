package com.stepstone.base.util.experiment.listing

import com.stepstone.base.util.SCLocaleUtil
import toothpick.InjectConstructor
import app.experiments.FeatureFlag
import background.FeatureResolver
import java.util.Locale

/**
 * Experiment for enabling the cover letter generator row in listing.
 * Enabled only when the current language is German.
 */
@InjectConstructor
class CoverLetterGeneratorRowExperiment(private val featureResolver: FeatureResolver,
                                        private val localeUtil: SCLocaleUtil) {

    fun isCoverLetterGeneratorEnabled(): Boolean {
        // The flag must be on and the current language must be "de". The language is not checked
        // when the flag is off.
        return featureResolver.isEnabled(FeatureFlag.ENABLE_COVER_LETTER_GENERATOR) && localeUtil.getLanguageCode() == Locale.GERMAN.language
    }
}
