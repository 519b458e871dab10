/*
 * Suspending contract to load or refresh a token, each possibly null.
 */
package app.auth.token

interface TokenStore {
    suspend fun loadToken(): Token?
    suspend fun refreshToken(): Token?
}
