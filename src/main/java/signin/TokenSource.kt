/*
 * Supplies a token on demand as a non-null String.
 */
package signin

interface TokenSource {
    fun getToken(): String
}
