/*
 * Supplies locale values from stored preferences: the country is read from the preferences
 * repository on every access, and the language is the locale utility's matching language code for
 * that country.
 */
package com.stepstone.base.network.request.component.locale

import app.repository.PreferencesRepository
import com.stepstone.base.util.SCLocaleUtil
import locale.LocaleSpec
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCCurrentUiLocaleRequestComponent @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val localeUtil: SCLocaleUtil
) : LocaleSpec {

    override val language: String
        get() {
            val locationCode = country
            return localeUtil.getMatchingLanguage(locationCode).code
        }

    override val country: String
        get() = preferencesRepository.getCountry()
}
