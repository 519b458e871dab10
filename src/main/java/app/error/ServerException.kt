/*
 * Exception type for server errors, built from a message alone.
 */
package app.error

class ServerException(msg: String) : Exception(msg)
