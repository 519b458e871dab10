/*
 * Declares an exception type that takes no message or cause.
 */
package app.errors

class AppException : Exception()
