/*
 * Resolves static page links in two steps: a country code selects LanguagePages, then a language
 * code selects a StaticPageContainer.
 */
package app.model

class SupportedCountries(
    private val supportedCountries: Map<String, LanguagePages>
) {

    /**
     * Returns null for a country code missing from the map.
     */
    fun getCountryPages(countryCode: String) = supportedCountries[countryCode]

    class LanguagePages(
        private val staticPageContainers: Map<String, StaticPageContainer>
    ) {
        /**
         * Returns null for a missing language, so callers must handle null at both lookup steps.
         */
        fun forLanguage(languageCode: String) = staticPageContainers[languageCode]
    }

    class StaticPageContainer(
        val contactUs: String,
        val termsOfUse: String,
        val privacyPolicy: String,
        val aboutUs: String? = null
    )
}
