/*
 * Settings applied to logged Facebook events, with the currency defaulting to EUR.
 */
package app.facebook

data class FacebookConfiguration(val currency: String = "EUR")
