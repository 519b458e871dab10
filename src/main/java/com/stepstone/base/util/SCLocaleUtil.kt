/*
 * Loads countries and languages from resource arrays and chooses defaults from the device locale
 * and SIM. A top-level array lists country array ids. Each country array holds a language-list id,
 * and each language array holds a code and a name. The typed arrays are recycled in finally
 * blocks, even when a missing resource id throws IllegalStateException. Most lookups read the
 * resources again on every call. Only hasMultipleCountries caches its result.
 */
package com.stepstone.base.util

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.telephony.TelephonyManager
import androidx.annotation.ArrayRes
import app.jobalert3.CollectionUtils
import model.SCCountry
import model.SCLanguage
import app.resources2.BuildFlags
import app.resources.R
import com.stepstone.base.core.common.data.SCResourcesRepository
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCLocaleUtil @Inject constructor(
    private val application: Application,
    private val resourcesRepository: SCResourcesRepository
) {

    private val telephonyManager = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    /**
     * Null until hasMultipleCountries first runs. After that it holds the cached answer.
     */
    private var multipleCountries: Boolean? = null

    fun getCountries(): List<SCCountry> {
        val array = application.resources.obtainTypedArray(R.array.sc_settings_country_array)

        try {
            val size = array.length()
            val countries = ArrayList<SCCountry>()
            var i = 0
            var currentResId: Int

            // Any entry that is not a valid resource id stops the whole load with an exception
            // instead of being skipped.
            while (i < size) {
                currentResId = array.getResourceId(i, 0)
                addCountry(countries, currentResId)
                i++
            }

            if (countries.isEmpty()) {
                throw IllegalStateException("No countries found")
            }

            return countries
        } finally {
            array.recycle()
        }
    }

    @Throws(IllegalStateException::class)
    private fun addCountry(list: MutableList<SCCountry>, resId: Int) {
        if (resId <= 0) {
            throw IllegalStateException("Couldn't find country resource ID: $resId")
        }

        list.add(loadCountry(resId))
    }

    @Throws(IllegalStateException::class)
    fun getCountryByCode(countryCode: String): SCCountry {
        val res = application
        // The resource name is the prefix string plus the code, looked up as an array. An id of 0
        // means no match and leads to IllegalStateException.
        val resourceId = resourcesRepository
            .getResourceId(res.getString(R.string.sc_settings_country_id_prefix) + countryCode, "array")

        if (resourceId > 0) {
            return loadCountry(resourceId)
        } else {
            throw IllegalStateException("Couldn't find country resource ID for country code: $countryCode")
        }
    }

    /**
     * Splits given locale and returns lowercase country code
     * @param locale Locale string, e.g. en_GB
     * @return country code of given locale
     */
    fun getCountryCodeFromLocale(locale: String) =
        locale.split("_").run {
            // "en_GB" splits into two parts and gives "gb". "en" or "en_GB_x" gives "" because the
            // split does not have exactly two parts.
            if (size == 2) get(1).lowercase(Locale.UK) else ""
        }

    fun loadCountry(@ArrayRes countryResId: Int): SCCountry {
        val countryArray = application.resources.obtainTypedArray(countryResId)

        return try {
            // Country array layout: 0 code, 1 name, 2 language list (not read here), 3 domain, 4
            // main locale, 5 currency id, 6 feedback address (optional). A missing currency id gives
            // -1; a missing string throws NullPointerException.
            SCCountry(
                code = countryArray.getString(0)!!,
                name = countryArray.getString(1)!!,
                null,
                domain = countryArray.getString(3)!!,
                mainLocale = countryArray.getString(4)!!,
                currencyId = countryArray.getInt(5, -1).toLong(),
                feedbackEmailAddress = (if (countryArray.length() > 6) countryArray.getString(6) else null) ?: ""
            )
        } finally {
            countryArray.recycle()
        }
    }

    fun getMatchingLanguage(countryCode: String): SCLanguage {
        // Compares the device language with each language code of the country. If none matches,
        // the default language array is used.
        val languageCode = getLanguageCode()
        val languages = getLanguagesForCountry(countryCode)

        for (language in languages) {
            if (language.code == languageCode) {
                return language
            }
        }

        return loadLanguage(R.array.sc_setting_language_default)
    }

    fun getSupportedLanguageCode(): String {
        val supportedLanguages = BuildFlags.SUPPORTED_LANGUAGES
        val languageCode = getLanguageCode()

        for (language in supportedLanguages) {
            // This is a prefix test. With device language "de", an entry starting with "de"
            // returns "DE". The default code below is returned exactly as stored, without
            // uppercasing.
            if (language.startsWith(languageCode)) {
                return languageCode.uppercase(Locale.UK)
            }
        }

        // If not supported, return default language
        return loadLanguage(R.array.sc_setting_language_default).code
    }

    fun getDefaultCountry(): SCCountry {
        val countries = getCountries()
        val simCountryIso = telephonyManager.simCountryIso

        // The SIM country is tried first, then the lowercased locale country, then the first
        // configured country. Each isSupportedCountry call loads all countries again.
        if (isSupportedCountry(simCountryIso)) {
            val countryId = SCCountry.indexOfCountry(simCountryIso, countries)
            return countries[countryId]
        }

        val countryCode = getCountryCode().lowercase(Locale.UK)

        if (isSupportedCountry(countryCode)) {
            val countryId = SCCountry.indexOfCountry(countryCode, countries)
            return countries[countryId]
        }

        return countries[0]
    }

    fun getLanguageForCountry(countryCode: String): SCLanguage {
        val languageCode = getLanguageCode()
        val languages = getLanguagesForCountry(countryCode)

        for (language in languages) {
            if (language.code == languageCode) {
                return language
            }
        }

        // Select primary language for this country if language is not supported
        return languages[0]
    }

    fun getCountryCode(): String = Locale.getDefault().country

    fun getLanguageCode(): String = Locale.getDefault().language

    fun getLanguageByCode(languageCode: String): SCLanguage {
        val res = application
        var languageResId = resourcesRepository
            .getResourceId(res.getString(R.string.sc_setting_language_id_prefix) + languageCode, "array")

        // If no array exists for the code, the "default" language array is loaded instead. That
        // fallback only succeeds when the default's code equals the requested one. Otherwise, "xx"
        // with a default of "en" throws "should be: xx got: en".
        if (languageResId == Resources.ID_NULL) {
            languageResId = resourcesRepository.getResourceId(
                application.getString(R.string.sc_setting_language_id_prefix) + "default", "array"
            )
        }

        val language = loadLanguage(languageResId)

        if (language.code != languageCode) {
            throw IllegalArgumentException("Unexpected language, should be: $languageCode got: ${language.code}")
        }

        return language
    }

    fun loadLanguage(@ArrayRes languageResId: Int): SCLanguage {
        val resources = application.resources
        val languageArray = resources.getStringArray(languageResId)

        // A language array must have the code at index 0 and the name at index 1.
        return SCLanguage(code = languageArray[0], name = languageArray[1])
    }

    fun getLanguagesForCountry(countryCode: String): List<SCLanguage> {
        val resources = application.resources
        val countries = resources.obtainTypedArray(R.array.sc_settings_country_array)
        var languageX: List<SCLanguage>? = null

        try {
            val count = countries.length()
            var i = 0
            var currentCountryResId: Int

            while (i < count) {
                currentCountryResId = countries.getResourceId(i, 0)
                if (currentCountryResId <= 0) {
                    throw IllegalStateException("Couldn't find country resource ID: $currentCountryResId")
                }
                val country = resources.obtainTypedArray(currentCountryResId)
                try {
                    // Index 0 of a country array is its code and index 2 is its language-list id.
                    // The inner finally recycles the country array before the break leaves the
                    // loop.
                    if (country.getString(0) == countryCode) {
                        // This is the requested country, now find all languages
                        val languageResId = country.getResourceId(2, 0)
                        languageX = loadLanguages(languageResId)
                        break
                    }
                } finally {
                    country.recycle()
                }
                i++
            }
        } finally {
            countries.recycle()
        }

        // Throws both when no country matches the code and when the matched country's list is
        // empty.
        if (CollectionUtils.isNullOrEmpty(languageX)) {
            throw IllegalStateException("No languages found for country code: $countryCode")
        } else {
            return languageX!!
        }
    }

    fun loadLanguages(@ArrayRes languagesResId: Int): List<SCLanguage> {
        val languageArray = application.resources.obtainTypedArray(languagesResId)

        try {
            val length = languageArray.length()
            val languages = ArrayList<SCLanguage>(length)

            for (position in 0 until length) {
                val languageResId = languageArray.getResourceId(position, 0)

                // A zero id means the entry is not a resource reference. The load then throws
                // instead of returning a shorter list.
                if (languageResId <= 0) {
                    throw IllegalStateException("Couldn't find language resource ID: $languageResId")
                }

                languages.add(loadLanguage(languageResId))
            }

            return languages
        } finally {
            languageArray.recycle()
        }
    }

    fun isSupportedCountry(countryCode: String): Boolean {
        return SCCountry.toCodes(getCountries())
            .contains(countryCode)
    }

    fun hasMultipleCountries(): Boolean {
        // The country list is read once and the answer is reused after that.
        if (multipleCountries == null) {
            multipleCountries = getCountries().size > 1
        }

        return multipleCountries == true
    }
}
