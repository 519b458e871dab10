/*
 * Builds the registration settings from the stored country: a flag for handling URLs externally,
 * plus the terms-of-use and privacy-policy values for the matched language. It also reports
 * whether Google tags consent is required, which is the negation of the consent-dialog check.
 */
package com.stepstone.installed.harmonizedappadapters

import app.repository.PreferencesRepository
import com.stepstone.base.domain.interactor.CheckGoogleTagsConsentUseCase
import com.stepstone.base.util.SCLocaleUtil
import app.model.SupportedCountries
import registration.LocalRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class LegacyRegistrationLocalRepository @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val localeUtil: SCLocaleUtil,
    private val staticPagesConfigurationModel: SupportedCountries,
    private val checkGoogleTagsConsentUseCase: CheckGoogleTagsConsentUseCase
) : LocalRepository {

    override fun isGoogleTagsConsentRequired(): Boolean = !checkGoogleTagsConsentUseCase.shouldShowGoogleTagsConsent()

    /**
     * The stored country "de" yields true as the first element, and any other code yields false.
     * error() throws IllegalStateException when the country has no pages or the matched language
     * has none, so no partial result is returned.
     */
    override fun getRegistrationConfig(): Triple<Boolean, String, String> {
        val countryCode = preferencesRepository.getCountry()

        val shouldHandleUrlsExternally = countryCode == "de"
        val language = localeUtil.getMatchingLanguage(countryCode).code

        val countryPages = staticPagesConfigurationModel.getCountryPages(countryCode)
            ?: error("Country '$countryCode' not found!")
        val staticPages = countryPages.forLanguage(language)
            ?: error("Static pages for language '$language' not found!")

        return Triple(shouldHandleUrlsExternally, staticPages.termsOfUse, staticPages.privacyPolicy)
    }
}
