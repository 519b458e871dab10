/*
 * Suspending per-type token storage: fetch may give null, save, clear.
 */
package app.auth.token

interface TokenDataSource {

    suspend fun fetchToken(type: TokenType): Token?

    suspend fun saveToken(token: Token)

    suspend fun clearToken(type: TokenType)
}
