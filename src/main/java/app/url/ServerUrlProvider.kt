/*
 * Abstraction for the base URL, implemented by BaseUrlProvider per environment.
 */
package app.url

interface ServerUrlProvider {
    fun getBaseUrl(): String
}
