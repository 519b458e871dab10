package legal

/**
 * Links to the terms of use and the privacy policy of the current country and language.
 */
data class LegalPages(
    val termsOfUse: String,
    val privacyPolicy: String
)
