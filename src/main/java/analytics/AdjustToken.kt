/*
 * Tokens for tracking; a null open URL disables app-open event tracking.
 */
package analytics

data class AdjustToken(val applicationOpensURL: String? = null, val pushNotificationToken: PushNotificationToken)
