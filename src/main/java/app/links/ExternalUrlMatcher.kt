/*
 * Reports whether the URL wholly matches at least one pattern; an empty pattern list gives false.
 */
package app.links

object ExternalUrlMatcher {
    fun matches(url: String, supportedExternalUrls: List<Regex>): Boolean =
        supportedExternalUrls.any { it.matches(url) }
}
