/*
 * Supplies a fixed table of legal page addresses as a SupportedCountries value, nested first by a
 * country key and then by a language key. Nothing is read from configuration, storage or the
 * network, so changing a page means editing the literals in get and rebuilding. The class keeps no
 * state between calls. Because mapOf keeps insertion order, anything iterating the table sees the
 * countries as de, fr, at, nl, be and each country's languages in the order written.
 */
package legal

import app.model.SupportedCountries
import javax.inject.Provider

/**
 * Provides the static legal pages (contact/imprint, terms of use, privacy policy) for each country and language through
 * the javax.inject Provider contract, so an injector can supply SupportedCountries wherever it is
 * needed.
 */
class LegalLinksProvider : Provider<SupportedCountries> {
    /**
     * Each call builds fresh maps and containers, because the expression body runs the whole
     * constructor chain every time. The outer map has five country keys (de, fr, at, nl and be),
     * each mapping to LanguagePages whose inner map is keyed by language. Every country has an en
     * entry, so a lookup of en succeeds for all five. be is the only country with three languages
     * (fr, nl and en), and the other four have two. Every StaticPageContainer fills all three
     * fields, contactUs, termsOfUse and privacyPolicy, with a non-empty string. Keys outside these
     * maps are not handled here.
     */
    override fun get() = SupportedCountries(
        mapOf(
            "de" to SupportedCountries.LanguagePages(
                mapOf(
                    "de" to SupportedCountries.StaticPageContainer(
                        contactUs = "https://www.jobs-de.example/Ueber-Uns/Rechtliche-Hinweise/impressum/",
                        termsOfUse = "https://www.jobs-de.example/Ueber-Uns/Rechtliche-Hinweise/nutzungsbedingungen",
                        privacyPolicy = "https://www.jobs-de.example/e-recruiting/datenschutzerklaerung/"
                    ),
                    "en" to SupportedCountries.StaticPageContainer(
                        contactUs = "https://www.jobs-de.example/e-recruiting/en/imprint/",
                        termsOfUse = "https://www.jobs-de.example/ueber-uns/rechtliche-hinweise/general-terms-use/",
                        privacyPolicy = "https://www.jobs-de.example/e-recruiting/en/privacy-policy-en/"
                    )
                )
            ),
            "fr" to SupportedCountries.LanguagePages(
                mapOf(
                    "fr" to SupportedCountries.StaticPageContainer(
                        contactUs = "https://www.jobs-fr.example/a-propos-de-nous/informations-legales/",
                        termsOfUse = "https://www.jobs-fr.example/a-propos-de-nous/conditions-generales-dutilisation/",
                        privacyPolicy = "https://www.jobs-fr.example/a-propos-de-nous/vie-privee/"
                    ),
                    "en" to SupportedCountries.StaticPageContainer(
                        contactUs = "https://www.jobs-fr.example/About-Us/legal-informations.cfm",
                        termsOfUse = "https://www.jobs-fr.example/a-propos-de-nous/terms-of-use/",
                        privacyPolicy = "https://www.jobs-fr.example/a-propos-de-nous/privacy-statement/"
                    )
                )
            ),
            "at" to SupportedCountries.LanguagePages(
                mapOf(
                    "de" to SupportedCountries.StaticPageContainer(
                        contactUs = "https://www.jobs-at.example/Ueber-Uns/Rechtliche-Hinweise/impressum/",
                        termsOfUse = "https://www.jobs-at.example/Ueber-Uns/Rechtliche-Hinweise/nutzungsbedingungen/",
                        privacyPolicy = "https://www.jobs-at.example/Ueber-Uns/Rechtliche-Hinweise/datenschutzerklaerung/"
                    ),
                    "en" to SupportedCountries.StaticPageContainer(
                        contactUs = "https://www.jobs-at.example/Ueber-Uns/legal-information/imprint/",
                        termsOfUse = "https://www.jobs-at.example/Ueber-Uns/legal-information/disclaimer/",
                        privacyPolicy = "https://www.jobs-at.example/Ueber-Uns/legal-information/privacy-statement/"
                    )
                )
            ),
            "nl" to SupportedCountries.LanguagePages(
                mapOf(
                    "nl" to SupportedCountries.StaticPageContainer(
                        contactUs = "https://www.jobs-be.example/over-ons/legal-information/",
                        termsOfUse = "https://www.jobs-nl.example/About-Us/disclaimer.cfm",
                        privacyPolicy = "https://www.jobs-nl.example/Over-Ons/privacy-verklaring.cfm"
                    ),
                    "en" to SupportedCountries.StaticPageContainer(
                        contactUs = "https://www.jobs-be.example/about-us/legal-informations/",
                        termsOfUse = "https://www.jobs-nl.example/About-Us/disclaimer.cfm",
                        privacyPolicy = "https://www.jobs-nl.example/About-Us/privacy-statement.cfm"
                    )
                )
            ),
            "be" to SupportedCountries.LanguagePages(
                mapOf(
                    "fr" to SupportedCountries.StaticPageContainer(
                        contactUs = "https://www.jobs-be.example/a-propos-de-nous/informations-legales/",
                        termsOfUse = "https://www.jobs-be.example/a-propos-de-nous/decharge-de-responsabilite/",
                        privacyPolicy = "https://www.jobs-be.example/a-propos-de-nous/declaration-de-respect-de-la-vie-privee/"
                    ),
                    "nl" to SupportedCountries.StaticPageContainer(
                        contactUs = "https://www.jobs-be.example/over-ons/legal-information/",
                        termsOfUse = "https://www.jobs-be.example/over-ons/gebruiksvoorwaarden/",
                        privacyPolicy = "https://www.jobs-be.example/over-ons/privacy-beleid/"
                    ),
                    "en" to SupportedCountries.StaticPageContainer(
                        contactUs = "https://www.jobs-be.example/about-us/legal-informations/",
                        termsOfUse = "https://www.jobs-be.example/about-us/terms-of-use/",
                        privacyPolicy = "https://www.jobs-be.example/about-us/privacy-statement/"
                    )
                )
            )
        )
    )
}
