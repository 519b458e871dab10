/*
 * Implements CountryHints with fixed event tokens for the title, subtitle, placeholder, action and
 * helper text, and with per-country tracker URLs for getSubtitleFor and getHintFor.
 */
package com.stepstone.base.util.analytics

import country.CountryHints
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StAdjustEventValuesProvider @Inject constructor() : CountryHints {

    override val title: String?
        get() = "EVENT_TOKEN_1"

    override val subtitle: String?
        get() = "EVENT_TOKEN_2"

    /**
     * Only the exact lowercase codes at, be and nl get their own URL; any other value, including
     * upper case or empty, gets the de URL.
     */
    override fun getSubtitleFor(selectedCountry: String) = when (selectedCountry) {
        "at" -> "https://www.jobs-at.example?adjust_t=TRACKER_TOKEN_AT_1"
        "be" -> "https://www.jobs-be.example?adjust_t=TRACKER_TOKEN_BE_1"
        "nl" -> "https://www.jobs-nl.example?adjust_t=TRACKER_TOKEN_NL_1"
        else -> "https://www.jobs-de.example?adjust_t=TRACKER_TOKEN_DE_1"
    }

    override val placeholder: String?
        get() = "EVENT_TOKEN_3"

    override val action: String?
        get() = "EVENT_TOKEN_4"

    /**
     * Matches countries the same way as getSubtitleFor, but returns the second set of tracker
     * tokens.
     */
    override fun getHintFor(selectedCountry: String) = when (selectedCountry) {
        "at" -> "https://www.jobs-at.example?adjust_t=TRACKER_TOKEN_AT_2"
        "be" -> "https://www.jobs-be.example?adjust_t=TRACKER_TOKEN_BE_2"
        "nl" -> "https://www.jobs-nl.example?adjust_t=TRACKER_TOKEN_NL_2"
        else -> "https://www.jobs-de.example?adjust_t=TRACKER_TOKEN_DE_2"
    }

    override val helperText: String?
        get() = "EVENT_TOKEN_5"

    private companion object
}
