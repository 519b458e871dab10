/*
 * Exception that carries a type string alongside its message.
 */
package app.credential

class CredentialException(val type: String, message: String) : Exception(message) {
  companion object
}
