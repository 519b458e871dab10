/*
 * Like its sibling variants, it stores the passed throwable as its cause.
 */
package network.exception

class UnknownFailureException(throwable: Throwable) : ApiException(throwable)
