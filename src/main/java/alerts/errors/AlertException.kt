/*
 * Base exception for alert errors, optionally carrying an underlying cause.
 */
package alerts.errors

open class AlertException : Exception {
    constructor() : super()
    constructor(cause: Throwable?) : super(cause)
}
