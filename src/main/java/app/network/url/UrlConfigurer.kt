/*
 * Declares the calls a build block uses to add query parameters and path segments to a URL.
 */
package app.network.url

interface UrlConfigurer {

    fun addQuery(key: String, vararg values: String)
    fun addPathSegments(vararg segments: String)
    fun addBooleanQuery(key: String, value: Boolean) = addQuery(key, value.toString())
}
