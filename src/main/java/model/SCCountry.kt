/*
 * Serializable description of one country. Code and name can't be set from outside, and languages
 * are kept as a private copy. Companion helpers map a list of countries to codes or search it by
 * code.
 */
package model

import java.io.Serializable

/**
 * A single country spec.
 */
class SCCountry(code: String, name: String, languages: List<SCLanguage>?, val domain: String, val mainLocale: String, val currencyId: Long?, val feedbackEmailAddress: String = "") :
    Serializable {

    var code: String
        private set
    var name: String
        private set
    private var languages: ArrayList<SCLanguage> = ArrayList()

    init {
        this.code = code
        this.name = name
        setLanguages(languages)
    }

    fun setLanguages(languages: List<SCLanguage>?) {
        // Copies the list so later changes to the caller's list don't reach this country; null
        // becomes an empty list.
        this.languages = if (languages == null) ArrayList() else ArrayList(languages)
    }

    override fun toString(): String {
        return "SCCountry(code='" + code + "', name='" + name + "', languages=" + languages + ", domain='" + domain + "', mainLocale='" + mainLocale + "', currencyId='" + currencyId + "')"
    }

    companion object {
        /**
         * Keeps input order: countries with codes DE and AT give ["DE", "AT"], and an empty list
         * gives an empty list.
         */
        fun toCodes(countries: List<SCCountry>): List<String> {
            val codes: MutableList<String> = ArrayList(countries.size)
            for (c in countries) {
                codes.add(c.code)
            }
            return codes
        }

        /**
         * Returns the first position whose code matches exactly and case-sensitively, or -1 when
         * none does: "AT" in [DE, AT] gives 1.
         */
        fun indexOfCountry(countryCode: String, countries: List<SCCountry>): Int {
            for (i in countries.indices) {
                if (countries.get(i).code == countryCode) {
                    return i
                }
            }

            return -1
        }
    }
}
