/*
 * Resolves a currency code for the default locale supplied by LocaleProvider, trying the ICU
 * currency lookup first, then java.util.Currency, and finally a fallback locale chosen from the
 * language alone.
 */
package com.stepstone.base.core.common.os

import android.icu.util.Currency
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrencyProvider @Inject constructor(private val localeProvider: LocaleProvider) {

    fun getCurrentCurrencyCode(): String = getCurrencyCodeFor(localeProvider.getDefaultLocale())

    private fun getCurrencyCodeFor(locale: Locale): String {
        // A null ICU result falls through to java.util.Currency, and an IllegalArgumentException
        // from the lookups leads to a retry with java.util.Currency and then to the fallback
        // locale.
        return try {
            findCurrencyCode(locale) ?: javaCurrencyCode(locale)
        } catch (e: IllegalArgumentException) {
            try {
                javaCurrencyCode(locale)
            } catch (e: IllegalArgumentException) {
                fallbackCurrencyCode(locale)
            }
        }
    }

    private fun findCurrencyCode(locale: Locale): String? = Currency.getInstance(locale)?.currencyCode

    private fun javaCurrencyCode(locale: Locale): String = java.util.Currency.getInstance(locale).currencyCode

    private fun fallbackCurrencyCode(locale: Locale): String {
        // English maps to the UK, German to Germany and every other language to the US, whatever
        // country the original locale had.
        val supportedLocale = when (locale.language) {
            "en" -> Locale.UK
            "de" -> Locale.GERMANY
            else -> Locale.US
        }
        return findCurrencyCode(supportedLocale) ?: javaCurrencyCode(supportedLocale)
    }

}
