/*
 * Failure variant that keeps the given throwable as its cause.
 */
package network.exception

class ApiFailureException(throwable: Throwable) : ApiException(throwable)
