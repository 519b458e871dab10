/*
 * Alert exception wrapping an arbitrary, possibly null, throwable as cause.
 */
package alerts.errors

class WrappedAlertException(throwable: Throwable?) : AlertException(throwable)
