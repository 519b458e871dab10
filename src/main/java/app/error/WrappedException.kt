/*
 * Exception that keeps another exception as its cause beside a message.
 */
package app.error

class WrappedException(msg: String, parent: Exception) : Exception(msg, parent)
