/*
 * Exception type for client errors, built from a message only.
 */
package app.error

class ClientException(msg: String) : Exception(msg)
