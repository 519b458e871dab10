/*
 * Failure variant that also passes its throwable up as the cause.
 */
package network.exception

class IoFailureException(throwable: Throwable) : ApiException(throwable)
