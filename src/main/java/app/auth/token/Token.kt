/*
 * Immutable bundle of a token's type, value and expiry.
 */
package app.auth.token

data class Token(
    val type: TokenType,
    val value: String,
    val expiresIn: Long
)
