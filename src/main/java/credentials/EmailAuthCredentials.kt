/*
 * Email and password; getIdentifier reports these as the email login method.
 */
package credentials

data class EmailAuthCredentials(
    val email: String,
    val password: String,
) : DefaultCredentials
