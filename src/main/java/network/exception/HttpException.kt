/*
 * Holds an integer code and a body string with no cause, and as a data class, equal values compare
 * equal.
 */
package network.exception

data class HttpException(val code: Int, val body: String) : ApiException()
