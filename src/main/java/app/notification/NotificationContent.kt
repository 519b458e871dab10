/*
 * Fields each notification variant shares; being sealed, its implementations must sit in this
 * package and module.
 */
package app.notification

sealed interface NotificationContent {
    val title: String?
    val body: String
    val alertId: String
}
