package localization

/**
 * The app's current locale as the web and API layers need it: the language code (e.g. "de") and
 * the locale tag built from language and selected country (e.g. "de_de", "en_GB").
 */
interface LocalizationRepository {
    val localeTag: String
    val localeTagUpperCase: String
    val languageCode: String
}
