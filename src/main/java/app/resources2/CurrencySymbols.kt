package app.resources2

import android.icu.util.Currency

object CurrencySymbols {
    /**
     * For EUR, USD and GBP, returns a fixed symbol like $.
     *
     * For other currencies, reads the standard symbol from [android.icu.util.Currency].
     */
    fun getSymbol(currencyCode: String): String {
        // Only these three exact uppercase codes skip the lookup; every other code goes to
        // Currency.getInstance.
        return when (currencyCode) {
            "EUR" -> "€"
            "USD" -> "$"
            "GBP" -> "£"
            else -> Currency.getInstance(currencyCode).symbol
        }
    }
}
