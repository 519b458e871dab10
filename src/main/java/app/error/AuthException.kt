/*
 * Exception for authentication failures that carries a message and no cause.
 */
package app.error

class AuthException(msg: String) : Exception(msg)
