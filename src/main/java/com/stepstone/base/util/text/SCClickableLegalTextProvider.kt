/*
 * Builds a legal notice in which the terms-of-use and privacy-policy labels become clickable
 * links. The message template's placeholders are filled first. The link targets come from the
 * static pages configured for the stored country, in the language matched to that country. Clicks
 * are reported through the caller's callback with the URL.
 */
package com.stepstone.base.util.text

import android.text.SpannableString
import androidx.annotation.StringRes
import app.labels.StringResources
import app.model.SupportedCountries
import app.repository.PreferencesRepository
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.extension.applyClickableUrl
import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Inject

class SCClickableLegalTextProvider @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val localeUtil: SCLocaleUtil,
    private val staticPagesConfigurationModel: SupportedCountries,
    private val resources: SCResourcesRepository
) {
    fun buildLegalText(@StringRes textRes: Int, onClickCallback: (url: String) -> Unit): SpannableString {
        val termsOfUseLabel = resources.getString(StringResources.registration_terms_of_use_label)
        val privacyPolicyLabel = resources.getString(StringResources.registration_privacy_policy_label)
        val appName = resources.getString(StringResources.registration_app_name)

        // The placeholders are replaced with the same label strings that are later handed to
        // applyClickableUrl, so both uses must take the labels from the same resources.
        val message = resources.getString(textRes).replace("[brand_name]", appName)
            .replace("[terms]", termsOfUseLabel)
            .replace("[data_policy]", privacyPolicyLabel)

        val countryCode = preferencesRepository.getCountry()
        // The language is derived from the stored country, not from the device locale.
        val language = localeUtil.getMatchingLanguage(countryCode).code

        // When the country has no pages, or none for that language, both URLs become empty strings
        // rather than null.
        val staticPages = staticPagesConfigurationModel.getCountryPages(countryCode)?.forLanguage(language)
        val termsOfUse = staticPages?.termsOfUse.orEmpty()
        val privacyPolicy = staticPages?.privacyPolicy.orEmpty()

        val clickableMessage = SpannableString(message)
        // Terms are applied before privacy policy; each call receives its own label and URL.
        clickableMessage.applyClickableUrl(termsOfUseLabel, termsOfUse, onClickCallback)
        clickableMessage.applyClickableUrl(privacyPolicyLabel, privacyPolicy, onClickCallback)
        return clickableMessage
    }

    companion object
}
