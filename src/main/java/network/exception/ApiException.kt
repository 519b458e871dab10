/*
 * Sealed base for API errors, so a when over it can cover every subtype.
 */
package network.exception

sealed class ApiException(cause: Throwable? = null) : Exception(cause)
