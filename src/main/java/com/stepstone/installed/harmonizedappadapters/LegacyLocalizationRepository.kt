/*
 * Builds locale strings from the stored country and the language matched to it, reading
 * preferences on every access.
 */
package com.stepstone.installed.harmonizedappadapters

import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Inject
import localization.LocalizationRepository
import app.repository.PreferencesRepository

class LegacyLocalizationRepository @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val localeUtil: SCLocaleUtil
) : LocalizationRepository {

    /**
     * replace swaps every "ni" in the country string, so a matched language code "en" with country
     * "ni" gives "en_gb".
     */
    override val localeTag
        get() = "${languageCode}_${selectedLocale.replace("ni", "gb")}"

    override val localeTagUpperCase
        get() = "${languageCode}_${selectedLocale.uppercase().replace("NI", "GB")}"

    override val languageCode
        get() = localeUtil.getMatchingLanguage(selectedLocale).code

    val selectedLocale
        get() = preferencesRepository.getCountry()
}
