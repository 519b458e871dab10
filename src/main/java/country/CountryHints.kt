package country

/**
 * Interface for providing hints and texts displayed at various stages of the country selection process.
 *
 * All properties have default implementations returning `null`,
 * allowing implementers to override only specific hints.
 */
interface CountryHints {

    /**
     * The title text.
     */
    val title: String? get() = null

    /**
     * The subtitle text.
     */
    val subtitle: String? get() = null

    /**
     * Returns a specific subtitle tailored to the [selectedCountry].
     *
     * @param selectedCountry The selected country.
     * @return The specific subtitle string, or `null`.
     */
    fun getSubtitleFor(selectedCountry: String): String? = null

    /**
     * The placeholder text.
     */
    val placeholder: String? get() = null

    /**
     * The action text.
     */
    val action: String? get() = null

    /**
     * Returns a specific hint tailored to the [selectedCountry].
     *
     * @param selectedCountry The selected country.
     * @return The specific hint string, or `null`.
     */
    fun getHintFor(selectedCountry: String): String? = null

    /**
     * The helper text.
     */
    val helperText: String? get() = null
}
