/*
 * Optional revenue currency; null means no currency is added to events.
 */
package tracking.firebase

data class FirebaseConfiguration(
    val revenueCurrency: String? = null
)
