/*
 * Supplies the request locale by reading language and country from preferences on every access, so
 * preference changes apply without re-injection.
 */
package com.stepstone.base.network.request.component.locale

import app.repository.PreferencesRepository
import javax.inject.Inject
import javax.inject.Singleton
import locale.LocaleSpec

@Singleton
class SCCurrentSearchLocaleRequestComponent @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) : LocaleSpec {

    override val language: String
        get() = preferencesRepository.getLanguage()

    override val country: String
        get() = preferencesRepository.getCountry()
}
