package country

/**
 * The Adjust event tokens of a brand (null where the brand tracks no such event) and, per country,
 * the Adjust tracker URLs for deep links.
 */
interface CountryHints {
    val title: String?
    val subtitle: String?
    val placeholder: String?
    val action: String?
    val helperText: String?

    fun getSubtitleFor(selectedCountry: String): String?

    fun getHintFor(selectedCountry: String): String?
}
