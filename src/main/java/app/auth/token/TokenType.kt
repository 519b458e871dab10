/*
 * Token kinds; expireIn defaults to databaseTypeName followed by _EXPIRES_IN.
 */
package app.auth.token

enum class TokenType(
    val databaseTypeName: String,
    val expireIn: String = "${databaseTypeName}_EXPIRES_IN"
) {
    HARMONIZED_AUTHORIZATION("AUTHORIZATION_TOKEN"),
    HARMONIZED_REFRESH("AUTHORIZATION_REFRESH_TOKEN"),
}
