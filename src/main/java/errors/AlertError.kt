package errors

/**
 * Why creating an alert failed, with the string resource of the message shown for it.
 */
sealed class AlertError(val message: Int)
