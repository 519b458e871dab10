/*
 * Maps the stored country preference to a matching language code through SCLocaleUtil, for use as
 * the alert language fallback.
 */
package com.stepstone.base.presentation.alerts

import app.repository.PreferencesRepository
import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LanguageProvider @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val localeUtil: SCLocaleUtil
) {
    /**
     * Reads the country on each call, so a changed preference takes effect in this singleton.
     */
    fun getLanguageCode(): String {
        val countryCode = preferencesRepository.getCountry()
        return localeUtil.getMatchingLanguage(countryCode).code
    }
}
