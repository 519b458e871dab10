/*
 * Exception type for parse errors, holding just a message and no cause.
 */
package app.error

class ParseException(msg: String) : Exception(msg)
